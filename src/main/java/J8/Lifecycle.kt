package J8

// Essenty's lifecycle under the shrunk name the decompiled callers use.

typealias d_2 = com.arkivanov.essenty.lifecycle.Lifecycle
