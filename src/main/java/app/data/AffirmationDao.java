package app.data;

/**
 * Declares no methods; callers must use AffirmationDaoImpl directly.
 */
public interface AffirmationDao {
}
