package app.data;

/**
 * Declares no methods, so this type offers callers no operations.
 */
public interface MarkerDao {
}
