/*
 * Composes one of three layouts chosen by caseIndex, reading enabled, payload and target with
 * casts that suit that case. Case 0 composes an overlay from the banner and blur state only while
 * enabled, case 1 draws a row with a spinner or an icon followed by single-line text, and any
 * other index shows a PaneContent. The secondary constructor builds the pane case directly.
 */
package app.chat

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.effect.BlurState
import app.icons.AppIcon
import icons.ImageIconResource
import app.pane.PaneContent
import app.pane.PaneState
import app.progress.LoadingSpinner
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.LocalAppTypographyFactory
import app.theme.accent.LocalAccentPalette
import app.theme.accent.LocalAccentPaletteFactory
import app.theme.defaults.defaultAppColors
import com.google.android.gms.internal.measurement.f2_2

class ComposableContent(
    private val enabled: Boolean,
    private val payload: Any?,
    private val target: Any?,
    private val caseIndex: Int,
) {

    /**
     * The arguments are reordered here: pane becomes target, blurState becomes payload, and
     * caseIndex is fixed at 2.
     */
    constructor(pane: PaneState, blurState: BlurState, enabled: Boolean) : this(enabled, blurState, pane, 2)

    @Composable
    fun Content() {
        when (caseIndex) {
            0 -> {
                // When enabled is false, case 0 composes nothing.
                if (enabled) {
                    f2_2.f(0, target as ErrorBanner, currentComposer, payload as BlurState, null)
                }
            }
            1 -> {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (enabled) {
                        // With no accent palette provided, one is created by the factory from the
                        // current app colors, or from defaultAppColors when those are absent too.
                        val palette = LocalAccentPalette.current
                            ?: LocalAccentPaletteFactory.current.create(LocalAppColors.current ?: defaultAppColors())
                        // While enabled, a 16dp spinner takes the icon's place, so the text keeps
                        // its position whichever one is shown.
                        LoadingSpinner(Modifier.size(16.dp), palette.accent, 2)
                    } else {
                        AppIcon(payload as ImageIconResource, null, Modifier.size(16.dp))
                    }
                    Spacer(Modifier.width(10.dp))
                    // Typography falls back through its factory in the same way as the palette
                    // above.
                    val typography = LocalAppTypography.current
                        ?: LocalAppTypographyFactory.current.create(LocalAppColors.current ?: defaultAppColors())
                    // The text is held to one line and ends in an ellipsis instead of wrapping.
                    Text(
                        text = target as String,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = typography.bodyStrong.copy(
                            fontSize = 16.sp,
                            fontWeight = FontWeight(500),
                            letterSpacing = 0.1.sp,
                            lineHeight = 24.sp,
                        ),
                    )
                }
            }
            else -> {
                // The else branch takes caseIndex 2 and every other value not handled above.
                PaneContent(target as PaneState, payload as BlurState, enabled, null)
            }
        }
    }
}
