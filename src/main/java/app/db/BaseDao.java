/*
 * Empty Room DAO interface that declares no queries or insert methods.
 */
package app.db;

import androidx.room.Dao;

@Dao
public interface BaseDao {
}
