// Stands in for androidx.sqlite's open-helper API (not served) under the shrunk names app.runtime.MultiCallbackAdapter uses.
package W6

import android.content.Context

/** SupportSQLiteOpenHelper.Configuration: context, name, callback, use the no-backup directory, allow data loss. */
class f_2(@JvmField val a: Context, @JvmField val b: String?, @JvmField val c: Any?, @JvmField val d: Boolean, @JvmField val e: Boolean)

/** SupportSQLiteOpenHelper. */
interface h_2

/** SupportSQLiteOpenHelper.Factory. */
interface g_2 { fun h(configuration: f_2): h_2 }

/** SupportSQLiteQuery (as SimpleSQLiteQuery): its SQL and the arguments bound to it. */
class j_2(@JvmField val sql: String, @JvmField val args: Array<String>? = null)
