package app.appearance

import app.capture.Callbacks
import com.arkivanov.decompose.ComponentContext
import kotlin.coroutines.CoroutineContext

/** The appearance page of the settings stack. */
class AppearanceComponent(
    componentContext: ComponentContext,
    val callbacks: Callbacks,
    val accountRepository: Any?,
    val dispatcher: CoroutineContext,
) : ComponentContext by componentContext
