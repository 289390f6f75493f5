package androidx.databinding;

/**
 * Written by the data-binding compiler: the app has no binding adapters that need instances, so
 * the component declares no getters.
 */
public interface DataBindingComponent {
}
