package l2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/** Compose's stringResource as the decompiled callers call it: in its own replace group (key), read with the composer. */
object c_2 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun g(composer: Composer, key: Int, id: Int, reader: Composer, flag: Boolean): String {
        composer.startReplaceGroup(key)
        @Suppress("UNCHECKED_CAST")
        val text = (@Composable { stringResource(id) } as (Composer, Int) -> String)(reader, 0)
        composer.endReplaceGroup()
        return text
    }

    /** Closes three open groups in turn: a node's where its flag is set, else a replace group's. */
    @JvmStatic fun n(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        for (isNode in booleanArrayOf(first, second, third)) if (isNode) composer.endNode() else composer.endReplaceGroup()
    }
    /** A new interaction source, remembered in the composer's current slot (the caller found the slot empty). */
    @JvmStatic fun l(composer: Composer): androidx.compose.foundation.interaction.MutableInteractionSource =
        androidx.compose.foundation.interaction.MutableInteractionSource().also { composer.updateRememberedValue(it) }

    /** Opens replace groups [outer] and [inner] and reads the remembered value there. */
    @JvmStatic fun f(composer: Composer, outer: Int, inner: Int): Any? {
        composer.startReplaceGroup(outer)
        composer.startReplaceGroup(inner)
        return composer.rememberedValue()
    }
}
