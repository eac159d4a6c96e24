package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.glance.appwidget.protobuf.k0_2
import app.icons.AppIcon
import app.navstack.ComposeHelpers
import app.render.TextComposables
import app.theme.Spacing
import app.transition.ColorScheme
import app.transition.ThemeColors
import app.transition.ThemeSchemeProvider
import app.transition.ThemeVariant
import app.ui.compose.ImageListKeys
import app.ui.util.ComposeUtilsKt
import icons.ImageIconResource
import id.IconResources

// The calls app/ui/WidgetContent.kt makes, in the form it makes them, on the app's theme and Compose.

private fun given(mask: Int, bit: Int) = mask and (1 shl bit) == 0

/**
 * A text as the decompiled callers compose it: [mask]'s clear bits say which arguments are given (bit 1 the modifier,
 * 2 the packed colour, 17 the style); the others are not read, as every caller leaves them to their defaults.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun TextComposables.Text(
    text: String?, modifier: Modifier?, color: Long, autoSize: Any?, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
    fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int,
    softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?,
    composer: Composer, changed: Int, changed1: Int, mask: Int,
) {
    val content: @Composable () -> Unit = {
        Text(
            text.orEmpty(),
            if (given(mask, 1)) modifier ?: Modifier else Modifier,
            color = if (given(mask, 2)) Color(color.toULong()) else Color.Unspecified,
            style = if (given(mask, 17) && style != null) style else MaterialTheme.typography.bodyLarge,
        )
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}

/** Modifier.padding(horizontal, vertical) with the dp given as whole numbers. */
fun androidx.compose.foundation.layout.c_2.l(horizontal: Int, vertical: Int, modifier: Modifier): Modifier =
    modifier.padding(horizontal.dp, vertical.dp)

/** Modifier.padding(all) with the dp given as a whole number. */
fun androidx.compose.foundation.layout.c_2.k(modifier: Modifier, all: Int): Modifier = modifier.padding(all.dp)

/** The theme's text styles under the names WidgetContent reads: the title, the body and the caption. */
val ThemeColors.titleStyle: TextStyle get() = h4
val ThemeColors.bodyStyle: TextStyle get() = body1
val ThemeColors.captionStyle: TextStyle get() = caption1

/** Material's text styles under the names WidgetContent reads: the small and the body style. */
val androidx.compose.material3.Typography.smallStyle: TextStyle get() = bodySmall
val androidx.compose.material3.Typography.bodyStyle: TextStyle get() = bodyMedium

/** The colour scheme's text colours, packed as Compose packs a Color. */
val ColorScheme.primaryText: Long get() = textPrimary.value.toLong()
val ColorScheme.secondaryText: Long get() = textSecondary.value.toLong()

/** The colour scheme of [variant], read in [composer]'s composition. */
@Suppress("UNCHECKED_CAST")
fun ThemeSchemeProvider.create(variant: ThemeVariant, composer: Composer): ColorScheme =
    (@Composable { create(variant) } as (Composer, Int) -> ColorScheme)(composer, 0)

/** The theme's spacer between a field and its label (the medium space). */
@Suppress("UNCHECKED_CAST")
fun ComposeHelpers.Companion.spacer(composer: Composer, changed: Int) =
    (@Composable { Spacer(Modifier.height(Spacing.c.dp)) } as (Composer, Int) -> Unit)(composer, 0)

/** A field's padding in the theme: [horizontal] and [vertical]. */
class FieldPaddings(private val horizontalDp: Dp, private val verticalDp: Dp) {
    fun horizontal(): Dp = horizontalDp

    fun vertical(): Dp = verticalDp
}

/** The theme's field padding (16 dp across, 12 dp down, as the theme's spacing goes). */
@Suppress("UNUSED_PARAMETER")
fun ComposeHelpers.Companion.paddings(composer: Composer): FieldPaddings = FieldPaddings(Spacing.d.dp, (Spacing.c + Spacing.b).dp)

/** A field's text styles in the theme. */
class FieldStyles(val fieldStyle: TextStyle)

/** The theme's field style (Material's body style). */
fun ComposeHelpers.Companion.styles(composer: Composer): FieldStyles = FieldStyles(ComposeHelpers.typography(composer).bodyMedium)

/** An icon ([icon]) described by [contentDescription], tinted with the packed [tint] where [mask]'s bit 3 is clear. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ImageListKeys.icon(icon: ImageIconResource, contentDescription: String?, modifier: Modifier?, tint: Long, checked: Boolean,
                       composer: Composer, changed: Int, mask: Int) {
    val content: @Composable () -> Unit = {
        if (given(mask, 3)) AppIcon(icon, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
        else AppIcon(icon, contentDescription, modifier ?: Modifier)
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}

/** The icons WidgetContent's kinds 3-5 show (placeholder art). */
val IconResources.leadingIcon: ImageIconResource get() = ImageIconResource(ai.x.grok.R.drawable.label_24dp, false)
val IconResources.checkedIcon: ImageIconResource get() = ImageIconResource(ai.x.grok.R.drawable.status_done_24dp, false)
val IconResources.trailingIcon: ImageIconResource get() = ImageIconResource(ai.x.grok.R.drawable.action_24dp, false)

/** A text in [style] on [modifier]. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ComposeUtilsKt.styledText(text: String?, modifier: Modifier, style: TextStyle, color: Long, composer: Composer, changed: Int) =
    (@Composable { Text(text.orEmpty(), modifier, style = style) } as (Composer, Int) -> Unit)(composer, 0)

/** A line of [text] in [style] inside [padding] (WidgetContent 23's field hint). */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun k0_2.y(text: String, modifier: Modifier?, padding: PaddingValues, style: TextStyle, trailing: Any?, composer: Composer,
           changed: Int, mask: Int) =
    (@Composable { Text(text, (modifier ?: Modifier).padding(padding), style = style) } as (Composer, Int) -> Unit)(composer, 0)
