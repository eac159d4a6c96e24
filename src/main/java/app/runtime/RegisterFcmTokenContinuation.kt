package app.runtime

import kotlinx.coroutines.withContext
import app.logging.LogLevel
import app.logging.LoggerRegistry

/**
 * Registers [token] with the server unless it is already the registered one. The registrar is
 * marked as registered unless storing or sending the token fails.
 */
suspend fun registerFcmToken(registrar: FcmTokenRegistrar, token: String) {
    // A token that is already registered only sets the flag; nothing is stored or sent.
    if (registrar.registeredToken() == token) {
        val sinks = LoggerRegistry.loggers.values
            .filter { it.minLevel <= LogLevel.Debug }
        for (sink in sinks) {
            sink.log(null, "FCM token has been registered", null)
        }
        registrar.isRegistered = true
        return
    }
    // Storage runs on ioContext. If storing fails, the function returns without sending the token
    // and leaves isRegistered unchanged.
    val stored = withContext(registrar.ioContext) {
        registrar.storeToken(token)
    }
    if (!stored) {
        return
    }
    // A failed send is not rethrown; the stored token is dropped, so the next registration sends it again.
    if (runCatching { registrar.client.let { client -> client.registerDeviceToken(token) } }.isFailure) {
        withContext(registrar.ioContext) { registrar.forgetToken() }
        return
    }
    registrar.isRegistered = true
}
