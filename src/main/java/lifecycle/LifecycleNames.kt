package lifecycle

/** Essenty's lifecycle and its callbacks under the names ObserverAdapter uses. */
typealias ComponentLifecycle = com.arkivanov.essenty.lifecycle.Lifecycle
typealias LifecycleObserver = com.arkivanov.essenty.lifecycle.Lifecycle.Callbacks

/** A component's lifecycle observer, kind-selected: analytics.ObserverAdapter (kind 1 starts CyriVelComponent's effect on each resume). */
typealias ComponentLifecycleCallbacks = analytics.ObserverAdapter
