/*
 * Packs three composable bodies into one class. Each public constructor fixes the kind and stores
 * its four arguments in the untyped slots first to fourth. invoke casts those slots back according
 * to the kind. The constructors' parameter orders differ from the slot orders, so any change to a
 * constructor must keep the casts in invoke aligned with the slot each argument goes into, not
 * with its parameter position.
 */
package app.ui.bindings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.a_2
import androidx.compose.ui.unit.em
import app.ui.colors.ColorToken
import app.ui.config.ThemeConfig
import app.ui.content.ThemedContent
import app.ui.defaults.defaultDesignTheme
import app.ui.design.DesignColors
import app.ui.design.DesignTheme
import app.ui.design.DesignTypography
import app.ui.design.LocalDesignTheme
import app.ui.design.LocalDesignTypography
import app.ui.design.LocalTypographyFactory
import app.ui.insets.ContentInsets
import app.ui.label.LabelStyle
import app.ui.menu.MenuPopup
import app.ui.text.TextWeight
import app.ui.theme.ProvideDesignTheme
import com.google.android.gms.internal.measurement.f2_2

/**
 * Composable content selected by [kind]:
 *  - 0: a box that records its layout coordinates and shows the content with a menu popup on top;
 *  - 1: a padded box showing the content as a styled label;
 *  - 2: the content wrapped in the design theme.
 */
internal class ComposeContentLambda2 private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val content: ComposableLambda
) {
    /**
     * Theme form (kind 2): theme, config, colors and typography fill first to fourth in that
     * order. Every kind other than 0 and 1 runs this same branch.
     */
    constructor(
        theme: DesignTheme,
        config: ThemeConfig,
        colors: DesignColors,
        typography: DesignTypography,
        content: ComposableLambda
    ) : this(2, theme, config, colors, typography, content)

    /**
     * Kind 0: popup goes to third and onDismiss to fourth, although both come after content in the
     * parameter list. coordinates is the state that the positioned callback writes into.
     */
    constructor(
        modifier: Modifier,
        coordinates: MutableState<Any?>,
        content: ComposableLambda,
        popup: MenuPopup,
        onDismiss: () -> Unit
    ) : this(0, modifier, coordinates, popup, onDismiss, content)

    /**
     * Kind 1: style is moved to third and textColor to fourth, out of their parameter order.
     */
    constructor(
        insets: ContentInsets,
        background: ColorToken,
        style: LabelStyle,
        content: ComposableLambda,
        textColor: State<Color>
    ) : this(1, insets, background, style, textColor, content)

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // remember keeps one StateSetAction instance across recompositions, so the same
                // callback object is passed each time. Kind 0 stores whatever value it is called
                // with into the coordinates state.
                val onPositioned = remember { StateSetAction(second as MutableState<Any?>, 0) }
                // propagateMinConstraints passes the Box's minimum constraints on to its children.
                Box(a_2.d(first as Modifier, onPositioned), propagateMinConstraints = true) {
                    // The content is emitted before the popup, so the popup is placed after it in
                    // the Box.
                    content.invoke(currentComposer, 0)
                    (third as MenuPopup).Content(fourth as () -> Unit)
                }
            }

            1 -> {
                Box(c_2.j(Modifier, first as ContentInsets), contentAlignment = Alignment.Center) {
                    val weight = TextWeight.Strong
                    val background = (second as ColorToken).resolve()
                    // Fall back to building the typography from the current (or default) theme.
                    val typography = LocalDesignTypography.current
                        ?: LocalTypographyFactory.current.create(LocalDesignTheme.current ?: defaultDesignTheme())
                    // Letter spacing is relative to the font size: 0.03.em at a 16sp font gives
                    // about 0.48sp.
                    val letterSpacing = 0.03.em
                    // Reading the State during composition subscribes to it, so a new text color
                    // recomposes this Box content.
                    val textColor = (fourth as State<Color>).value
                    f2_2.r(
                        null,
                        textColor,
                        background,
                        null,
                        weight,
                        typography.body1,
                        letterSpacing,
                        third as LabelStyle,
                        null,
                        0L,
                        content,
                        currentComposer,
                        1597440,
                        0,
                        777
                    )
                }
            }

            else -> {
                // rememberComposableLambda keeps one ThemedContent wrapper under the fixed key
                // across recompositions. The theme provider therefore receives a stable lambda
                // instance.
                val themed = rememberComposableLambda(-612739644, true, ThemedContent(content, 5))
                ProvideDesignTheme(
                    first as DesignTheme,
                    second as ThemeConfig,
                    third as DesignColors,
                    fourth as DesignTypography,
                    themed
                )
            }
        }
    }
}
