/*
 * Stand-in for the data binding runtime (androidx.databinding), which no registry serves:
 * the component that generated bindings receive. The app binds no adapters, so it is empty.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
