package androidx.databinding;

/**
 * The component interface that the data-binding compiler writes for an app whose adapters need no
 * instance; this app's have none, so it is empty.
 */
public interface DataBindingComponent {
}
