/*
 * ContentRenderer is a three-argument function object that, on each invoke, picks one of fifteen
 * numbered branches by kind, or a fallback for any other value, and emits its text through one of
 * several rendering calls. The first argument is cast to a scope type that depends on the branch,
 * the second to the composer o_2 (often also to T3.t_2), and the third is read as an Int of flag
 * bits. Most branches test those bits, sometimes after merging in a result from the composer, and
 * either render or call S() instead. Kinds 10 to 12 share a style lookup that falls back to
 * building AppTextStyles from a factory and a ThemeVariant.
 */
package app.ui.compose
import T3.*
import E8.*

import G4.g1_2
import P3.A6_2
import P3.J5_2
import P3.y6_2
import Q4.n0_2
import T3.o_2
import U4.H_2
import androidx.compose.foundation.lazy.LazyItemScope
import bc.Q_2
import bc.S_2
import c3.G_2
import com.google.android.gms.internal.measurement.C1_2
import com.google.android.gms.internal.measurement.f2_2
import compose.ComposeGroups
import labels.TextContent
import lambdas.ScopedContent
import list.ListItems
import n3.F0_2
import richtext.RichTextContent
import theme.AppTextStyles
import theme.AppTextStylesFactory
import theme.TextStyleLocals
import app.transition.ThemeVariant
import app.transition.ThemeVariantLocal as ThemeVariantLocals
import tooltip.TooltipSurface
import theme.buttonStyle
import theme.labelStyle
import theme.secondaryLabelStyle
import Q4.a
import Q4.b
import U4.z0
import n3.a

