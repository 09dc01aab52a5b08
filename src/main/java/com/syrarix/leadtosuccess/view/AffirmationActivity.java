/*
 * Hosts the affirmation screens in frameContainer and switches between the folder list and the
 * manage list. It shares the imgAdd and imgOther toolbar icons with the fragments. Fragments are
 * swapped with replace and without a back stack, so onBackPressed handles going back from the
 * manage list itself.
 */
package com.syrarix.leadtosuccess.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.affirmation.ui.AffirmationListFragment;
import app.affirmation.ui.FolderListFragment;
import app.callback.FragmentInteractionListener;

import com.syrarix.leadtosuccess.R;

/**
 * The affirmation folders. It opens on the folder list (FolderListFragment, whose add button is
 * imgAdd); imgOther switches to managing the folders (AffirmationListFragment, which then uses
 * imgOther for its edit mode), and back returns to the list.
 */
public class AffirmationActivity extends AppCompatActivity implements FragmentInteractionListener, View.OnClickListener {

    public ImageView imgAdd;
    public ImageView imgOther;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_affirmation);
        imgAdd = findViewById(R.id.imgAdd);
        imgOther = findViewById(R.id.imgOther);
        findViewById(R.id.imgBack).setOnClickListener(this);
        showFolders();
    }

    /**
     * imgOther's icon and listener are reset here because AffirmationListFragment takes the button
     * over while it is shown.
     */
    public void showFolders() {
        imgAdd.setVisibility(View.VISIBLE);
        imgOther.setImageResource(R.drawable.edit);
        imgOther.setOnClickListener(this);
        show(new FolderListFragment());
    }

    public void show(Fragment fragment) {
        // Nothing is added to the back stack, so the system back button would leave the activity.
        // onBackPressed catches that case for the manage list.
        getSupportFragmentManager().beginTransaction().replace(R.id.frameContainer, fragment).commit();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgBack) {
            onBackPressed();
        } else if (v.getId() == R.id.imgOther) {
            // The manage list has its own add button, and takes imgOther over for its edit mode.
            imgAdd.setVisibility(View.GONE);
            // The current fragment is replaced, not stacked, so going back rebuilds a new
            // FolderListFragment.
            show(new AffirmationListFragment());
        }
    }

    @Override
    public void onBackPressed() {
        // Checks which fragment is in the container, because there is no back stack to pop.
        if (getSupportFragmentManager().findFragmentById(R.id.frameContainer) instanceof AffirmationListFragment) {
            showFolders();
        } else {
            super.onBackPressed();
        }
    }
}
