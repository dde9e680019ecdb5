/*
 * Builds the analytics database from DatabaseSchema: the name and version go to SQLiteOpenHelper,
 * and first creation makes every listed table.
 */
package database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class SQLiteHelper(context: Context, private val schema: DatabaseSchema) :
    SQLiteOpenHelper(context, schema.NAME, null, schema.VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        // Each name becomes an id/value table, such as events(id INTEGER PRIMARY KEY, value TEXT).
        schema.TABLES.forEach { db.execSQL("CREATE TABLE $it (id INTEGER PRIMARY KEY, value TEXT)") }
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}
