package app.coroutine.context

import com.arkivanov.essenty.lifecycle.LifecycleOwner
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import kotlin.coroutines.CoroutineContext

/** A component's coroutines on [context], cancelled when its lifecycle is destroyed. */
fun LifecycleOwner.componentScope(context: CoroutineContext) = coroutineScope(context)
