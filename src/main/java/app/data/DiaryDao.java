/*
 * Empty interface with no methods; DiaryDaoImpl implements it.
 */
package app.data;

public interface DiaryDao {
}
