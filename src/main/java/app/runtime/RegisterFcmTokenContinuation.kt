package app.runtime

import kotlinx.coroutines.withContext
import app.logging.LogLevel
import app.logging.LoggerRegistry

/**
 * Registers [token] with the server unless it is already the registered one. The registrar is
 * marked as registered unless storing the token fails.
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
    // A failed send is not rethrown: the token is stored and the registrar counts as registered.
    runCatching { registrar.client.let { client -> client.registerDeviceToken(token) } }
    registrar.isRegistered = true
}
