/*
 * Empty interface with no methods; CategoryDaoImpl implements it.
 */
package app.data;

public interface CategoryDao {
}
