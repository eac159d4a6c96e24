// Stands in for WorkManager's internal database (androidx.work.impl, not served): the workspec table that the
// enqueue checks read, over the platform's SQLite, with the shrunk member names its decompiled callers use
// (u = workSpecDao, a_3 = the dao's database, b = assertNotMainThread).
package androidx.work.impl

import android.database.sqlite.SQLiteDatabase
import android.os.Looper

class WorkDatabase(@JvmField val db: SQLiteDatabase, @JvmField val allowMainThreadQueries: Boolean = false) {
    private val dao = WorkSpecDao(this)

    init {
        db.execSQL("CREATE TABLE IF NOT EXISTS workspec (id TEXT PRIMARY KEY, state INTEGER NOT NULL, " +
            "content_uri_triggers BLOB NOT NULL DEFAULT x'')")
    }

    fun u(): WorkSpecDao = dao

    /** Room refuses queries on the main thread unless the database allows them. */
    fun b() {
        check(allowMainThreadQueries || Looper.myLooper() != Looper.getMainLooper()) {
            "Cannot access database on the main thread since it may potentially lock the UI for a long period of time."
        }
    }
}

class WorkSpecDao(@JvmField val a_3: WorkDatabase)
