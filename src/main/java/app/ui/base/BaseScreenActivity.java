/*
 * Abstract activity base that stores itself as context, then calls initViews, loadData,
 * setupListeners and setupAdapter in that order after super.onCreate.
 */
package app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseScreenActivity extends AppCompatActivity
        implements View.OnClickListener {

    public Context context;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        initViews();
        loadData();
        setupListeners();
        setupAdapter();
    }
    public abstract void initViews();

    public abstract void loadData() ;

    public abstract void setupListeners() ;

    public abstract void setupAdapter() ;
}
