/*
 * Stand-in for androidx.databinding.DataBindingComponent, the interface that the data-binding
 * compiler generates for an app (the runtime is not served here). This app's bindings use only
 * static binding adapters, so the component carries no instance adapters; bindings only pass it on.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
