// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime, not served here):
// DataBindingComponent. The app has no instance binding adapters, so the component has no getters.
package androidx.databinding;

/**
 * Passed to the generated bindings when they are made; DataBindingUtil's default is null.
 */
public interface DataBindingComponent {
}
