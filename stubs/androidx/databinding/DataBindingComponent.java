// Stand-in for androidx.databinding: the component handed to bindings (no adapters here).
package androidx.databinding;

public interface DataBindingComponent {
}
