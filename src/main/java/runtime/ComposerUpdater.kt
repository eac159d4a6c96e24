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

    /** Compose's updateChangedFlags (internal to the runtime), as the restart lambdas call it before recomposing. */
    @JvmStatic fun changedFlagsOf(flags: Int): Int {
        val low = flags and 0b001_001_001_001_001_001_001_001_001_001_0
        val high = low shl 1
        val highBits = flags and high
        return (flags and (low or high).inv()) or (flags and low) or (highBits shr 1) or (((flags and low) shl 1) and highBits)
    }
}
