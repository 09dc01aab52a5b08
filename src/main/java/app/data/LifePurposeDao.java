/*
 * Empty interface that LifePurposeDaoImpl implements; it declares no methods.
 */
package app.data;

public interface LifePurposeDao {

}
