package sqlite

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** What a database does when it is created or upgraded (the support library's open-helper callback). */
abstract class DatabaseCallback(val version: Int) {
    abstract fun onCreate(db: SQLiteDatabase)
    abstract fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int)
}

/** A database's open settings (ZeroArgDispatcher case 12 builds its helper). */
class DatabaseConfig(
    val context: Context,
    val name: String?,
    val callback: DatabaseCallback,
    val useNoBackupDirectory: Boolean,
    val allowDataLossOnRecovery: Boolean,
    val writeAheadLoggingEnabled: Boolean,
)

/** The platform helper over [callback] (the support library's framework open helper). */
class OpenHelper(
    context: Context,
    name: String?,
    val dbRef: Any?,
    val callback: DatabaseCallback,
    val allowDataLoss: Boolean,
) : SQLiteOpenHelper(context, name, null, callback.version) {
    override fun onCreate(db: SQLiteDatabase) = callback.onCreate(db)
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = callback.onUpgrade(db, oldVersion, newVersion)
}
