/*
 * Turns Android layout resource ids and root-view tags into generated binding objects for the data
 * binding runtime. getLayoutId looks up a tag such as "layout/row_folder_0" in LayoutTagMap and
 * returns an R.layout id. getDataBinder takes that id, maps it through layoutIds to an index from
 * 1 to 49, checks the view's tag against the one string that index accepts, and constructs the
 * matching BindingImpl. Both tables are static and are filled in static initializers when their
 * class is first loaded; the methods here only read them afterwards. The View[] overload never
 * builds a binding, and collectDependencies hands the runtime one further mapper.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.RowAffirmationBindingImpl;
import app.databinding2.ActivityAddToDoTaskBindingImpl;
import app.databinding2.DiaryDataBodyCheckLayoutBindingImpl;
import app.databinding2.RowDrawerItemBindingImpl;
import app.databinding2.LifePurposeHolderBindingImpl;
import app.databinding2.AlertDialogTwoButtonBindingImpl;
import app.databinding2.DashboardMainHolderBindingImpl;
import app.databinding2.DeleteDialogBindingImpl;
import app.databinding2.AddCategoryDialogBindingImpl;
import app.databinding2.AlertDialogRecyclerListBindingImpl;
import app.databinding2.AlertDialogRestoreBindingImpl;
import app.databinding2.AlertDialogEditTextBindingImpl;
import app.databinding2.AlertDialogBackupBindingImpl;
import app.databinding2.ActivityQuoteOfTheDayBindingImpl;
import app.databinding2.ActivityFolderAddEditBindingImpl;
import app.databinding2.BodyItemRawLayoutBindingImpl;
import app.databinding2.EditAddTitleHolderBindingImpl;
import app.databinding2.FragmentFolderListBindingImpl;
import app.databinding2.ActivityDashboardBindingImpl;
import app.databinding2.ActivityAddLifePurposeBindingImpl;
import app.databinding2.ActivityAddGoalBindingImpl;
import app.databinding2.DashboardHolderBindingImpl;
import app.databinding2.RowFolderBindingImpl;
import app.databinding2.FragmentAllActiveListBindingImpl;
import app.databinding2.RowFolderHeaderBindingImpl;
import app.databinding2.RowAffirmationImageBindingImpl;
import app.databinding2.RowImageLargeBindingImpl;
import app.databinding2.RowSelectionItemBindingImpl;
import app.databinding2.SpinnerItemBindingImpl;
import app.databinding2.ActivityEditVisionBindingImpl;
import app.databinding2.DiaryDataRowLayoutBindingImpl;
import app.databinding2.SpinnerDropDownItemBindingImpl;
import app.databinding2.ActivityTodolistBindingImpl;
import app.databinding2.BodyAddItemRawLayoutBindingImpl;
import app.databinding2.ActivityHomeBindingImpl;
import app.databinding2.ActivityRestoreListBindingImpl;
import app.databinding2.ActivityFolderAffirmationListBindingImpl;
import app.databinding2.ActivityAffirmPlayerBindingImpl;
import app.databinding2.AppBarMainBindingImpl;
import app.databinding2.ActivityMainDrawerBindingImpl;
import app.databinding2.ModifiedDateLayoutBindingImpl;
import app.databinding2.AlertDialogSoundRecorderBindingImpl;
import app.databinding2.ActivitySplashBindingImpl;
import app.databinding2.VisionHolderBindingImpl;
import app.databinding2.ActivityAffirmationAddEditBindingImpl;
import app.databinding2.RowImageIconBindingImpl;
import app.databinding2.ToolbarBindingBindingImpl;
import app.databinding2.FragmentSettingBindingImpl;
import app.databinding2.ActivityVisionBindingImpl;

import app.common.text.format.StringBuilders;

import com.syrarix.leadtosuccess.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper from layout resource ids to binding instances. Three tables have to agree for each
 * layout: the index in layoutIds, the case with that index in getDataBinder, and the tag key in LayoutTagMap.
 * The tag key must map back to the same R.layout id. A layout added to only one of them is either
 * ignored (getDataBinder returns null) or rejected with an exception.
 */
public class LayoutDataBinderMapper extends DataBinderMapper {
    // Maps each layout resource to its internal index used by the binder switch.
    public static final SparseIntArray layoutIds = new SparseIntArray(49);

