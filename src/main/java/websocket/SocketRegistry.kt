package websocket

import app.imagine.socket.ImagineSocketManager
import app.imagine.socket.ImagineSocketScope
import com.arkivanov.essenty.lifecycle.Lifecycle
import kotlinx.coroutines.launch

/**
 * Keeps the image socket open while a screen that uses it is around: an owner registers when it is
 * created, asks for the connection when it starts, and leaves when it is destroyed; the last to
 * leave closes the socket.
 */
class SocketRegistry(private val socketManager: ImagineSocketManager, private val socketScope: ImagineSocketScope) {
    val registeredOwners: MutableSet<Any> = java.util.Collections.synchronizedSet(mutableSetOf())

    fun register(owner: Any) {
        registeredOwners.add(owner)
    }

    fun connect() {
        socketScope.scope.launch { socketManager.connectWithTimeout() }
    }

    fun unregister(owner: Any) {
        registeredOwners.remove(owner)
        if (registeredOwners.isEmpty()) socketManager.connectionHolder.close()
    }
}

/** kind 2: registers the owner on create; 1: connects on start; 0: unregisters it on destroy. The first two fire once. */
class SocketRegistryCallbacks(
    private val lifecycle: Lifecycle?,
    private val registry: SocketRegistry,
    private val owner: Any,
    private val kind: Int,
) : Lifecycle.Callbacks {
    constructor(registry: SocketRegistry, owner: Any, kind: Int) : this(null, registry, owner, kind)

    override fun onCreate() {
        if (kind == 2) {
            lifecycle?.unsubscribe(this)
            registry.register(owner)
        }
    }

    override fun onStart() {
        if (kind == 1) {
            lifecycle?.unsubscribe(this)
            registry.connect()
        }
    }

    override fun onDestroy() {
        if (kind == 0) registry.unregister(owner)
    }
}