// Composable content lambdas; [kind] selects which content is rendered for [text].
class ContentRenderer(
    @JvmField val text: String,
    @JvmField val kind: Int
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * The casts are unchecked per branch: a p1 or p2 of another type, or a p3 that is not a
     * Number, throws ClassCastException. Because kind is fixed at construction, one instance
     * always takes the same branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                p1 as F0_2
                val composer = p2 as o_2
                val changed = (p3 as Number).toInt()
                // With changed = 16 the mask gives 16, so rendering depends on B(); with changed =
                // 17 or 0 the mask gives 17 or 0, and the text is drawn without consulting B().
                if ((changed and 0x11) == 16 && (composer as T3.t_2).B()) {
                    composer.S()
                } else {
                    val impl = composer as T3.t_2
                    val style = impl.k(J5_2.a) as n0_2
                    // The style starts from the value read through J5_2.a, and n0_2.b copies it
                    // with H_2.z0 in one slot; the other arguments are zero or null, and the last
                    // argument is a fixed int.
                    val weightedStyle = n0_2.b(style, 0L, 0L, H_2.z0, null, 0L, null, null, 0, 0L, null, null, 0, 16777211)
                    J5_2.b(
                        text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, weightedStyle,
                        impl, 0, 0, 131070
                    )
                }
            }

            1 -> {
                p1 as LazyItemScope
                val composer = p2 as o_2
                val changed = (p3 as Number).toInt()
                // This uses the same bit test as kind 0; the LazyItemScope is only type-checked by
                // the cast, and sectionHeader receives just the text and the composer.
                if ((changed and 0x11) == 16 && (composer as T3.t_2).B()) {
                    composer.S()
                } else {
                    ListItems.sectionHeader(text, composer, 0)
                }
            }

            2 -> {
                val scope = p1 as S_2
                val composer = p2 as o_2
                var changed = (p3 as Number).toInt()
                // When bits 6 are clear, the composer's g(scope) result is merged in. For example,
                // changed = 16 becomes 18 if g is false, which can lead to S(), or 20 if g is
                // true, and 20 and 0x13 is 16, so it renders.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as T3.t_2).g(scope)) 4 else 2
                }
                if ((changed and 0x13) == 18 && (composer as T3.t_2).B()) {
                    composer.S()
                } else {
                    // Only the 0xe bits of the merged flags are forwarded, so changed = 20 passes
                    // 4 to C1_2.v.
                    C1_2.v(scope, text, null, null, null, null, null, composer, changed and 0xe, 62)
                }
            }

            3 -> {
                val scope = p1 as S_2
                val composer = p2 as o_2
                val changed = (p3 as Number).toInt()
                // The merged value only drives the test below; f2_2.r receives the fixed flags 0
                // and 6 rather than dirty.
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as T3.t_2).g(scope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && (composer as T3.t_2).B()) {
                    composer.S()
                } else {
                    // The content goes in as RichTextContent variant 0, wrapped by b4.e_2.e with a
                    // fixed key. Kind 14 differs only in that key, variant 1, and the argument 3
                    // to je.a_2.j in place of 5.
                    f2_2.r(
                        null, 0L, 0L, null, null, null, 0L, null, je.a_2.j(b5.y_2, 5), 0L,
                        b4.e_2.e(-557870653, RichTextContent(scope, text, 0), composer), composer, 0, 6, 767
                    )
                }
            }

            4 -> {
                p1 as n3.A_2
                val composer = p2 as o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as T3.t_2).B()) {
                    composer.S()
                } else {
                    // The text reaches D8.g_2.p inside TextContent variant 11; the n3.A_2 argument
                    // is only type-checked by the cast.
                    D8.g_2.p(null, b4.e_2.e(806600019, TextContent(text, 11), composer), composer, 48, 1)
                }
            }

            5 -> {
                val scope = p1 as A6_2
                val composer = p2 as o_2
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or
                        // If bit 8 of changed is clear the scope is checked through g, otherwise
                        // through i. Either way a true result adds 4 and a false result adds 2.
                        if (if ((changed and 8) == 0) (composer as T3.t_2).g(scope) else (composer as T3.t_2).i(scope)) 4 else 2
                }
                val shouldRender = (changed and 0x13) != 18
                val firstBit = changed and 1
                val impl = composer as T3.t_2
                // P receives bit 0 and whether the masked flags differ from 18. When it returns
                // false, S() runs instead of y6_2.a.
                if (impl.P(firstBit, shouldRender)) {
                    // The flags passed are the 0xe bits or'd with 0x30000000, so a merged changed
                    // of 4 gives 0x30000004.
                    y6_2.a(
                        scope, null, null, 0.0f, null, 0L, 0L, 0.0f, 0.0f,
                        b4.e_2.e(1905952188, TextContent(text, 13), impl), impl, (changed and 0xe) or 0x30000000, 255
                    )
                } else {
                    impl.S()
                }
            }

            6 -> {
                val scope = p1 as A6_2
                val composer = p2 as o_2
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or
                        // Kind 6 repeats kind 5 step for step, differing only in the b4.e_2.e key
                        // and in TextContent variant 14.
                        if (if ((changed and 8) == 0) (composer as T3.t_2).g(scope) else (composer as T3.t_2).i(scope)) 4 else 2
                }
                val shouldRender = (changed and 0x13) != 18
                val firstBit = changed and 1
                val impl = composer as T3.t_2
                if (impl.P(firstBit, shouldRender)) {
                    y6_2.a(
                        scope, null, null, 0.0f, null, 0L, 0L, 0.0f, 0.0f,
                        b4.e_2.e(-999924215, TextContent(text, 14), impl), impl, (changed and 0xe) or 0x30000000, 255
                    )
                } else {
                    impl.S()
                }
            }

            7 -> {
                p1 as F0_2
                val composer = p2 as o_2
                val changed = (p3 as Number).toInt()
                // This uses the 0x11 mask like kind 0 but lets P decide: changed = 16 gives
                // shouldRender false, and changed = 17 gives true.
                val shouldRender = (changed and 0x11) != 16
                val firstBit = changed and 1
                val impl = composer as T3.t_2
                if (impl.P(firstBit, shouldRender)) {
                    // Unlike kind 0, no style argument is passed, and the final flag word differs.
                    J5_2.b(
                        text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        impl, 0, 0, 262142
                    )
                } else {
                    impl.S()
                }
            }

            8 -> {
                p1 as G_2
                val composer = p2 as o_2
                (p3 as Number).toInt()
                // No bit test guards this branch, so every call draws the text. It uses a modifier
                // from d_2.d at 1.0f, the d color from E8.f_2.G(composer), and a style whose
                // single set field comes from E8.f_2.J(composer).
                val modifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.ui.Modifier, 1.0f)
                val color = E8.f_2.G(composer).d
                val style = n0_2(0L, E8.f_2.J(composer).i.a.b, null, null, null, 0L, null, 0, 0, 0L, 16777213)
                J5_2.b(
                    text, modifier, color, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style,
                    composer, 48, 24960, 110584
                )
            }

            9 -> {
                val scope = p1 as A6_2
                val composer = p2 as o_2
                (p3 as Number).toInt()
                // As in kind 8, p3 is converted but not tested. The scope and text travel as
                // ScopedContent variant 23, wrapped by b4.e_2.e, into TooltipSurface.show.
                TooltipSurface.show(b4.e_2.e(1259194320, ScopedContent(23, scope, text), composer), composer, 6)
            }

            10 -> {
                val scope = p1 as F0_2
                val composer = p2 as o_2
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as T3.t_2).g(scope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && (composer as T3.t_2).B()) {
                    composer.S()
                } else {
                    val impl = composer as T3.t_2
                    // A value provided through LocalTextStyles wins outright. The factory and the
                    // theme lookup below run only when that read yields null.
                    var styles = impl.k(TextStyleLocals.LocalTextStyles) as AppTextStyles?
                    // No provided styles: build them for the current theme variant
                    if (styles == null) {
                        val factory = impl.k(TextStyleLocals.LocalTextStylesFactory) as AppTextStylesFactory
                        var variant = impl.k(ThemeVariantLocals.LocalThemeVariant) as ThemeVariant?
                        if (variant == null) {
                            // Z(1295570122) and q(false) bracket the read of g1_2.a, and they run
                            // only when no ThemeVariant was provided.
                            impl.Z(1295570122)
                            val inspectionMode = impl.k(g1_2.a) as Boolean
                            impl.q(false)
                            // A true value from g1_2.a forces STANDARD without calling
                            // isDarkThemeInGroup. Otherwise a true result from that call picks
                            // LIGHTS_OUT, and a false one picks STANDARD.
                            variant = if (inspectionMode) {
                                ThemeVariant.STANDARD
                            } else if (ComposeGroups.isDarkThemeInGroup(impl, 1295571704, impl, false)) {
                                ThemeVariant.LIGHTS_OUT
                            } else {
                                ThemeVariant.STANDARD
                            }
                        }
                        // A ThemeVariant already provided through LocalThemeVariant skips the
                        // derivation above and goes straight to factory.create.
                        styles = factory.create(variant, impl)
                    }
                    val buttonStyle = styles.buttonStyle
                    // The modifier comes from the F0_2 scope's a method with 1.0f and true, and
                    // the text is drawn with buttonStyle.
                    val modifier = scope.a(androidx.compose.ui.Modifier, 1.0f, true)
                    J5_2.b(
                        text, modifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, buttonStyle,
                        composer, 0, 0, 131068
                    )
                }
            }

            11 -> {
                p1 as F0_2
                val composer = p2 as o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as T3.t_2).B()) {
                    composer.S()
                } else {
                    val impl = composer as T3.t_2
                    // This is the same style resolution as kind 10, written out again inline, so
                    // an edit to one copy does not reach kinds 10 or 12.
                    var styles = impl.k(TextStyleLocals.LocalTextStyles) as AppTextStyles?
                    // No provided styles: build them for the current theme variant
                    if (styles == null) {
                        val factory = impl.k(TextStyleLocals.LocalTextStylesFactory) as AppTextStylesFactory
                        var variant = impl.k(ThemeVariantLocals.LocalThemeVariant) as ThemeVariant?
                        if (variant == null) {
                            impl.Z(1295570122)
                            val inspectionMode = impl.k(g1_2.a) as Boolean
                            impl.q(false)
                            variant = if (inspectionMode) {
                                ThemeVariant.STANDARD
                            } else if (ComposeGroups.isDarkThemeInGroup(impl, 1295571704, impl, false)) {
                                ThemeVariant.LIGHTS_OUT
                            } else {
                                ThemeVariant.STANDARD
                            }
                        }
                        styles = factory.create(variant, impl)
                    }
                    val labelStyle = styles.labelStyle
                    // labelStyle is paired with the modifier from c_2.m(Modifier, 2f, 0.0f, 2),
                    // the same one kind 12 uses.
                    val modifier = androidx.compose.foundation.layout.c_2.m(androidx.compose.ui.Modifier, 2f, 0.0f, 2)
                    J5_2.b(
                        text, modifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, labelStyle,
                        composer, 48, 24960, 110588
                    )
                }
            }

            12 -> {
                p1 as F0_2
                val composer = p2 as o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as T3.t_2).B()) {
                    composer.S()
                } else {
                    // Blank text such as "   " renders nothing, and the style lookup is skipped as
                    // well, so no Z and q pair runs for it.
                    if (!text.isNullOrBlank()) {
                        val impl = composer as T3.t_2
                        var styles = impl.k(TextStyleLocals.LocalTextStyles) as AppTextStyles?
                        // No provided styles: build them for the current theme variant
                        if (styles == null) {
                            val factory = impl.k(TextStyleLocals.LocalTextStylesFactory) as AppTextStylesFactory
                            var variant = impl.k(ThemeVariantLocals.LocalThemeVariant) as ThemeVariant?
                            if (variant == null) {
                                impl.Z(1295570122)
                                val inspectionMode = impl.k(g1_2.a) as Boolean
                                impl.q(false)
                                variant = if (inspectionMode) {
                                    ThemeVariant.STANDARD
                                } else if (ComposeGroups.isDarkThemeInGroup(impl, 1295571704, impl, false)) {
                                    ThemeVariant.LIGHTS_OUT
                                } else {
                                    ThemeVariant.STANDARD
                                }
                            }
                            styles = factory.create(variant, impl)
                        }
                        val secondaryLabelStyle = styles.secondaryLabelStyle
                        val modifier = androidx.compose.foundation.layout.c_2.m(androidx.compose.ui.Modifier, 2f, 0.0f, 2)
                        J5_2.b(
                            text, modifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            secondaryLabelStyle, composer, 48, 0, 131068
                        )
                    }
                }
            }

            13 -> {
                val scope = p1 as S_2
                val composer = p2 as o_2
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    // This merges the g(scope) result exactly as kind 2 does: for changed = 0 the
                    // value becomes 4 or 2, and both differ from 18 under the mask, so it renders.
                    changed = changed or if ((composer as T3.t_2).g(scope)) 4 else 2
                }
                if ((changed and 0x13) == 18 && (composer as T3.t_2).B()) {
                    composer.S()
                } else {
                    // Q_2.b receives the scope, the text and the 0xe bits of the merged flags,
                    // with its other arguments fixed.
                    Q_2.b(scope, text, null, null, 0, false, 0, composer, changed and 0xe)
                }
            }

            14 -> {
                val scope = p1 as S_2
                val composer = p2 as o_2
                val changed = (p3 as Number).toInt()
                // This is the same merge and test as kind 3; the merged flags are not forwarded to
                // f2_2.r.
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as T3.t_2).g(scope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && (composer as T3.t_2).B()) {
                    composer.S()
                } else {
                    f2_2.r(
                        null, 0L, 0L, null, null, null, 0L, null, je.a_2.j(b5.y_2, 3), 0L,
                        b4.e_2.e(84544293, RichTextContent(scope, text, 1), composer), composer, 0, 6, 767
                    )
                }
            }

            else -> {
                // Any kind outside 0 to 14, negative values included, lands here and renders
                // TextContent variant 23 through x4.f_2.h.
                p1 as F0_2
                val composer = p2 as o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as T3.t_2).B()) {
                    composer.S()
                } else {
                    x4.f_2.h(
                        b4.e_2.e(-1542828683, TextContent(text, 23), composer), null, v0.c_2.c, false, v0.c_2.d, null,
                        composer, 24966, 42
                    )
                }
            }
        }
    }
}
