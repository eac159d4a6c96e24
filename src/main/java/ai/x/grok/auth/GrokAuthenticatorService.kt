/*
 * Android service whose bind call returns the binder of an injected GrokAuthenticator and logs the
 * bind at debug level; if no authenticator was assigned, it logs an error and returns null.
 */
package ai.x.grok.auth

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.logging.LogEntry
import app.logging.LogLevel
import app.logging.LoggerRegistry
import kotlin.UninitializedPropertyAccessException

/**
 * Binds authentication to the Android runtime.
 */
class GrokAuthenticatorService : Service() {
    /**
     * Must be assigned before the system binds.
     */
    lateinit var authenticator: GrokAuthenticator

    override fun onBind(intent: Intent?): IBinder? {
        return try {
            LoggerRegistry.loggers.values
                .filter { it.minLevel() <= LogLevel.Debug }
                .forEach { it.log(null, "GrokAuthenticator onBind", null) }
            // Reading an unassigned lateinit property throws UninitializedPropertyAccessException,
            // which the catch below turns into a null binder.
            authenticator.iBinder
        } catch (iseUninitialized: UninitializedPropertyAccessException) {
            val entry = LogEntry(LoggerRegistry.formatMessage(null, "GrokAuthenticator was not injected"), iseUninitialized)
            LoggerRegistry.loggers.values
                .filter { it.minLevel() <= LogLevel.Error }
                .forEach { it.log(null, entry, "GrokAuthenticator was not injected") }
            null
        }
    }
}
