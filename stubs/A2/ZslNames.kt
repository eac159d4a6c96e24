// Stands in for CameraX's internals (not served) under the shrunk names app.runtime.MultiCallbackAdapter uses.
package A2

/** The ZSL ring buffer: [y] enqueues an image, dropping the oldest past [capacity]. */
class C0_2(private val capacity: Int = 3) {
    val images = ArrayDeque<Any>()

    fun y(image: Any) = synchronized(images) {
        if (images.size >= capacity) images.removeFirst()
        images.addLast(image)
    }

    /** Navigation's NavDeepLinkRequest under the same shrunk name (app.nav2.CameraCoordinator's matches): the route asked for. */
    var route: String? = null
}

/** A camera state value. */
class l_2

/** Observer of camera state values. */
interface E0 { fun b(value: l_2) }
