package app.media.ui

import app.bridges.IndexedBridge
import app.callbacks.OverlayCallbacks
import app.task.overlay.TaskOverlayComponentFactory
import app.task.overlay.TaskOverlayContract
import app.task.page.TaskPage
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.pages.ChildPages
import com.arkivanov.decompose.router.pages.Pages
import com.arkivanov.decompose.router.pages.PagesNavigation
import com.arkivanov.decompose.router.pages.childPages
import com.arkivanov.decompose.router.pages.select
import com.arkivanov.decompose.value.Value
import app.tasks.TaskSource
import com.arkivanov.essenty.lifecycle.doOnDestroy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import taskupsert.TaskUpsertComponent

/**
 * The menu's tasks page (the screen app/media/ui/HorizonScreenLambda.kt draws): a pager of the task
 * lists, active then archived, each a page built by the tasks factory (its media repository
 * dependency). A list's close goes back out of the page; a task result's conversation opens through
 * the bridge's value callback.
 */
class MediaPlayerComponent(
    componentContext: ComponentContext,
    val callbacks: IndexedBridge,
    mediaRepository: Any?,
) : HorizonScreenCallbacks, ComponentContext by componentContext {
    private val navigation = PagesNavigation<TaskPage>()

    val pages: Value<ChildPages<TaskPage, TaskOverlayContract>>? = (mediaRepository as? TaskOverlayComponentFactory)?.let { factory ->
        childPages(
            source = navigation,
            // Saved with the task open in each list's details (kept across process death by its config).
            serializer = TaskPage.serializer(),
            initialPages = { Pages(TaskPage.entries, 0) },
            handleBackButton = false,
        ) { page, context -> factory.create(context, page, OverlayCallbacks(callbacks.back, { id -> callbacks.onValue(id) }, ::onNewTaskClick)) }
    }

    private val listState: StateFlow<ChildPages<*, *>> by lazy {
        MutableStateFlow<ChildPages<*, *>>(pages!!.value).also { state -> pages!!.subscribe { state.value = it } }
    }

    /** The lists as the screen follows them. */
    override fun taskListState(): StateFlow<ChildPages<*, *>> = listState

    private val factory = mediaRepository as? TaskOverlayComponentFactory

    private val scope: CoroutineScope? = factory?.let { CoroutineScope(it.mainContext + SupervisorJob()) }?.also { scope -> lifecycle.doOnDestroy { scope.cancel() } }

    private val formState = MutableStateFlow<TaskUpsertComponent?>(null)

    /** The create-task form while it is open (drawn by ResolvedPromptState kind 1 in place of the lists). */
    val taskForm: StateFlow<TaskUpsertComponent?> = formState

    /** Opens the create-task form over the tasks source; a task made there shows in the active list. */
    override fun onNewTaskClick() {
        val source = factory?.repo?.get() as? TaskSource ?: return
        lateinit var form: TaskUpsertComponent
        // A form closes only itself: a save that ends after its form was cancelled leaves a newer form open.
        form = TaskUpsertComponent(source, scope!!) { created ->
            if (formState.value === form) formState.value = null
            if (created) onPageSelected(0)
        }
        formState.value = form
    }

    /** Shows the list of [index] (0 active, 1 archived), loaded again: a task may have moved between them. */
    override fun onPageSelected(index: Int) {
        navigation.select(index)
        pages?.value?.items?.get(index)?.instance?.refresh()
    }
}
