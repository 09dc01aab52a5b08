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
 * Stand-in for AndroidX's Fragment, hosted by the AppCompatActivity stand-in through its
 * FragmentManager: onAttach, onCreate, onCreateView, onDetach, getContext(); mCalled is the
 * "called super" flag.
 */
public class Fragment {
    public boolean mCalled;
    AppCompatActivity host;
    View view;

    public void onAttach(Context context) {
        mCalled = true;
    }

    public void onCreate(Bundle savedInstanceState) {
        mCalled = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onDetach() {
        mCalled = true;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public Context getContext() {
        return host;
    }

    public Activity getActivity() {
        return host;
    }

    public View getView() {
        return view;
    }

    public final String getString(int resId) {
        // With no host this throws NullPointerException; the library throws IllegalStateException
        // for a detached fragment.
        return host.getString(resId);
    }

    /** The result comes back to this fragment's onActivityResult through the host. */
    public void startActivityForResult(Intent intent, int requestCode) {
        // Also NullPointerException when detached, where the library throws IllegalStateException.
        host.startActivityFromFragment(this, intent, requestCode);
    }
}
