// Stand-in for androidx.databinding.DataBindingComponent of the data binding runtime (not served).
package androidx.databinding;

/** The component handed to bindings for instance binding adapters; the app declares none. */
public interface DataBindingComponent {
}
