package helpers

import app.coroutine.context.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** The merged navigation lambda handed as a pages navigation's completion (kind 0: the default, doing nothing). */
class NavDispatcherMember(val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(newState: Any?, oldState: Any?) = Unit
}

/** kotlinx's launch and Kotlin's listOf under the names ReferenceDispatcher calls. */
object TaskUtils {
    @JvmStatic
    fun launchBlock(scope: CoroutineScope, context: kotlin.coroutines.CoroutineContext?, block: Any, mask: Int): Job =
        CoroutineLauncher.launch(scope, context, block, mask)

    @JvmStatic
    fun <T> singletonListOf(element: T): List<T> = listOf(element)
}
