package a.l;

import androidx.databinding.DataBindingComponent;

/** Stand-in: the data-binding component under its obfuscated name; only passed through. */
public interface e_2 extends DataBindingComponent {
}
