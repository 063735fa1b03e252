package androidx.databinding;

import android.view.View;

/**
 * TEST-ONLY stand-in for the app's mapper while src/main/java/androidx/databinding/DataBinderMapperImpl.java
 * (and com.brinora.DataBinderMapperImpl, which names every area's BindingImpl) is still excluded from the
 * build: finds the BindingImpl of a processed layout from its root tag "layout/NAME_0", by the same naming
 * the generated mapper uses. Delete this file once the app's mapper compiles.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith("layout/")) return null;
        String name = ((String) tag).substring("layout/".length()).replaceFirst("_0$", "");
        StringBuilder cls = new StringBuilder("com.brinora.databinding.");
        for (String part : name.split("_")) cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        try {
            return (ViewDataBinding) Class.forName(cls + "BindingImpl")
                    .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no binding for " + tag, e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
