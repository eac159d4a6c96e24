package L8

// Essenty's state keeper under the shrunk name the decompiled callers use.

typealias f_2 = com.arkivanov.essenty.statekeeper.StateKeeper
