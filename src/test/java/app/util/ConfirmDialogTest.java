/*
 * Shows the confirm dialog on a fresh activity and checks its texts, then which callback each
 * button fires and that the dialog is dismissed afterwards. The listener writes into a shared
 * buffer, so one string shows which callback ran and how many times.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import app.callback.OkCancelListener;

import com.syrarix.leadtosuccess.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogTest {

    /**
     * Empty at the start of each test, since JUnit makes a new instance per test.
     */
    private final StringBuilder calls = new StringBuilder();

    private Dialog show() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // An empty OK title and a set cancel title, so one call covers both the kept and the
        // replaced button label.
        new ConfirmDialog().showConfirmDialog("Delete folder", "Delete it and its affirmations?", "", "No", activity, new OkCancelListener() {
            @Override
            public void onCancel() {
                calls.append("cancel");
            }

            @Override
            public void onOk() {
                calls.append("ok");
            }
        });
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void showsTitleAndMessageAndOkCallsOnOk() {
        Dialog dialog = show();
        assertEquals("Delete folder", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals("Delete it and its affirmations?", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        // An empty OK title keeps the layout's, the other one replaces it.
        assertEquals("OK", ((TextView) dialog.findViewById(R.id.okAction)).getText().toString());
        assertEquals("No", ((TextView) dialog.findViewById(R.id.cancelAction)).getText().toString());
        dialog.findViewById(R.id.okAction).performClick();
        // Exactly one ok call, with no cancel call.
        assertEquals("ok", calls.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cancelCallsOnCancel() {
        Dialog dialog = show();
        dialog.findViewById(R.id.cancelAction).performClick();
        // Cancel fires only onCancel, never onOk.
        assertEquals("cancel", calls.toString());
        assertFalse(dialog.isShowing());
    }
}
