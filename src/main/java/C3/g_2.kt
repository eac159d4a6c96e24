package C3

import java.util.concurrent.atomic.AtomicBoolean

/** Kind 12: runs [block] on its executor unless cancelled first, and completes [completer] with its result or failure. */
class g_2(
    @JvmField val cancelled: AtomicBoolean,
    @JvmField val completer: i5.h_2,
    @JvmField val block: Function0<Any?>,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        if (cancelled.get()) return
        try {
            completer.b(block())
        } catch (e: Exception) {
            completer.c(e)
        }
    }
}
