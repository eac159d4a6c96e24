package B

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.graphics.Color

/**
 * A shrunk class of code the Compose compiler's callers had outlined; each member does what the
 * inlined runtime code did (Updater.set's write, a when's missing branch, a local's provides).
 */
object B_2 {
    /** Updater.set's write: remembers [value] and applies [block] to the node. */
    @JvmStatic fun B(value: Int, composer: Composer, key: Int, block: Function2<*, *, *>) {
        composer.updateRememberedValue(value)
        @Suppress("UNCHECKED_CAST") composer.apply(key, block as Any?.(Int) -> Unit)
    }

    /** A when without a matching branch: opens and closes the group, then gives the error to throw. */
    @JvmStatic fun A(key: Int, composer: Composer, isNode: Boolean): NoWhenBranchMatchedException {
        composer.startReplaceGroup(key)
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }

    /** Closes the open group, opens group [key] and reads its remembered value. */
    @JvmStatic fun h(key: Int, composer: Composer, isNode: Boolean): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    /** local provides Color(color). */
    @JvmStatic fun g(color: Long, local: ProvidableCompositionLocal<Color>): ProvidedValue<Color> = local provides Color(color.toULong())
}
