package androidx.databinding.library;

/** Stand-in for the data-binding library's R: its tag key is the app's own id resource. */
public final class R {
    public static final class id {
        public static final int dataBinding = com.syrarix.leadtosuccess.R.id.dataBinding;
    }
}
