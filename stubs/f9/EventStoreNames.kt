// Stands in for Firebase's transport runtime SQLiteEventStore (not served) under the shrunk names
// app/camera/CallbackDispatcher.kt uses: h_2 = the store over its SQLite database (events, dropped-event counts, the
// last metrics upload), f_2 = a step run on its database, a_2 = its config (the largest size the store may take).
package f9

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import javax.inject.Provider

interface f_2 {
    fun apply_2(input: Any?): Any
}

class a_2(@JvmField val a: Long) {
    companion object {
        /** The default config: 10 MB. */
        @JvmField val f = a_2(10L * 1024 * 1024)
    }
}

/** A wall clock. */
fun interface Clock {
    fun getTime(): Long
}

class h_2(context: Context, @JvmField val x0: Provider<String>) {
    @JvmField val Y: Clock = Clock { System.currentTimeMillis() }

    private val helper = object : SQLiteOpenHelper(context, "com.google.android.datatransport.events", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL)")
            db.execSQL("CREATE TABLE log_event_dropped (log_source VARCHAR(45) NOT NULL, reason INTEGER NOT NULL, events_dropped_count BIGINT NOT NULL, PRIMARY KEY(log_source, reason))")
            db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms BIGINT PRIMARY KEY)")
            db.execSQL("INSERT INTO global_log_event_state VALUES (?)", arrayOf<Any>(System.currentTimeMillis()))
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    /** The store's database. */
    fun c(): SQLiteDatabase = helper.writableDatabase

    /** Runs [step] on the database in a transaction and gives its result. */
    fun g(step: f_2): Any? {
        val db = c()
        db.beginTransaction()
        try {
            val result = step.apply_2(db)
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
        }
    }
}
