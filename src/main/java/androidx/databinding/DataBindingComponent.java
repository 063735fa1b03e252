package androidx.databinding;

/** Not shipped in databinding-runtime; the data-binding compiler normally generates it into the app. */
public interface DataBindingComponent {
}
