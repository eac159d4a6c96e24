// Stands in for androidx.sqlite's framework open helper (not served) under the shrunk name app.runtime.MultiCallbackAdapter uses.
package X6

import android.content.Context

/** FrameworkSQLiteOpenHelper for the database [b] (under the no-backup directory when [d] is set); nothing opens it. */
class j_2(
    @JvmField val a: Context,
    @JvmField val b: String?,
    @JvmField val c: Any?,
    @JvmField val d: Boolean,
    @JvmField val e: Boolean,
) : W6.h_2
