// A task run once a future succeeds, under the shrunk name app/messaging/MessagingHelper.kt uses.
package O2

typealias h_2 = Runnable

/** CameraX's DualSurfaceProcessor (not served; app/camera/CallbackDispatcher.kt): its GL work, as the default processor's. */
class c_2(glExecutor: java.util.concurrent.Executor) : P2.e_2(glExecutor)
