package app.nav

import app.panel.PanelCallbacks
import app.panel.PanelInputs
import com.arkivanov.decompose.ComponentContext
import dagger.internal.InstanceFactory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableSharedFlow

class SidebarDependencies(
    val dispatcherProvider: Provider<CoroutineContext>, val dataRepositoryProvider: Provider<*>,
    val analyticsTrackerProvider: Provider<*>, val panelStoreFactory: InstanceFactory<*>,
)

/** The home sidebar over the chat; the chat root collects [viewModel]'s events. */
class SidebarComponent(
    componentContext: ComponentContext,
    val inputs: PanelInputs,
    val callbacks: PanelCallbacks,
    val dispatcher: CoroutineContext,
    dataRepository: Any?,
    analyticsTracker: Any?,
    panelStore: Any?,
) : ComponentContext by componentContext {
    val viewModel = ViewModel()

    class ViewModel {
        val events = MutableSharedFlow<Any?>()
    }
}
