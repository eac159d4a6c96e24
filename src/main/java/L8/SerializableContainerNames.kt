package L8

/** Essenty's SerializableContainer under the shrunk name DispatchRunnable 16 consumes one by. */
typealias l_2 = com.arkivanov.essenty.statekeeper.SerializableContainer
