package ui.motion

// essenty's lifecycle under the shrunk names UiDispatchFunction kind 8 uses: w_2 a lifecycle owner (a its lifecycle),
// p the callbacks it subscribes.

typealias w_2 = com.arkivanov.essenty.lifecycle.LifecycleOwner
typealias p = com.arkivanov.essenty.lifecycle.Lifecycle.Callbacks

