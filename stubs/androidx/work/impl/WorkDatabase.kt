// Stands in for WorkManager's internal database (androidx.work.impl, not served): the workspec table that the
// enqueue checks read, over the platform's SQLite, with the shrunk member names its decompiled callers use
// (u = workSpecDao, a_3 = the dao's database, b = assertNotMainThread).
package androidx.work.impl

import android.database.sqlite.SQLiteDatabase
import android.os.Looper

abstract class WorkDatabase(@JvmField val db: SQLiteDatabase, @JvmField val allowMainThreadQueries: Boolean = false) {
    private val dao = WorkSpecDao(this)

    init {
        db.execSQL("CREATE TABLE IF NOT EXISTS workspec (id TEXT PRIMARY KEY, state INTEGER NOT NULL, " +
            "content_uri_triggers BLOB NOT NULL DEFAULT x'')")
        db.execSQL("CREATE TABLE IF NOT EXISTS workprogress (work_spec_id TEXT PRIMARY KEY, progress TEXT NOT NULL)")
    }

    private val progressDao = WorkProgressDao(this, o7.b_2(this))

    fun u(): WorkSpecDao = dao

    /** The progress table's dao. */
    fun t(): WorkProgressDao = progressDao

    /** beginTransaction. */
    fun c() = db.beginTransaction()

    /** setTransactionSuccessful. */
    fun m() = db.setTransactionSuccessful()

    /** endTransaction. */
    fun j() = db.endTransaction()

    /** Room refuses queries on the main thread unless the database allows them. */
    fun b() {
        check(allowMainThreadQueries || Looper.myLooper() != Looper.getMainLooper()) {
            "Cannot access database on the main thread since it may potentially lock the UI for a long period of time."
        }
    }

    /** query(query, cancellationSignal): the query's rows, its arguments bound. */
    fun k(query: W6.j_2, signal: android.os.CancellationSignal?): android.database.Cursor =
        db.rawQuery(query.sql, query.args, signal)
}

class WorkSpecDao(@JvmField val a_3: WorkDatabase) {
    /** The work spec of [id] (its state, b_3), or null. */
    fun j(id: String): WorkSpecState? =
        a_3.db.rawQuery("SELECT state FROM workspec WHERE id = ?", arrayOf(id)).use { cursor ->
            if (cursor.moveToFirst()) WorkSpecState(androidx.work.WorkInfo.State.entries[cursor.getInt(0)]) else null
        }
}

/** A work spec's state. */
class WorkSpecState(@JvmField val b_3: androidx.work.WorkInfo.State)

/** The progress table's dao: [a] its database, [b] its insert adapter. */
class WorkProgressDao(@JvmField val a: WorkDatabase, @JvmField val b: o7.b_2)

/** The generated database (Room's WorkDatabase_Impl): the stand-in's one database class. */
class WorkDatabase_Impl(db: SQLiteDatabase, allowMainThreadQueries: Boolean = false) : WorkDatabase(db, allowMainThreadQueries)
