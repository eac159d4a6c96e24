package connectivity

import app.video.model.DisconnectedState
import app.imagine.socket.ImagineSocketManager
import app.imagine.socket.ImagineSocketScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/** Opens the image socket again when the network comes back while it is disconnected. */
class ConnectionMonitor(socketScope: ImagineSocketScope, networkInfo: NetworkInfo, socketManager: ImagineSocketManager) {
    init {
        socketScope.scope.launch {
            networkInfo.isConnected.drop(1).filter { it }.collect {
                if (socketManager.stateView.value == DisconnectedState) socketManager.connectWithTimeout()
            }
        }
    }
}
