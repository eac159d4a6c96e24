package observers

import com.arkivanov.essenty.lifecycle.Lifecycle

/** The lifecycle the image page's composables follow. */
class LifecycleObserver(val lifecycle: Lifecycle)

/** The image page's resume observer is analytics.ObserverAdapter (its kind 3 reports the feed opened). */
typealias ScopedLifecycleCallbacks = analytics.ObserverAdapter
