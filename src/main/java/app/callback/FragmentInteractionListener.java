package app.callback;

/**
 * Marks an activity that can host the app's fragments (BaseFragment refuses any other host).
 */
public interface FragmentInteractionListener {
}
