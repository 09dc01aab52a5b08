package app.listeners;

import app.adapter.ItemAdapter;

import com.syrarix.leadtosuccess.activities.AddToDoTaskActivity;

public class TaskReorderListener implements ItemAdapter.OnItemMoveListener
{
    public final AddToDoTaskActivity activity;

    public TaskReorderListener(AddToDoTaskActivity addToDoTaskActivity) {
        this.activity = addToDoTaskActivity;
    }

    @Override // app.adapter.ItemAdapter.OnItemMoveListener
    public void onItemChanged(int position, String text, int action) {
            this.activity.refreshItems();
            this.activity.binding.uncheckedList.smoothScrollToPosition(position);
            this.activity.onTaskChanged();
    }

    @Override // app.adapter.ItemAdapter.OnItemMoveListener
    public void moveItemToEnd(int index) {
        try {
            // Moves unchecked row index to the end of the checked list. With 3 unchecked and 2
            // checked, index = 1 gives sizes 2 and 3, so the target row is 4, the last one.
            this.activity.checkedItems.add(this.activity.uncheckedItems.remove(index));
            this.activity.itemsAdapter.mObservable.notifyItemMoved(index, this.activity.checkedItems.size() + this.activity.uncheckedItems.size() - 1);
            activity.refreshItems();
            this.activity.onTaskChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // app.adapter.ItemAdapter.OnItemMoveListener
    public void moveItemToStart(int index) {
        try {
            // The item goes after the last unchecked entry. With 3 unchecked and checked index = 0,
            // sizes become 4, so it moves from row 4+0-1 = 3 to row 4-1 = 3.
            this.activity.uncheckedItems.add(this.activity.checkedItems.remove(index));
            this.activity.itemsAdapter.mObservable.notifyItemMoved(this.activity.uncheckedItems.size() + index - 1, this.activity.uncheckedItems.size() - 1);
            activity.refreshItems();
            this.activity.onTaskChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
