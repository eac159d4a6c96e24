package c4

// Compose's saveable state (androidx.compose.runtime.saveable) under the shrunk names the decompiled callers use:
// e_2 = SaveableStateHolder; k_2 = Saver (a = restore); m_2 (m_2.java) = rememberSaveable.

import androidx.compose.runtime.saveable.Saver

typealias e_2 = androidx.compose.runtime.saveable.SaveableStateHolder
typealias k_2 = Saver<Any?, Any>

fun Saver<Any?, Any>.a(value: Any): Any? = restore(value)

/** SaveableStateHolder.SaveableStateProvider(key, content) with the composer passed on. */
fun androidx.compose.runtime.saveable.SaveableStateHolder.d(key: Any, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
    SaveableCalls.provider(this, key, content, composer, changed)
