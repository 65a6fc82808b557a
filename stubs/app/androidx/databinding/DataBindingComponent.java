// Stand-in for androidx.databinding (not served by the registries here): the component type a
// data binding may carry; nothing here uses one.
package androidx.databinding;

public interface DataBindingComponent {
}
