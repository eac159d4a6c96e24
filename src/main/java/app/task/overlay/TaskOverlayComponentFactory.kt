package app.task.overlay

import kotlin.coroutines.CoroutineContext as CoroutineContextHolder
import javax.inject.Provider
import javax.inject.Provider as DataStoreFactory

/**
 * Only holds its dependencies. The empty companion can host extension functions.
 */
public class TaskOverlayComponentFactory(
    public val mainContext: CoroutineContextHolder,
    public val taskOverlayComponentFactory: Provider<*>,
    public val repo: DataStoreFactory<*>,
) {
    public companion object
}
