package P3

// material3's tooltips under their shrunk names: A6_2 = TooltipScope, y6_2.a = its PlainTooltip.

import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

typealias A6_2 = TooltipScope

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object y6_2 {
    /**
     * PlainTooltip(modifier, caretShape, maxWidth, shape, contentColor, containerColor, tonalElevation, shadowElevation,
     * content) in [scope]; mask bit n: the n-th argument keeps its default.
     */
    @JvmStatic fun a(scope: A6_2, modifier: Modifier?, caretShape: Shape?, maxWidth: Float, shape: Shape?, contentColor: Long,
                     containerColor: Long, tonalElevation: Float, shadowElevation: Float, content: Any, composer: Composer,
                     changed: Int, defaults: Int) =
        (@Composable {
            scope.PlainTooltip(
                modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                caretShape = if (defaults and 2 != 0) null else caretShape,
                maxWidth = if (defaults and 4 != 0) TooltipDefaults.plainTooltipMaxWidth else maxWidth.dp,
                shape = if (defaults and 8 != 0 || shape == null) TooltipDefaults.plainTooltipContainerShape else shape,
                contentColor = if (defaults and 16 != 0) TooltipDefaults.plainTooltipContentColor else Color(contentColor.toULong()),
                containerColor = if (defaults and 32 != 0) TooltipDefaults.plainTooltipContainerColor else Color(containerColor.toULong()),
                tonalElevation = if (defaults and 64 != 0) 0.dp else tonalElevation.dp,
                shadowElevation = if (defaults and 128 != 0) 0.dp else shadowElevation.dp,
                content = unchecked<@Composable () -> Unit>(content),
            )
        } as (Composer, Int) -> Unit)(composer, 0)
}

/** [content] as the composable type the callee takes, with a plain cast (a checked cast would test Compose's lambdas for Function0). */
@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(content: Any): T = content as T
