package util

import com.arkivanov.essenty.statekeeper.SerializableContainer

/** Reads a saved list of configurations back from its container (null: nothing saved). */
typealias ListDecoder = (SerializableContainer) -> List<Any>?