    static {
        // Indices start at 1, not 0. SparseIntArray.get returns 0 for a key it does not hold, and
        // getDataBinder treats anything not above 0 as a layout this mapper does not know. A
        // second put for the same R.layout id would replace the earlier index instead of adding a
        // new entry.
        layoutIds.put(R.layout.activity_add_goal, 1);
        layoutIds.put(R.layout.activity_add_life_purpose, 2);
        layoutIds.put(R.layout.activity_add_to_do_task, 3);
        layoutIds.put(R.layout.activity_affirm_player, 4);
        layoutIds.put(R.layout.activity_affirmation_add_edit, 5);
        // Each index here must meet the case with the same number in getDataBinder. For example,
        // activity_dashboard gets 6, and case 6 compares the tag with
        // "layout/activity_dashboard_0" before building ActivityDashboardBindingImpl.
        layoutIds.put(R.layout.activity_dashboard, 6);
        layoutIds.put(R.layout.activity_edit_vision, 7);
        layoutIds.put(R.layout.activity_folder_add_edit, 8);
        layoutIds.put(R.layout.activity_folder_affirmation_list, 9);
        layoutIds.put(R.layout.activity_home, 10);
        layoutIds.put(R.layout.activity_main_drawer, 11);
        layoutIds.put(R.layout.activity_quote_of_the_day, 12);
        layoutIds.put(R.layout.activity_restore_list, 13);
        layoutIds.put(R.layout.activity_splash, 14);
        layoutIds.put(R.layout.activity_todolist, 15);
        layoutIds.put(R.layout.activity_vision, 16);
        // The numbers continue without gaps. A new layout that reuses a number already taken
        // reaches that number's case, and there its tag never matches, so the call throws
        // IllegalArgumentException instead of returning a binding.
        layoutIds.put(R.layout.add_category_dialog, 17);
        layoutIds.put(R.layout.alert_dialog_backup, 18);
        layoutIds.put(R.layout.alert_dialog_edit_text, 19);
        layoutIds.put(R.layout.alert_dialog_recycler_list, 20);
        layoutIds.put(R.layout.alert_dialog_restore, 21);
        layoutIds.put(R.layout.alert_dialog_sound_recorder, 22);
        layoutIds.put(R.layout.alert_dialog_two_button, 23);
        layoutIds.put(R.layout.app_bar_main, 24);
        // body_add_item_raw_layout and body_item_raw_layout get the neighbouring indices 25 and
        // 26. Swapping the two numbers here but not in the switch would send each layout to the
        // other's case, where the tag comparison fails and throws.
        layoutIds.put(R.layout.body_add_item_raw_layout, 25);
        layoutIds.put(R.layout.body_item_raw_layout, 26);
        layoutIds.put(R.layout.dashboard_holder, 27);
        layoutIds.put(R.layout.dashboard_main_holder, 28);
        layoutIds.put(R.layout.delete_dialog, 29);
        layoutIds.put(R.layout.diary_data_body_check_layout, 30);
        layoutIds.put(R.layout.diary_data_row_layout, 31);
        layoutIds.put(R.layout.edit_add_title_holder, 32);
        layoutIds.put(R.layout.fragment_all_active_list, 33);
        layoutIds.put(R.layout.fragment_folder_list, 34);
        layoutIds.put(R.layout.fragment_setting, 35);
        layoutIds.put(R.layout.life_purpose_holder, 36);
        layoutIds.put(R.layout.modified_date_layout, 37);
        // row_affirmation (38) and row_affirmation_image (39) have names that share a prefix, but
        // they are separate keys with separate cases. Nothing here matches by prefix.
        layoutIds.put(R.layout.row_affirmation, 38);
        layoutIds.put(R.layout.row_affirmation_image, 39);
        layoutIds.put(R.layout.row_drawer_item, 40);
        layoutIds.put(R.layout.row_folder, 41);
        layoutIds.put(R.layout.row_folder_header, 42);
        layoutIds.put(R.layout.row_image_icon, 43);
        layoutIds.put(R.layout.row_image_large, 44);
        layoutIds.put(R.layout.row_selection_item, 45);
        layoutIds.put(R.layout.spinner_drop_down_item, 46);
        layoutIds.put(R.layout.spinner_item, 47);
        // toolbar_binding maps to 48, whose case builds ToolbarBindingBindingImpl; that class name
        // is used as it stands in the switch.
        layoutIds.put(R.layout.toolbar_binding, 48);
        // The highest index is 49. It must equal the last case in getDataBinder, or that layout falls through
        // the switch and getDataBinder returns null.
        layoutIds.put(R.layout.vision_holder, 49);
    }

