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
}
