package androidx.databinding;

/**
 * The app's binding component interface. The data-binding compiler writes this type into every app
 * that uses data binding; this app has no binding adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
