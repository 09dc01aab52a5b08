package app.data;

import app.model.StatusInfo;

import java.util.List;

/**
 * The folderList DAO (AppDatabase.folderDao()); AffirmationListResult does the work. getItems is
 * the same list as getAll.
 */
public interface MarkerDao {
    List<StatusInfo> getAll();

    default List<StatusInfo> getItems() {
        return getAll();
    }

    int delete(StatusInfo folder);

    long insert(StatusInfo folder);

    int update(StatusInfo folder);

    int updateSequence(String id, int sequence);
}
