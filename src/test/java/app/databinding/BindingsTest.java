/*
 * Inflates layouts through DataBindingUtil under Robolectric, sets plain models on the generated
 * bindings and checks the bound views. Model fields are changed in place, then notifyChange() is
 * called and the looper idled, because the rebind is posted rather than run at once. Expected
 * texts are built with the same shared formatters the bindings use, so they do not depend on
 * locale or time zone.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.backup.drive.DriveItem;
import app.databinding2.ActivityEditVisionBindingImpl;
import app.databinding2.DiaryDataRowLayoutBinding;
import app.databinding2.ActivityRestoreListBindingImpl;
import app.databinding2.ToolbarBindingBindingImpl;
import app.model.CheckListModel;
import app.model.Task;
import app.model.settings.SettingsState;
import app.util.AppConstants;

import com.syrarix.leadtosuccess.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Bindings made by DataBindingUtil from their layouts: a plain screen, one with an included
 * toolbar, and a list row. Each maps its views, shows its model and follows the model's changes.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /**
     * JUnit makes a new test instance per test, so each test gets its own activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * Rebinds after setters and notifyChange() are posted to the main looper; idling runs them.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void goalDetailsShowTheGoalAndItsChanges() {
        // Inflates the layout, sets it as the activity's content and returns its binding.
        ActivityEditVisionBindingImpl binding = DataBindingUtil.setContentView(activity, R.layout.activity_edit_vision);
        assertNotNull(binding.adContainer);
        Task goal = new Task();
        goal.title = "Run a marathon";
        goal.description = "Train four days a week";
        goal.dueDate = 1767139200000L;
        goal.imagePath = "play";
        binding.setGoal(goal);
        idle();
        assertEquals("Run a marathon", text(binding.titleText));
        assertEquals("Train four days a week", text(binding.descriptionText));
        // A new goal reads Pending; clearing pending below turns it to Completed.
        assertEquals("Pending", text(binding.statusText));
        // The expected date comes from the same formatter, so the check holds in any locale.
        assertEquals("End Date: " + AppConstants.monthDayYearFormat.format(goal.dueDate), text(binding.endDateText));
        assertNotNull(binding.goalImage.getDrawable());

        goal.pending = false;
        // A zero due date shows the optional placeholder instead of a date.
        goal.dueDate = 0;
        goal.title = "Ran a marathon";
        // Changing the fields alone does not update the views; notifyChange() triggers the rebind.
        goal.notifyChange();
        idle();
        assertEquals("Ran a marathon", text(binding.titleText));
        assertEquals("Completed", text(binding.statusText));
        assertEquals("End Date: (Optional)", text(binding.endDateText));
    }

    @Test
    public void restoreListShowsItsEmptyStateAndItsIncludedToolbar() {
        ActivityRestoreListBindingImpl binding = DataBindingUtil.setContentView(activity, R.layout.activity_restore_list);
        ToolbarBindingBindingImpl toolbar = (ToolbarBindingBindingImpl) binding.toolbarBinding;
        // The included toolbar is inflated inside centerContainer.
        assertSame(binding.centerContainer, toolbar.mRoot.getParent());
        DriveItem<String> backups = new DriveItem<>();
        backups.title = "No backups";
        binding.setPath(backups);
        SettingsState header = new SettingsState();
        header.title = "Local backups";
        header.showSort = true;
        toolbar.setToolbarItem(header);
        idle();
        assertEquals("No backups", text(binding.titleText));
        // An empty item list shows the left container and hides the right; adding an item below
        // swaps them.
        assertEquals(View.VISIBLE, binding.leftContainer.getVisibility());
        assertEquals(View.GONE, binding.rightContainer.getVisibility());
        assertEquals("Local backups", text(toolbar.txtToolbarTitle));
        assertEquals(View.VISIBLE, toolbar.sortButton.getVisibility());
        assertEquals(View.GONE, toolbar.imgClear.getVisibility());

        // Adding to the list does not rebind on its own; the notifyChange() that follows does.
        backups.items.add("backup.zip");
        backups.notifyChange();
        header.title = "Backups";
        header.notifyChange();
        idle();
        assertEquals(View.GONE, binding.leftContainer.getVisibility());
        assertEquals(View.VISIBLE, binding.rightContainer.getVisibility());
        assertEquals("Backups", text(toolbar.txtToolbarTitle));
    }

    @Test
    public void journalRowShowsItsEntryAndHidesAnEmptyBody() {
        RecyclerView list = new RecyclerView(activity, null);
        // Inflated against a RecyclerView parent for its layout params, but not attached to it.
        View row = LayoutInflater.from(activity).inflate(R.layout.diary_data_row_layout, list, false);
        DiaryDataRowLayoutBinding binding = DataBindingUtil.bind(row);
        // Binding an already bound view returns the same binding, not a new one.
        assertSame(binding, DataBindingUtil.bind(row));
        assertTrue(binding.checkList instanceof RecyclerView);
        CheckListModel entry = new CheckListModel();
        entry.title = "Monday";
        entry.description = "Went running";
        entry.timestamp = 1767139200000L;
        binding.setViewModel(entry);
        // executePendingBindings() applies the model at once, so this first check needs no idle.
        binding.executePendingBindings();
        assertEquals("Monday", text(binding.title));
        assertEquals("Went running", text(binding.bodyText));
        assertEquals(AppConstants.weekdayDateTimeFormat.format(entry.timestamp), text(binding.viewTwoTextHint));
        assertEquals(View.VISIBLE, binding.bodyLayout.getVisibility());

        // An empty body hides the whole body layout once the change is applied.
        entry.description = "";
        entry.notifyChange();
        idle();
        assertEquals(View.GONE, binding.bodyLayout.getVisibility());
    }
}