    /**
     * Builds a fresh list on every call. Its only element is the baseAdapters mapper, which the
     * data binding runtime can consult for bindings this class does not cover.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 matches the single element added below; adding more mappers only grows
        // the list.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        // A new DataBinderMapperImpl instance is created on each call rather than cached in a
        // field.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves a single root view. The layout id becomes an index through layoutIds. The view's
     * tag must then equal the exact literal for that index. For example, layoutId
     * R.layout.row_folder with tag "layout/row_folder_0" gives index 41 and a new
     * RowFolderBindingImpl. The same id with tag "layout/row_folder_1" throws
     * IllegalArgumentException. An id missing from layoutIds returns null without the view being
     * read.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For an id that was never put, such as a layout from another module, this yields 0 rather
        // than throwing.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only ids registered above pass this check. All others skip the tag check entirely and
        // end at the final return null.
        if (localizedLayoutId > 0) {
            // The tag is read only after the layout is known. An untagged view whose layout this
            // mapper does not handle therefore gets null, not an exception.
            Object tag = view.getTag();
            if (tag == null) {
                // A missing tag raises a plain RuntimeException, while a tag that is present but
                // wrong raises IllegalArgumentException. Callers that catch only one of the two
                // see the other.
                throw new RuntimeException("view must have a tag");
            }
            // The switch has no default branch. An index above 0 with no case, such as a put of 50
            // without a case 50, leaves the switch and returns null. Every case that exists either
            // returns or throws, so no case falls into the next.
            switch (localizedLayoutId) {
                case 1:
                    // The literal sits on the left of equals, so a tag of another type, such as an
                    // Integer, simply compares as unequal and leads to the throw below. Matching
                    // is exact: "layout/activity_add_goal_0 " with a trailing space fails.
                    if ("layout/activity_add_goal_0".equals(tag)) {
                        return new ActivityAddGoalBindingImpl(bindingComponent, view);
                    }
                    // The layout name is fixed in the message text, and the received tag object is
                    // passed to StringBuilders.concat with it. This lets the failure show which
                    // tag was actually found on the view.
                    throw new IllegalArgumentException(StringBuilders.concat("The tag for activity_add_goal is invalid. Received: ", tag));
                case 2:
                    if ("layout/activity_add_life_purpose_0".equals(tag)) {
                        return new ActivityAddLifePurposeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilders.concat("The tag for activity_add_life_purpose is invalid. Received: ", tag));
                case 3:
                    if ("layout/activity_add_to_do_task_0".equals(tag)) {
                        return new ActivityAddToDoTaskBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilders.concat("The tag for activity_add_to_do_task is invalid. Received: ", tag));
                case 4:
                    if ("layout/activity_affirm_player_0".equals(tag)) {
                        return new ActivityAffirmPlayerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilders.concat("The tag for activity_affirm_player is invalid. Received: ", tag));
                case 5:
                    if ("layout/activity_affirmation_add_edit_0".equals(tag)) {
                        return new ActivityAffirmationAddEditBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilders.concat("The tag for activity_affirmation_add_edit is invalid. Received: ", tag));
                case 6:
                    // Same pattern as every case: compare the tag with the one literal for this
                    // index, construct the binding with the caller's component and view, otherwise
                    // throw.
                    if ("layout/activity_dashboard_0".equals(tag)) {
                        return new ActivityDashboardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilders.concat("The tag for activity_dashboard is invalid. Received: ", tag));
                case 7:
                    if ("layout/activity_edit_vision_0".equals(tag)) {
                        return new ActivityEditVisionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilders.concat("The tag for activity_edit_vision is invalid. Received: ", tag));
                case 8:
                    if ("layout/activity_folder_add_edit_0".equals(tag)) {
                        return new ActivityFolderAddEditBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilders.concat("The tag for activity_folder_add_edit is invalid. Received: ", tag));
                case 9:
                    // Index 9 pairs activity_folder_affirmation_list with ActivityFolderAffirmationListBindingImpl. Changing
                    // the index here without changing the put for that layout sends it to another
                    // case, and that case then throws on the tag.
                    if ("layout/activity_folder_affirmation_list_0".equals(tag)) {
                        return new ActivityFolderAffirmationListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilders.concat("The tag for activity_folder_affirmation_list is invalid. Received: ", tag));
                case 10:
                    if ("layout/activity_home_0".equals(tag)) {
                        return new ActivityHomeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilders.concat("The tag for activity_home is invalid. Received: ", tag));
                case 11:
                    if ("layout/activity_main_drawer_0".equals(tag)) {
                        return new ActivityMainDrawerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilders.concat("The tag for activity_main_drawer is invalid. Received: ", tag));
                case 12:
                    if ("layout/activity_quote_of_the_day_0".equals(tag)) {
                        return new ActivityQuoteOfTheDayBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilders.concat("The tag for activity_quote_of_the_day is invalid. Received: ", tag));
                case 13:
                    if ("layout/activity_restore_list_0".equals(tag)) {
                        return new ActivityRestoreListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilders.concat("The tag for activity_restore_list is invalid. Received: ", tag));
                case 14:
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilders.concat("The tag for activity_splash is invalid. Received: ", tag));
                case 15:
                    if ("layout/activity_todolist_0".equals(tag)) {
                        return new ActivityTodolistBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilders.concat("The tag for activity_todolist is invalid. Received: ", tag));
                case 16:
                    if ("layout/activity_vision_0".equals(tag)) {
                        return new ActivityVisionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilders.concat("The tag for activity_vision is invalid. Received: ", tag));
                case 17:
                    // Case 17 builds AddCategoryDialogBindingImpl only for
                    // "layout/add_category_dialog_0". A view inflated from one of the alert_dialog
                    // layouts but passed with this layout id fails here.
                    if ("layout/add_category_dialog_0".equals(tag)) {
                        return new AddCategoryDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilders.concat("The tag for add_category_dialog is invalid. Received: ", tag));
                case 18:
                    if ("layout/alert_dialog_backup_0".equals(tag)) {
                        return new AlertDialogBackupBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilders.concat("The tag for alert_dialog_backup is invalid. Received: ", tag));
                case 19:
                    if ("layout/alert_dialog_edit_text_0".equals(tag)) {
                        return new AlertDialogEditTextBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilders.concat("The tag for alert_dialog_edit_text is invalid. Received: ", tag));
                case 20:
                    if ("layout/alert_dialog_recycler_list_0".equals(tag)) {
                        return new AlertDialogRecyclerListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilders.concat("The tag for alert_dialog_recycler_list is invalid. Received: ", tag));
                case 21:
                    if ("layout/alert_dialog_restore_0".equals(tag)) {
                        return new AlertDialogRestoreBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilders.concat("The tag for alert_dialog_restore is invalid. Received: ", tag));
                case 22:
                    if ("layout/alert_dialog_sound_recorder_0".equals(tag)) {
                        return new AlertDialogSoundRecorderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilders.concat("The tag for alert_dialog_sound_recorder is invalid. Received: ", tag));
                case 23:
                    if ("layout/alert_dialog_two_button_0".equals(tag)) {
                        return new AlertDialogTwoButtonBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilders.concat("The tag for alert_dialog_two_button is invalid. Received: ", tag));
                case 24:
                    if ("layout/app_bar_main_0".equals(tag)) {
                        return new AppBarMainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilders.concat("The tag for app_bar_main is invalid. Received: ", tag));
                case 25:
                    if ("layout/body_add_item_raw_layout_0".equals(tag)) {
                        return new BodyAddItemRawLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilders.concat("The tag for body_add_item_raw_layout is invalid. Received: ", tag));
                case 26:
                    if ("layout/body_item_raw_layout_0".equals(tag)) {
                        return new BodyItemRawLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilders.concat("The tag for body_item_raw_layout is invalid. Received: ", tag));
                case 27:
                    // dashboard_holder (27) and dashboard_main_holder (28) each accept only their
                    // own literal. A view tagged "layout/dashboard_main_holder_0" and passed with
                    // R.layout.dashboard_holder throws here, even though both tags are valid keys
                    // in LayoutTagMap.
                    if ("layout/dashboard_holder_0".equals(tag)) {
                        return new DashboardHolderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilders.concat("The tag for dashboard_holder is invalid. Received: ", tag));
                case 28:
                    if ("layout/dashboard_main_holder_0".equals(tag)) {
                        return new DashboardMainHolderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilders.concat("The tag for dashboard_main_holder is invalid. Received: ", tag));
                case 29:
                    if ("layout/delete_dialog_0".equals(tag)) {
                        return new DeleteDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilders.concat("The tag for delete_dialog is invalid. Received: ", tag));
                case 30:
                    if ("layout/diary_data_body_check_layout_0".equals(tag)) {
                        return new DiaryDataBodyCheckLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilders.concat("The tag for diary_data_body_check_layout is invalid. Received: ", tag));
                case 31:
                    if ("layout/diary_data_row_layout_0".equals(tag)) {
                        return new DiaryDataRowLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilders.concat("The tag for diary_data_row_layout is invalid. Received: ", tag));
                case 32:
                    if ("layout/edit_add_title_holder_0".equals(tag)) {
                        return new EditAddTitleHolderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilders.concat("The tag for edit_add_title_holder is invalid. Received: ", tag));
                case 33:
                    if ("layout/fragment_all_active_list_0".equals(tag)) {
                        return new FragmentAllActiveListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilders.concat("The tag for fragment_all_active_list is invalid. Received: ", tag));
                case 34:
                    if ("layout/fragment_folder_list_0".equals(tag)) {
                        return new FragmentFolderListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilders.concat("The tag for fragment_folder_list is invalid. Received: ", tag));
                case 35:
                    if ("layout/fragment_setting_0".equals(tag)) {
                        return new FragmentSettingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilders.concat("The tag for fragment_setting is invalid. Received: ", tag));
                case 36:
                    if ("layout/life_purpose_holder_0".equals(tag)) {
                        return new LifePurposeHolderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilders.concat("The tag for life_purpose_holder is invalid. Received: ", tag));
                case 37:
                    if ("layout/modified_date_layout_0".equals(tag)) {
                        return new ModifiedDateLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilders.concat("The tag for modified_date_layout is invalid. Received: ", tag));
                case 38:
                    // The comparison is whole-string. "layout/row_affirmation_image_0" does not
                    // satisfy this check, so an image-row view sent with the row_affirmation id
                    // throws instead of getting a RowAffirmationBindingImpl.
                    if ("layout/row_affirmation_0".equals(tag)) {
                        return new RowAffirmationBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilders.concat("The tag for row_affirmation is invalid. Received: ", tag));
                case 39:
                    // Index 39 accepts only the image-row tag. The two affirmation rows stay
                    // distinct as long as both the index and the literal move together.
                    if ("layout/row_affirmation_image_0".equals(tag)) {
                        return new RowAffirmationImageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilders.concat("The tag for row_affirmation_image is invalid. Received: ", tag));
                case 40:
                    if ("layout/row_drawer_item_0".equals(tag)) {
                        return new RowDrawerItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilders.concat("The tag for row_drawer_item is invalid. Received: ", tag));
                case 41:
                    if ("layout/row_folder_0".equals(tag)) {
                        return new RowFolderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilders.concat("The tag for row_folder is invalid. Received: ", tag));
                case 42:
                    if ("layout/row_folder_header_0".equals(tag)) {
                        return new RowFolderHeaderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilders.concat("The tag for row_folder_header is invalid. Received: ", tag));
                case 43:
                    if ("layout/row_image_icon_0".equals(tag)) {
                        return new RowImageIconBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilders.concat("The tag for row_image_icon is invalid. Received: ", tag));
                case 44:
                    if ("layout/row_image_large_0".equals(tag)) {
                        return new RowImageLargeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilders.concat("The tag for row_image_large is invalid. Received: ", tag));
                case 45:
                    if ("layout/row_selection_item_0".equals(tag)) {
                        return new RowSelectionItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilders.concat("The tag for row_selection_item is invalid. Received: ", tag));
                case 46:
                    // spinner_drop_down_item (46) and spinner_item (47) are separate layouts with
                    // separate binding classes. Each case checks only its own tag.
                    if ("layout/spinner_drop_down_item_0".equals(tag)) {
                        return new SpinnerDropDownItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilders.concat("The tag for spinner_drop_down_item is invalid. Received: ", tag));
                case 47:
                    if ("layout/spinner_item_0".equals(tag)) {
                        return new SpinnerItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilders.concat("The tag for spinner_item is invalid. Received: ", tag));
                case 48:
                    // The literal "layout/toolbar_binding_0" must stay identical to the
                    // toolbar_binding key in LayoutTagMap. Otherwise getLayoutId would return an
                    // id whose case here rejects the same tag.
                    if ("layout/toolbar_binding_0".equals(tag)) {
                        return new ToolbarBindingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilders.concat("The tag for toolbar_binding is invalid. Received: ", tag));
                case 49:
                    if ("layout/vision_holder_0".equals(tag)) {
                        return new VisionHolderBindingImpl(bindingComponent, view);
                    }
                    // This is the last throw in the switch. Past it, control reaches return null
                    // only for indices that have no case.
                    throw new IllegalArgumentException(StringBuilders.concat("The tag for vision_holder is invalid. Received: ", tag));
            }
        }
        // Reached in two ways: for layout ids this mapper does not register, and for registered
        // indices that have no case.
        return null;
    }

    /**
     * Handles layouts whose root is made of several views. For every input it ends in null, so no
     * binding comes from here. For a registered layout it still enforces that the first view
     * carries a tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No merged layouts exist; only validate that the first view is tagged.
        if (views != null && views.length != 0) {
            // The lookup matches the single-view overload. An unregistered id skips the tag check,
            // and that view may be untagged without error.
            int localizedLayoutId = layoutIds.get(layoutId);
            if (localizedLayoutId > 0) {
                // Only views[0] is inspected. Tags on the remaining views are neither read nor
                // checked, and a non-null tag of any value passes.
                Object tag = views[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }
        }
        // A null or empty array also arrives here directly, because the length check above guards
        // the views[0] access.
        return null;
    }

    /**
     * Works in the opposite direction from getDataBinder: it goes from a tag string to an R.layout
     * id. For example, "layout/row_folder_0" gives R.layout.row_folder, and passing that id to
     * getDataBinder with the same view yields a RowFolderBindingImpl. Unknown and null tags both
     * give 0.
     */
    @Override
    public int getLayoutId(String tag) {
        int code;
        // Returns 0 early for a null tag. The map holds no null key, so the lookup would also have
        // ended at 0 without this check.
        if (tag == null) {
            return 0;
        }
        // The map stores boxed Integers. A null result means the string is not one of the 49 keys,
        // for example a tag with a different suffix or case.
        Integer tmpCode = LayoutTagMap.layoutTags.get(tag);
        if (tmpCode != null) {
            code = tmpCode.intValue();
        } else {
            // 0 is not a valid Android resource id, so callers can read it as "no layout for this
            // tag".
            code = 0;
        }
        return code;
    }

