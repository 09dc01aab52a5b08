package app.base;

import a.b.k.i;

import android.os.Bundle;
import android.view.View;

/**
 * Subclasses supply initViews, setupListeners and loadData, which onCreate calls once, in that
 * order.
 */
public abstract class BaseActivity extends i implements View.OnClickListener {

    public boolean finishOnBack = false;



    @Override
    public boolean A() {
        if (finishOnBack) {
            onBackPressed();
        }
        return super.A();
    }

    public abstract void setupListeners();

    public abstract void initViews();

    public abstract void loadData();
    /**
     * Any exception from the x() call is printed, not rethrown; finishOnBack is already assigned
     * by then.
     */
    public void setFinishOnBack(boolean finishOnBack) {
        try {
            this.finishOnBack = finishOnBack;
            if (finishOnBack) {
                x().m(finishOnBack);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showMessage(String message)
    {
        x().p(message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        setupListeners();
        loadData();
    }
}
