package app.db;

import v4.l_2;

/**
 * Room DAO marker with no queries of its own.
 */
@l_2
public abstract interface StreamDao
{
}
