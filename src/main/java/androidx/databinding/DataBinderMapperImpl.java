package androidx.databinding;

/** DataBindingUtil instantiates this class by name; the data-binding compiler normally generates it into the app. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Without this mapper added, DataBindingUtil resolves no binding for the app's own layouts.
     */
    DataBinderMapperImpl() {
        addMapper(new com.brinora.DataBinderMapperImpl());
    }
}
