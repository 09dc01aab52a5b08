/*
 * Saves the category typed into the add-category dialog. It builds a Label with a new id and the
 * typed name, then inserts it through the category DAO. If the insert succeeds, it adds the label
 * to the activity's category list and selects it in the spinner. The dialog closes whether or not
 * the insert succeeded.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.data.CategoryDaoImpl;
import app.databinding2.AddCategoryDialogBinding;
import app.model.Label;
import app.util.AppUtils;

import com.syrarix.leadtosuccess.activities.AddGoalActivity;

public class AddGoalSaveListener implements View.OnClickListener
{
    public final AddGoalActivity activity;
    public final AddCategoryDialogBinding binding;
    public final AlertDialog dialog;

    public AddGoalSaveListener(AddGoalActivity addGoalActivity, AddCategoryDialogBinding baseBinding, AlertDialog dialog) {
        this.activity = addGoalActivity;
        this.binding = baseBinding;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        Label taskCategory=new Label(AppUtils.newId(),binding.inputEdit.getText().toString(),false);
        long res = ((CategoryDaoImpl) activity.database.categoryDao()).insertCategory(taskCategory);
        // Only a positive insert result adds the label to the list; otherwise the spinner stays as
        // it was.
        if(res>0)
        {
            activity.categories.add(taskCategory);
            activity.categoryAdapter.notifyDataSetChanged();
            // The new label was appended, so it sits at the last index: with 4 categories,
            // position 3 is selected.
            activity.binding.categorySpinner.setSelection(activity.categories.size()-1);
        }
        dialog.dismiss();
    }
}
