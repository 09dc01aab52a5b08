package app.affirmation.ui;

import com.syrarix.leadtosuccess.view.AddEditFolderActivity;

/**
 * Callback that ignores the value it receives. The activity reference is kept but never used.
 */
public class IntCallbackNoOp implements b.d.a.d_2
{
    public final AddEditFolderActivity activity;

    public IntCallbackNoOp(AddEditFolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int value) {

    }
}
