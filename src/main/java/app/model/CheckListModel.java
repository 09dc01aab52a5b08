package app.model;

/**
 * A journal entry, one diaryData row: a note, or a checklist when type is 1. Field to column:
 * description→body, createdTimestamp→createtTimestamp, type→display_status.
 */
public class CheckListModel extends a.l.a_2 {
    public String id;
    public String title;
    public String description = "";
    public long createdTimestamp;
    public long timestamp;
    public int type;
    // A checklist's unchecked items; the month header's visibility in the journal list.
    public java.util.ArrayList<String> unchecked = new java.util.ArrayList<>();
    public int monthVisibility;

    public void notifyUpdated() {
        notifyChange();
    }
}
