package dispatch

import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

/** A provider of the coroutine context a component runs on (the app graph's main or io context). */
typealias ContextProvider = Provider<CoroutineContext>
