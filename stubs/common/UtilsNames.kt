// Stands in for two library helpers under one name (neither served): CameraX's main-thread check (Threads) and
// Ably's message serializer (a message's action as UTF-8 text).
package common

object Utils {
    @JvmStatic fun checkMainThread() {
        check(android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) { "Not in application's main thread" }
    }

    @JvmStatic fun serialize(message: protocol.ProtocolMessage): ByteArray = (message.action ?: "").toByteArray()
}
