/*
 * Room DAO interface that declares no queries or methods.
 */
package app.db;

import androidx.room.Dao;
@Dao
public abstract interface StreamDao
{
}
