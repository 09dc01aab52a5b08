/*
 * Base for activities that, after the superclass onCreate returns, calls the subclass hooks
 * initViews, setupListeners and loadData in that order, and that can make the action bar's up
 * arrow act as back. Each subclass also acts as a click listener, since onClick is left for it to
 * implement.
 */
package app.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    public boolean finishOnBack = false;



    @Override
    public boolean onSupportNavigateUp() {
        // With finishOnBack set, up navigation first runs the back action; the superclass result
        // is returned in both cases.
        if (finishOnBack) {
            onBackPressed();
        }
        return super.onSupportNavigateUp();
    }

    public abstract void setupListeners();

    public abstract void initViews();

    public abstract void loadData();
    /**
     * Any exception from the getSupportActionBar() call is printed, not rethrown; finishOnBack is already assigned
     * by then.
     */
    public void setFinishOnBack(boolean finishOnBack) {
        try {
            this.finishOnBack = finishOnBack;
            if (finishOnBack) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(finishOnBack);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showMessage(String message)
    {
        getSupportActionBar().setTitle(message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        setupListeners();
        loadData();
    }
}
