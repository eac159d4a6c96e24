// Stands in for androidx.sqlite's framework open helper (not served) under the shrunk name app.runtime.MultiCallbackAdapter uses.
package X6

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** FrameworkSQLiteOpenHelper: the platform helper for [b], under the no-backup directory when [d] is set. */
class j_2(
    @JvmField val a: Context,
    @JvmField val b: String?,
    @JvmField val c: Any?,
    @JvmField val d: Boolean,
    @JvmField val e: Boolean,
) : W6.h_2 {
    val helper: SQLiteOpenHelper by lazy {
        val path = if (d && b != null) java.io.File(a.noBackupFilesDir, b).path else b
        object : SQLiteOpenHelper(a, path, null, 1) {
            override fun onCreate(db: SQLiteDatabase) {}
            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }
    }
}
