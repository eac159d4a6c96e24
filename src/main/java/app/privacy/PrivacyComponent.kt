package app.privacy

import app.capture.Callbacks
import com.arkivanov.decompose.ComponentContext
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

/** The privacy page of the settings stack; its controller is taken from [controllerProvider] when needed. */
class PrivacyComponent(
    componentContext: ComponentContext,
    val callbacks: Callbacks,
    val controllerProvider: Provider<*>,
    val dispatcher: CoroutineContext,
) : ComponentContext by componentContext
