package C3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import kotlin.jvm.internal.Lambda

/** Merged lazy-item content (item scope, composer, changed) over one value, switching on kind: 15 the shared-links
 *  page's description over its rows (the list, app/nav2/ActionLambda kind 5). */
class r_2(
    @JvmField val kind: Int,
    @JvmField val value: Any?,
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        if (((p3 as Number).toInt() and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        when (kind) {
            else -> (@Composable { Text(stringResource(ai.x.grok.R.string.share_links_header)) } as (Composer, Int) -> Unit)(composer, 0)
        }
        return Unit
    }
}
