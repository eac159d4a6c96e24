package app.permissions

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A permission's controller as the chat's frames hold it (SuspendRefreshAction): the scope its requests run in, and the
 * outcome of a request applied to its state.
 */
abstract class PermissionController(@JvmField val scope: CoroutineScope) {
    /** Applies the outcome of a permission request (granted or denied) to the controller's state. */
    abstract suspend fun applyPermissionResult(isGranted: Boolean)
}

/** The request's body the controller's scope runs: the outcome handed to the controller. */
class PermissionRequestLambda(
    private val controller: PermissionController,
    private val isGranted: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = controller.applyPermissionResult(isGranted)
}

