package visibility

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Compose's ColumnScope.AnimatedVisibility as app/common/InfoCardContent.java calls it (a null argument takes the
 * library's default); [content] is the composable lambda the caller made (a ComposableLambda, which Java can't hand on
 * as the typed function).
 */
object VisibilityAnimations {
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun animatedVisibility(
        scope: Any?,
        visible: Boolean,
        modifier: Modifier?,
        enter: EnterTransition?,
        exit: ExitTransition?,
        label: String?,
        content: Any,
    ) = AnimatedVisibility(
        visible,
        modifier ?: Modifier,
        enter ?: (fadeIn() + expandVertically()),
        exit ?: (fadeOut() + shrinkVertically()),
        label ?: "AnimatedVisibility",
        content = content as @Composable AnimatedVisibilityScope.() -> Unit,
    )
}

/**
 * The column scope app/common/InfoCardContent.java hands VisibilityAnimations as its receiver (Compose's
 * ColumnScopeInstance, internal to the layout library; layouts.ContentScope is another thing's name, a typealias).
 */
object ContentScope
