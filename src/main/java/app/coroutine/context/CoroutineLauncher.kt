package app.coroutine.context

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The kotlinx-coroutines builders as the decompiled files call them: statically, with the suspend
 * block as a plain object, and launch in its default-arguments form (bit 0 of mask leaves the
 * context out, bit 1 the start).
 */
@Suppress("UNCHECKED_CAST")
object CoroutineLauncher {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0) EmptyCoroutineContext else context!!,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
            block as suspend CoroutineScope.() -> Unit,
        )

    @JvmStatic
    suspend fun runWith(context: CoroutineContext, block: Any): Any? =
        withContext(context, block as suspend CoroutineScope.() -> Any?)

    @JvmStatic
    fun runBlocking(block: Any): Any? =
        kotlinx.coroutines.runBlocking(block = block as suspend CoroutineScope.() -> Any?)

    @JvmStatic
    fun isActive(scope: CoroutineScope): Boolean = scope.isActive

    @JvmStatic
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    @JvmStatic
    fun cancellationException(message: String?, cause: Throwable?): CancellationException =
        CancellationException(message, cause)

    /** launch with the default start (mask bit 1). */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Job =
        launch(scope, context, null, block, mask or 2)
}
