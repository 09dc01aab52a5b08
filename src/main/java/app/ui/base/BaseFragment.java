/*
 * Abstract fragment base that refuses to attach to any context not implementing
 * FragmentInteractionListener. It builds its view by running the subclass hooks in a fixed order
 * inside onCreateView.
 */
package app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.callback.FragmentInteractionListener;

public abstract class BaseFragment extends Fragment implements View.OnClickListener{

    public Context hostContext;

    public abstract void initArguments();

    public abstract void initViews();

    public abstract void initData();

    public abstract void initAdapter();

    public abstract View getLayoutView();

    public abstract void setupListeners();

    public abstract void setupObservers();

    @Override
    public void onDetach() {
        mCalled = true;
    }

    public abstract void bindLayout(LayoutInflater inflater, ViewGroup container);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The empty branch means only the else does anything: a host that doesn't implement
        // FragmentInteractionListener throws RuntimeException during attach.
        if (context instanceof FragmentInteractionListener) {
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // hostContext is set before any hook runs, so every hook can use it.
        hostContext = getContext();
        // bindLayout() must come first: getLayoutView() at the end returns the view it created,
        // and the later hooks work on that layout.
        bindLayout(inflater, container);
        initArguments();
        initViews();
        initData();
        initAdapter();
        setupListeners();
        setupObservers();
        return getLayoutView();
    }

}
