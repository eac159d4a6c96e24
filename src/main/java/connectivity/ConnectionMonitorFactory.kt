/*
 * Builds a ConnectionMonitor from the socket scope, network state and socket manager providers,
 * reading each provider when get() is called.
 */
package connectivity

import app.imagine.socket.ImagineSocketManager
import app.imagine.socket.ImagineSocketScope
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

class ConnectionMonitorFactory(
    private val coroutineScope: Provider<CoroutineScope>,
    private val socketScope: Provider<ImagineSocketScope>,
    private val networkInfo: Provider<NetworkInfo>,
    private val socketManager: Provider<ImagineSocketManager>,
) : Provider<ConnectionMonitor> {
    /**
     * Each call constructs a new monitor, and each monitor launches its own network collector in
     * the socket scope as soon as it is built.
     */
    override fun get(): ConnectionMonitor = ConnectionMonitor(socketScope.get(), networkInfo.get(), socketManager.get())
}
