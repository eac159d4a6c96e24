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
        val lowBits = flags and 0b001_001_001_001_001_001_001_001_001_001_0
        val highBits = flags and 0b010_010_010_010_010_010_010_010_010_010_0
        return (flags and 0b011_011_011_011_011_011_011_011_011_011_0.inv()) or lowBits or (highBits shr 1) or ((lowBits shl 1) and highBits)
    }

    /** Compose's updateChangedFlags under the name app/ui2's SwitchLambdaA calls. */
    @JvmStatic fun updateChangedFlags(flags: Int): Int = changedFlagsOf(flags)

    /** Compose's CompositionLocalProvider(value, content). */
    @JvmStatic @androidx.compose.runtime.Composable
    fun provide(value: androidx.compose.runtime.ProvidedValue<*>, content: @androidx.compose.runtime.Composable () -> Unit) =
        androidx.compose.runtime.CompositionLocalProvider(value, content)

    /** Compose's CompositionLocalProvider(values, content). */
    @JvmStatic @androidx.compose.runtime.Composable
    fun provideAll(values: Array<androidx.compose.runtime.ProvidedValue<*>>, content: @androidx.compose.runtime.Composable () -> Unit) =
        androidx.compose.runtime.CompositionLocalProvider(*values, content = content)
    /** changedFlagsOf under the name app/chat/ComposableInvoker.java calls. */
    @JvmStatic fun adjustChangedFlags(flags: Int): Int = changedFlagsOf(flags)
}
