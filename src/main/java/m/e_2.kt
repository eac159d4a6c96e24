package m

import android.content.SharedPreferences
import auth.Session

/** The credentials' data source (shrunk name): the session kept in the app's private preferences. */
class e_2(private val prefs: SharedPreferences) {
    /** Writes [credentials] in place of the kept ones. */
    suspend fun c(credentials: Session) {
        prefs.edit().putString(KEY_SESSION_ID, credentials.id).putString(KEY_STATUS, credentials.status.name).commit()
    }

    /** The kept credentials' session id and status name, if any. */
    fun a(): Pair<String?, String?> = prefs.getString(KEY_SESSION_ID, null) to prefs.getString(KEY_STATUS, null)

    /** Forgets the kept credentials. */
    fun b() {
        prefs.edit().clear().commit()
    }

    private companion object {
        const val KEY_SESSION_ID = "session_id"
        const val KEY_STATUS = "session_status"
    }
}
