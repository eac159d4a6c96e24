/*
 * Draws a sideways-scrolling row of pill-shaped chips, one per option label. The chip at the
 * selected index is highlighted, and a tap reports that chip's index back to the caller. Each chip
 * takes its colors from composition locals and animates between selected and unselected tones, so
 * a change of selection fades instead of snapping. Also provides a factory for ShareLinkStore.
 */
package app.sharelink

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.core.AppContext
import app.transition.ThemeVariantLocal.LocalThemeVariant as LocalThemeStyle
import app.theme.LocalAppColors
import app.theme.LocalAppColorsFactory
import app.transition.currentThemeVariant as defaultThemeStyle
import kotlin.coroutines.CoroutineContext

/**
 * Holds no state of its own: the parent passes in whether the chip is selected, and a tap only
 * calls onClick. Each of the three colors is animated on its own by animateColorAsState.
 */
@Composable
fun DurationChip(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // Colors come from the provided palette, or are built from the current theme style when none is provided.
    val background by animateColorAsState(
        targetValue =
            if (selected) {
                (LocalAppColors.current
                    ?: LocalAppColorsFactory.current.create(LocalThemeStyle.current ?: defaultThemeStyle()))
                    .primary.copy(alpha = 0.12f)
            } else {
                (LocalAppColors.current
                    ?: LocalAppColorsFactory.current.create(LocalThemeStyle.current ?: defaultThemeStyle()))
                    .surfaceVariant.copy(alpha = 0.35f)
            },
        label = "durationChipBg",
    )
    // This color is passed as the Surface's contentColor, which the Text below inherits, so the
    // label is primary when selected and onSurface otherwise.
    val content by animateColorAsState(
        targetValue =
            if (selected) {
                (LocalAppColors.current
                    ?: LocalAppColorsFactory.current.create(LocalThemeStyle.current ?: defaultThemeStyle()))
                    .primary
            } else {
                (LocalAppColors.current
                    ?: LocalAppColorsFactory.current.create(LocalThemeStyle.current ?: defaultThemeStyle()))
                    .onSurface
            },
        label = "durationChipContent",
    )
    // A selected chip gets a primary border at 40% alpha, and an unselected one gets an outline
    // border at 20% alpha. Either way it is drawn as a 1dp stroke.
    val border by animateColorAsState(
        targetValue =
            if (selected) {
                (LocalAppColors.current
                    ?: LocalAppColorsFactory.current.create(LocalThemeStyle.current ?: defaultThemeStyle()))
                    .primary.copy(alpha = 0.4f)
            } else {
                (LocalAppColors.current
                    ?: LocalAppColorsFactory.current.create(LocalThemeStyle.current ?: defaultThemeStyle()))
                    .outline.copy(alpha = 0.2f)
            },
        label = "durationChipBorder",
    )
    // A selected chip also gets 1dp of tonal elevation.
    Surface(
        onClick = onClick,
        shape = CircleShape,
        color = background,
        contentColor = content,
        border = BorderStroke(1.dp, border),
        tonalElevation = if (selected) 1.dp else 0.dp,
    ) {
        Text(text = label)
    }
}

/**
 * Selection goes by index. Any selectedIndex outside 0 until options.size, such as -1, leaves
 * every chip unselected.
 */
@Composable
fun DurationChips(
    options: ArrayList<String>,
    selectedIndex: Int,
    onSelected: (Int) -> Unit,
) {
    // An empty list returns before the Row is drawn, so it takes up no space.
    if (options.isEmpty()) return
    // A long list scrolls past the edge instead of shrinking the chips.
    Row(
        modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Because remember is keyed on onSelected and index, each chip keeps the same click lambda
        // across recompositions until the callback or its position changes.
        options.forEachIndexed { index, label ->
            DurationChip(
                label = label,
                selected = selectedIndex == index,
                onClick = remember(onSelected, index) { { onSelected(index) } },
            )
        }
    }
}

/**
 * The caller owns the returned store and must call onDestroy on it to cancel its coroutines.
 */
internal fun createStore(context: AppContext, coroutineContext: CoroutineContext) =
    ShareLinkStore(context, coroutineContext)
