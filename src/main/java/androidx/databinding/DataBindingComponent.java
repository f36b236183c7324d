package androidx.databinding;

/**
 * The component that the data binding compiler writes for an app's binding adapters; this app has
 * none, so it is empty. databinding-runtime names it and leaves it to the app.
 */
public interface DataBindingComponent {
}
