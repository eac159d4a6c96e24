package app.runtime

import android.content.Context
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import pellevo.SettingsClient

/**
 * Keeps this device's push token registered with the backend: the token last sent is kept in
 * preferences, so an unchanged token is not sent again (see registerFcmToken).
 */
class FcmTokenRegistrar(
    context: Context,
    val scope: CoroutineScope,
    val client: SettingsClient,
    val ioContext: CoroutineContext,
) {
    private val preferences = context.getSharedPreferences("fcm_token", Context.MODE_PRIVATE)

    @Volatile
    var isRegistered: Boolean = false

    fun registeredToken(): String? = preferences.getString(KEY_TOKEN, null)

    /** Writes [token] at once; false if the write failed. */
    fun storeToken(token: String): Boolean = preferences.edit().putString(KEY_TOKEN, token).commit()

    /** Forgets the stored token (its send failed, or its user signed out), so that it is sent again. */
    fun forgetToken() {
        preferences.edit().remove(KEY_TOKEN).commit()
    }

    private companion object {
        const val KEY_TOKEN = "registered_token"
    }
}
