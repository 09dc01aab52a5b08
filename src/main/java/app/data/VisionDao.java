/*
 * Empty interface that VisionDaoImpl implements; it declares no methods.
 */
package app.data;

public interface VisionDao {

}
