package app.banner

import com.arkivanov.decompose.ComponentContext
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Whether the chat shows its banner. */
data class BannerState(val isVisible: Boolean = false)

/** The chat's banner: the chat keeps only its state, and no file shows what raises one, so it stays hidden. */
class BannerComponent(
    componentContext: ComponentContext,
    modelRepository: Any?,
    featureManager: Any?,
    remoteConfig: Any?,
    coroutineContext: Any?,
) : ComponentContext by componentContext {
    val state: StateFlow<BannerState> = MutableStateFlow(BannerState())
}

/** What the banner is built from. */
class BannerDependencies(
    val modelRepositoryProvider: Provider<*>,
    val featureManagerProvider: Provider<*>,
    val remoteConfigProvider: Provider<*>,
    val coroutineContextProvider: Provider<*>,
)

class BannerComponentFactoryHolder(val factory: BannerDependencies)
