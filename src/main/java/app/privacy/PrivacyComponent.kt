package app.privacy

import app.capture.Callbacks
import com.arkivanov.decompose.ComponentContext
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The recently deleted page of the settings stack (GrokRecentlyDeletedComponent, drawn by r8/FeedbackEvent's page);
 * its controller is taken from [controllerProvider] when needed. No file shows where deleted conversations are listed,
 * so the page holds none; its back arrow goes back.
 */
class PrivacyComponent(
    componentContext: ComponentContext,
    val callbacks: Callbacks,
    val controllerProvider: Provider<*>,
    val dispatcher: CoroutineContext,
) : ComponentContext by componentContext, recentlydeleted.I_2 {
    override val x0: StateFlow<recentlydeleted.H_2> =
        MutableStateFlow(recentlydeleted.H_2(recentlydeleted.Z_2(emptyList()), recentlydeleted.E_2()))

    override fun handleEvent(event: Any?) {
        if (event === recentlydeleted.BackRequested) callbacks.onBack()
    }
}
