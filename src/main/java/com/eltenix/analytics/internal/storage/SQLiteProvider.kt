/*
 * Gives IDatabase access through an SQLiteOpenHelper's writable database.
 */
package com.eltenix.analytics.internal.storage

import android.database.sqlite.SQLiteOpenHelper

interface IDatabase

/** Opens the database as it is built. */
class SQLiteProvider(helper: SQLiteOpenHelper) : IDatabase {
    /**
     * Reading writableDatabase creates the file and runs onCreate when none exists.
     */
    private val database = helper.writableDatabase
}
