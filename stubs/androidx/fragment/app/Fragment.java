package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for AndroidX's Fragment, hosted by the AppCompatActivity stand-in through
 * its FragmentManager. The real lifecycle names and the obfuscated ones are one lifecycle: I
 * onAttach, L onCreate, O onCreateView, R onDetach, j() getContext, E the "called super" flag.
 */
public class Fragment {
    public boolean E;
    AppCompatActivity host;
    View view;

    public void I(Context context) {
        E = true;
    }

    public void L(Bundle savedInstanceState) {
        E = true;
    }

    public View O(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void R() {
        E = true;
    }

    public void onAttach(Context context) {
        I(context);
    }

    public void onCreate(Bundle savedInstanceState) {
        L(savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return O(inflater, container, savedInstanceState);
    }

    public void onDetach() {
        R();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public Context j() {
        return host;
    }

    public Context getContext() {
        return j();
    }

    public Activity getActivity() {
        return host;
    }

    public View getView() {
        return view;
    }

    public final String getString(int resId) {
        return host.getString(resId);
    }

    /** The result comes back to this fragment's onActivityResult through the host. */
    public void startActivityForResult(Intent intent, int requestCode) {
        host.startActivityFromFragment(this, intent, requestCode);
    }
}
