package androidx.databinding;

/** Stand-in for the data-binding library's DataBindingComponent; only passed through. */
public interface DataBindingComponent {
}
