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
    public void onItemChanged(int i, String str, int i2) {
            this.activity.refreshItems();
            this.activity.binding.uncheckedList.smoothScrollToPosition(i);
            this.activity.onTaskChanged();
    }

    @Override // app.adapter.ItemAdapter.OnItemMoveListener
    public void moveItemToEnd(int i) {
        try {
            // Moves unchecked row i to the end of the checked list. With 3 unchecked and 2
            // checked, i = 1 gives sizes 2 and 3, so the target row is 4, the last one.
            this.activity.checkedItems.add(this.activity.uncheckedItems.remove(i));
            this.activity.itemsAdapter.mObservable.notifyItemMoved(i, this.activity.checkedItems.size() + this.activity.uncheckedItems.size() - 1);
            activity.refreshItems();
            this.activity.onTaskChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // app.adapter.ItemAdapter.OnItemMoveListener
    public void moveItemToStart(int i) {
        try {
            // The item goes after the last unchecked entry. With 3 unchecked and checked i = 0,
            // sizes become 4, so it moves from row 4+0-1 = 3 to row 4-1 = 3.
            this.activity.uncheckedItems.add(this.activity.checkedItems.remove(i));
            this.activity.itemsAdapter.mObservable.notifyItemMoved(this.activity.uncheckedItems.size() + i - 1, this.activity.uncheckedItems.size() - 1);
            activity.refreshItems();
            this.activity.onTaskChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
