package V9

import android.database.Cursor

// Room's DBUtil under its shrunk name: D = query(database, query, maybeCopy), the query run on the database.
object c_2 {
    @JvmStatic
    fun D(database: androidx.work.impl.WorkDatabase, query: Q6.A_2, maybeCopy: Boolean): Cursor =
        database.db.rawQuery(query.sql, query.args)
}
