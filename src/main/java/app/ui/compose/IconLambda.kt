/*
 * Builds inline content or modifiers from one captured payload, choosing the behaviour by
 * caseIndex. Cases 0 to 2 compose an attachment preview, a LaTeX image or a card avatar, skipping
 * when the composer allows, and then return Unit. Case 3 and the default case compose nothing
 * themselves. They return a Modifier built from their arguments: an aligned layout from a
 * fraction, or a clip whose corners are scaled by a factor. The payload's expected type depends
 * entirely on caseIndex.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import app.cards.CardModel
import app.latex.LatexViews
import app.stream.StreamUseCase
import app.palette.ThemeColorsB
import app.palette.ThemeLocalsB
import app.transition.ThemeVariant
import app.transition.ThemeVariantLocal
import app.ui.cards.CardHeader
import app.ui.corners.CornerScale
import app.ui.corners.RoundedCorners
import app.ui.inline.InlineContentScope
import app.ui.media.MediaBounds
import app.ui3.ComposeHelpers
import app.strings.ToStringHelper
import chat.attachment.AttachmentViews
import chat.card.CardAttachment
import ui.motion.AlignedLayoutLambda

/**
 * payload is cast as CardAttachment?, a LaTeX String, CardModel, StreamUseCase or CornerScale for
 * cases 0 to 3 and the default case, in that order.
 */
class IconLambda(
    val caseIndex: Int,
    val payload: Any?,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(a: Any?, b: Any?, composer: Any?, p3: Any?): Any? {
        when (caseIndex) {
            0 -> {
                a as InlineContentScope
                b as String
                val composer = composer as Composer
                val changed = (p3 as Number).toInt()
                // Skip only when bit 0x80 is set, bit 0x01 is clear and the composer is skipping.
                // For example, changed = 128 can skip and changed = 129 recomposes.
                if ((changed and 0x81) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    AttachmentViews.AttachmentPreview(payload as CardAttachment?, null, composer, 0)
                }
            }
            1 -> {
                a as InlineContentScope
                b as String
                val composer = composer as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x81) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Provided colors win. Without them, colors are built by the local factory
                    // from the local theme variant, and when that is missing as well, from the
                    // variant chosen below.
                    var colors: ThemeColorsB? = composer.consume(ThemeLocalsB.colors)
                    if (colors == null) {
                        val factory = composer.consume(ThemeLocalsB.factory)
                        var variant: ThemeVariant? = composer.consume(ThemeVariantLocal.LocalThemeVariant)
                        if (variant == null) {
                            composer.startReplaceGroup(1295570122)
                            val inPreview: Boolean = composer.consume(LocalInspectionMode)
                            composer.endReplaceGroup()
                            // In a preview the variant is STANDARD. Otherwise
                            // the flag read in group 1295571704 chooses between LIGHTS_OUT and
                            // STANDARD.
                            variant = if (inPreview) {
                                ThemeVariant.STANDARD
                            } else if (ToStringHelper.readFlagInGroup(composer, 1295571704, composer, false)) {
                                ThemeVariant.LIGHTS_OUT
                            } else {
                                ThemeVariant.STANDARD
                            }
                        }
                        colors = factory.create(variant, composer)
                    }
                    // The packed colour value is reinterpreted as a Color through its ULong form,
                    // with no conversion of colour space.
                    val textColor = androidx.compose.ui.graphics.Color(colors.textColor.toULong())
                    val latex = payload as String
                    // LatexIcon compares by latex and colour, so recompositions with the same
                    // string and colour pass equal icons.
                    LatexViews.LatexImage(LatexIcon(latex, textColor), null, composer, 0, 2)
                }
            }
            2 -> {
                a as InlineContentScope
                b as String
                val composer = composer as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x81) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val icon = payload as CardModel
                    val title = icon.title
                    val itemModifier = androidx.compose.foundation.layout.d_2.d(Modifier, 1.0F)
                    CardHeader.LeadingAvatar(icon.avatar, title, itemModifier, composer, 3456)
                }
            }
            3 -> {
                val fraction = (a as Number).toFloat()
                b as MediaBounds
                val composer = composer as Composer
                (p3 as Number).toInt()
                composer.startReplaceGroup(1015774215)
                // Ordinals 0 and 1 select AlignedLayoutLambda mode 0 or 1 with the same fraction;
                // any other ordinal throws.
                val modifier = when ((payload as StreamUseCase).ordinal) {
                    0 -> androidx.compose.ui.layout.a_2.b(Modifier, AlignedLayoutLambda(fraction, 0))
                    1 -> androidx.compose.ui.layout.a_2.b(Modifier, AlignedLayoutLambda(fraction, 1))
                    else -> throw NoWhenBranchMatchedException()
                }
                composer.endReplaceGroup()
                // Returns the modifier directly, so this case never reaches the trailing Unit.
                return modifier
            }
            else -> {
                val modifier = a as Modifier
                val corners = b as RoundedCorners
                val composer = composer as Composer
                (p3 as Number).toInt()
                composer.startReplaceGroup(873879669)
                val scale = payload as CornerScale
                val factor = scale.factor()
                // Corners not marked as fixed are scaled by the factor
                val topStart = corners.topStart
                // For example, a value of 8 with a factor of 1.5 becomes 12 when not fixed and
                // stays 8 when fixed.
                val first = if (!topStart.fixed) topStart.value * factor else topStart.value
                val topEnd = corners.topEnd
                val second = if (!topEnd.fixed) topEnd.value * factor else topEnd.value
                val bottomEnd = corners.bottomEnd
                val third = if (!bottomEnd.fixed) bottomEnd.value * factor else bottomEnd.value
                val bottomStart = corners.bottomStart
                val fourth = if (!bottomStart.fixed) bottomStart.value * factor else bottomStart.value
                // The shape takes the corners in the order topStart, topEnd, bottomEnd,
                // bottomStart.
                val result = CornerScale.clip(
                    scale,
                    modifier,
                    ComposeHelpers.roundedShape(first, second, third, fourth),
                    composer
                )
                composer.endReplaceGroup()
                return result
            }
        }
        // Only cases 0 to 2 reach this point.
        return Unit
    }
}
