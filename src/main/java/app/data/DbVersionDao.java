/*
 * Empty interface with no methods; DbVersionDaoImpl implements it.
 */
package app.data;

public interface DbVersionDao {
}
