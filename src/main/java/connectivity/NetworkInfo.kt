/*
 * Tracks whether a default network exists as a StateFlow. The value is seeded from the active
 * network at construction, then set by the system's default-network callback as networks come and
 * go.
 */
package connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Whether the device has a network, kept current by the system's default-network callback. */
class NetworkInfo(context: Context) {
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * The value is seeded before the callback is registered, so readers have a value at once.
     */
    private val connected = MutableStateFlow(connectivityManager.activeNetwork != null)
    val isConnected: StateFlow<Boolean> = connected.asStateFlow()

    init {
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // StateFlow ignores an equal value, so onAvailable while already true emits
                // nothing. Only a change from false reaches ConnectionMonitor's collector.
                connected.value = true
            }

            override fun onLost(network: Network) {
                connected.value = false
            }
        })
    }
}
