package app.task.overlay

import kotlin.coroutines.CoroutineContext as CoroutineContextHolder
import javax.inject.Provider
import app.callbacks.OverlayCallbacks
import app.task.overlay.details.TaskDetailsOverlayFactory
import app.task.page.TaskPage
import app.tasks.TaskSource
import com.arkivanov.decompose.ComponentContext
import javax.inject.Provider as DataStoreFactory

/**
 * Builds a task list page from its dependencies: the main context, the details overlay's factory and
 * the tasks source. The empty companion can host extension functions.
 */
public class TaskOverlayComponentFactory(
    public val mainContext: CoroutineContextHolder,
    public val taskOverlayComponentFactory: Provider<*>,
    public val repo: DataStoreFactory<*>,
) {
    public fun create(componentContext: ComponentContext, page: TaskPage, callbacks: OverlayCallbacks): TaskOverlayContract =
        TaskOverlayComponent(
            componentContext, page, callbacks, repo.get() as TaskSource, mainContext,
            taskOverlayComponentFactory.get() as TaskDetailsOverlayFactory,
        )

    public companion object
}
