package runtime

import androidx.compose.runtime.Composer

/** Compose's Updater.set, as inlined layouts call it: the node's [block] runs with [value] when inserting or when it changed. */
object ComposerUpdater {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun set(composer: Composer, value: Any?, block: Function2<*, *, Unit>) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block as Any?.(Any?) -> Unit)
        }
    }
}