    // Maps view tags to layout resource ids.
    public static class LayoutTagMap {
        /**
         * Keys are the full tag strings and values are R.layout ids. The initial capacity of 49
         * equals the number of puts below, and the map still grows if more are added.
         */
        public static final HashMap<String, Integer> layoutTags = new HashMap<>(49);

        static {
            // Each key is the exact string that the matching case in getDataBinder compares against. Changing
            // a key here without changing it there makes getLayoutId and getDataBinder disagree about which tags are
            // valid.
            layoutTags.put("layout/activity_add_goal_0", R.layout.activity_add_goal);
            layoutTags.put("layout/activity_add_life_purpose_0", R.layout.activity_add_life_purpose);
            layoutTags.put("layout/activity_add_to_do_task_0", R.layout.activity_add_to_do_task);
            layoutTags.put("layout/activity_affirm_player_0", R.layout.activity_affirm_player);
            layoutTags.put("layout/activity_affirmation_add_edit_0", R.layout.activity_affirmation_add_edit);
            layoutTags.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
            // Each key ends in "_0", exactly as the literals in getDataBinder do. A view tagged
            // with another suffix gets 0 from getLayoutId and is rejected by the tag check in
            // getDataBinder.
            layoutTags.put("layout/activity_edit_vision_0", R.layout.activity_edit_vision);
            layoutTags.put("layout/activity_folder_add_edit_0", R.layout.activity_folder_add_edit);
            layoutTags.put("layout/activity_folder_affirmation_list_0", R.layout.activity_folder_affirmation_list);
            layoutTags.put("layout/activity_home_0", R.layout.activity_home);
            layoutTags.put("layout/activity_main_drawer_0", R.layout.activity_main_drawer);
            layoutTags.put("layout/activity_quote_of_the_day_0", R.layout.activity_quote_of_the_day);
            layoutTags.put("layout/activity_restore_list_0", R.layout.activity_restore_list);
            layoutTags.put("layout/activity_splash_0", R.layout.activity_splash);
            layoutTags.put("layout/activity_todolist_0", R.layout.activity_todolist);
            layoutTags.put("layout/activity_vision_0", R.layout.activity_vision);
            // The value must be the same R.layout id that layoutIds maps to the case checking this
            // key. add_category_dialog maps to 17 there, and case 17 compares against this exact
            // string.
            layoutTags.put("layout/add_category_dialog_0", R.layout.add_category_dialog);
            layoutTags.put("layout/alert_dialog_backup_0", R.layout.alert_dialog_backup);
            layoutTags.put("layout/alert_dialog_edit_text_0", R.layout.alert_dialog_edit_text);
            layoutTags.put("layout/alert_dialog_recycler_list_0", R.layout.alert_dialog_recycler_list);
            layoutTags.put("layout/alert_dialog_restore_0", R.layout.alert_dialog_restore);
            layoutTags.put("layout/alert_dialog_sound_recorder_0", R.layout.alert_dialog_sound_recorder);
            layoutTags.put("layout/alert_dialog_two_button_0", R.layout.alert_dialog_two_button);
            layoutTags.put("layout/app_bar_main_0", R.layout.app_bar_main);
            layoutTags.put("layout/body_add_item_raw_layout_0", R.layout.body_add_item_raw_layout);
            layoutTags.put("layout/body_item_raw_layout_0", R.layout.body_item_raw_layout);
            // dashboard_holder and dashboard_main_holder are separate keys. HashMap lookup is
            // exact, so neither tag resolves to the other layout.
            layoutTags.put("layout/dashboard_holder_0", R.layout.dashboard_holder);
            layoutTags.put("layout/dashboard_main_holder_0", R.layout.dashboard_main_holder);
            layoutTags.put("layout/delete_dialog_0", R.layout.delete_dialog);
            layoutTags.put("layout/diary_data_body_check_layout_0", R.layout.diary_data_body_check_layout);
            layoutTags.put("layout/diary_data_row_layout_0", R.layout.diary_data_row_layout);
            layoutTags.put("layout/edit_add_title_holder_0", R.layout.edit_add_title_holder);
            layoutTags.put("layout/fragment_all_active_list_0", R.layout.fragment_all_active_list);
            layoutTags.put("layout/fragment_folder_list_0", R.layout.fragment_folder_list);
            layoutTags.put("layout/fragment_setting_0", R.layout.fragment_setting);
            layoutTags.put("layout/life_purpose_holder_0", R.layout.life_purpose_holder);
            layoutTags.put("layout/modified_date_layout_0", R.layout.modified_date_layout);
            // row_affirmation and row_affirmation_image are looked up as whole strings. A tag is
            // never matched against a shorter key that happens to be its prefix.
            layoutTags.put("layout/row_affirmation_0", R.layout.row_affirmation);
            layoutTags.put("layout/row_affirmation_image_0", R.layout.row_affirmation_image);
            layoutTags.put("layout/row_drawer_item_0", R.layout.row_drawer_item);
            layoutTags.put("layout/row_folder_0", R.layout.row_folder);
            layoutTags.put("layout/row_folder_header_0", R.layout.row_folder_header);
            layoutTags.put("layout/row_image_icon_0", R.layout.row_image_icon);
            layoutTags.put("layout/row_image_large_0", R.layout.row_image_large);
            layoutTags.put("layout/row_selection_item_0", R.layout.row_selection_item);
            layoutTags.put("layout/spinner_drop_down_item_0", R.layout.spinner_drop_down_item);
            layoutTags.put("layout/spinner_item_0", R.layout.spinner_item);
            layoutTags.put("layout/toolbar_binding_0", R.layout.toolbar_binding);
            // With this line the map holds 49 entries. That is the same count as the puts in
            // layoutIds and the cases in getDataBinder, one for each of the three tables' layouts.
            layoutTags.put("layout/vision_holder_0", R.layout.vision_holder);
        }
    }
}
