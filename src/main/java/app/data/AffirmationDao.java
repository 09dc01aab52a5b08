package app.data;

import app.model.MediaItem;

/**
 * The affirmationList DAO as its callers reach it through AppDatabase.affirmationDao();
 * AffirmationDaoImpl does the work.
 */
public interface AffirmationDao {
    int countAll();

    String getRandomAffirmationId();

    MediaItem getAffirmationById(String id);

    int countByFolderId(String folderId);

    int countActive();

    long insertAffirmation(MediaItem affirmation);

    int updateAffirmation(MediaItem affirmation);

    int deleteByFolderId(String folderId);

    int deleteAffirmation(MediaItem affirmation);

    java.util.List<MediaItem> getAffirmationsByFolder(String folderId);

    int updateSequenceFolder(String id, int sequence);
}
