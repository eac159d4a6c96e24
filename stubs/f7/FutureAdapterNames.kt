// Stands in for androidx.concurrent's future adapters (not served) under the shrunk names app/camera/CallbackDispatcher.kt
// uses in f7: p = DirectExecutor, s_2 = the cancel step that raises a flag (kind 0), t_2 = the coroutine that runs a
// suspending block and completes the completer with its result.
package f7

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope

enum class p : Executor {
    INSTANCE;

    override fun execute(command: Runnable) = command.run()
}

class s_2(@JvmField val cancelled: AtomicBoolean, @JvmField val kind: Int) : Runnable {
    override fun run() {
        cancelled.set(true)
    }
}

class t_2(private val block: Function2<Any?, Any?, Any?>, private val completer: i5.h_2, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            completer.b((block as suspend (CoroutineScope) -> Any?)(scope))
        } catch (e: Throwable) {
            completer.c(e)
        }
    }
}
