/*
 * Provides one lambda class whose integer index picks among the bodies that wrap a nullable
 * two-argument content lambda, each invoked with a composer and an int flag word. Every body first
 * tests the low bits of that flag word and, on one path, calls S() on the composer instead of
 * emitting anything. Most other paths invoke content with the composer and 0. Indices 1 and 6
 * instead build a text style and hand f2_2.r a nested ContentSlot (index 0 or 5) wrapped by
 * b4.e_2.e, so content reaches those inner bodies. Indices 9 to 15 and 17 each build a layout node
 * with its own modifier and measure policy, fill its properties, call content and end with
 * q(true).
 */
package app.ui.field
import T3.*
import f4.*

import G4.g1_2
import Ia.u0_2
import P3.J5_2
import P3.K6_2
import P3.z2_2
import Q4.n0_2
import S3.C_2
import S3.K_2
import T3.A_2
import T3.o_2
import T3.t_2
import b5.n_2
import com.google.android.gms.internal.measurement.f2_2
import helpers.ThemeHelpers
import outline.NodeOutline
import style.AppStyles
import style.baseStyle
import style.contentColor
import n3.c
import Q4.b
import app.transition.ThemeLocals
import theme.ThemeStyles
import theme.ThemeStylesFactory
import app.transition.ThemeVariant
import app.transition.ThemeVariantLocal
import n3.b
import n3.a
import d5.b
import d5.a

/**
 * index is fixed at construction and content may be null. Indices 0, 3 and 4 call content with ?.
 * and emit nothing for null. Index 1 forwards it to index 0, and index 16 hands it unchanged to
 * J5_2.a. Every other body that invokes it uses !! and throws NullPointerException on null,
 * including index 5 when reached from index 6.
 */
class ContentSlot(
    val index: Int,
    val content: ((Any?, Any?) -> Any?)?
) : (Any?, Any?) -> Any? {
    // The index selects which slot body wraps the content.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Every branch ends by returning Unit, either through an early return or through the final
        // statement. An index outside 0..21 takes the else branch, which behaves like index 2.
        when (index) {
            0 -> {
                // p1 is cast to o_2 and p2 to Number without checks, so other argument types throw
                // ClassCastException before any gate runs.
                val composer = p1 as o_2
                // Only flag words whose low two bits are exactly 2 can leave early, and then only
                // when B() returns true. For example, p2 = 6 gives 6 and 3 = 2, so B() is asked.
                // p2 = 0 or 7 gives 0 or 3, and the body proceeds without asking. The same gate
                // guards indices 0 to 8, 18 to 21 and the else branch.
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as t_2
                    if (composerImpl.B()) {
                        composerImpl.S()
                        return Unit
                    }
                }
                // With a null content this body emits nothing and still returns Unit.
                content?.invoke(composer, 0)
            }
            1 -> {
                val composer = p1 as o_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as t_2
                    if (composerImpl.B()) {
                        composerImpl.S()
                        return Unit
                    }
                }
                // Builds a style with n0_2.b from the app typography's baseStyle and the colors'
                // contentColor. It then hands f2_2.r a nested ContentSlot(0, content) keyed
                // -951481249 through b4.e_2.e. The content therefore runs inside that call under
                // index 0's null-tolerant body, not here.
                f2_2.r(
                    n0_2.b(
                        AppStyles.typography(composer).baseStyle, AppStyles.colors(composer).contentColor,
                        0L, null, null, 0L, null, null, 0, 0L, null, null, 0, 16777214
                    ),
                    0L, 0L, null, null, null, 0L, null, null, 0L,
                    b4.e_2.e(-951481249, ContentSlot(0, content), composer), composer, 0, 6, 1022
                )
            }
            2 -> {
                val composer = p1 as o_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as t_2
                    if (composerImpl.B()) {
                        composerImpl.S()
                        return Unit
                    }
                }
                // Unlike index 0, a null content here throws NullPointerException instead of
                // emitting nothing.
                content!!.invoke(composer, 0)
            }
            3 -> {
                val composer = p1 as o_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as t_2
                    if (composerImpl.B()) {
                        composerImpl.S()
                        return Unit
                    }
                }
                // Same null-tolerant call as index 0.
                content?.invoke(composer, 0)
            }
            4 -> {
                val composer = p1 as o_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as t_2
                    if (composerImpl.B()) {
                        composerImpl.S()
                        return Unit
                    }
                }
                content?.invoke(composer, 0)
            }
            5 -> {
                val composer = p1 as o_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as t_2
                    if (composerImpl.B()) {
                        composerImpl.S()
                        return Unit
                    }
                }
                // Index 6 nests this body, so a null content given to index 6 fails here rather
                // than while its style is resolved.
                content!!.invoke(composer, 0)
            }
            6 -> {
                val composer = p1 as o_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as t_2
                    if (composerImpl.B()) {
                        composerImpl.S()
                        return Unit
                    }
                }
                // The style lookups below all go through k() on this instance. Their casts to
                // nullable types let an absent value fall through to the factory path.
                val composerImpl = composer as t_2
                val providedStyles = composerImpl.k(ThemeLocals.LocalThemeStyles) as ThemeStyles?
                // Without provided styles, build them for the current theme variant.
                val styles = providedStyles ?: run {
                    // The factory and the variant are read only when no ThemeStyles was found. The
                    // factory is later used with !!, so this path throws NullPointerException
                    // unless LocalThemeStylesFactory yields a value.
                    val factory = composerImpl.k(ThemeLocals.LocalThemeStylesFactory) as ThemeStylesFactory?
                    var variant = composerImpl.k(ThemeVariantLocal.LocalThemeVariant) as ThemeVariant?
                    if (variant == null) {
                        // Z(1295570122) and q(false) bracket the single read from g1_2.a. They run
                        // only when no variant was provided.
                        composerImpl.Z(1295570122)
                        val inspectionMode = composerImpl.k(g1_2.a) as Boolean
                        composerImpl.q(false)
                        // Tracing the variant choice: inspectionMode true gives STANDARD without
                        // consulting isDarkTheme. inspectionMode false with isDarkTheme true gives
                        // LIGHTS_OUT, and both false gives STANDARD. A provided variant skips all
                        // three.
                        variant = if (inspectionMode) {
                            ThemeVariant.STANDARD
                        } else if (ThemeHelpers.isDarkTheme(composerImpl, 1295571704, composerImpl, false)) {
                            ThemeVariant.LIGHTS_OUT
                        } else {
                            ThemeVariant.STANDARD
                        }
                    }
                    // create receives the chosen variant and this composer, and its result becomes
                    // styles only on this fallback path.
                    factory!!.create(variant, composerImpl)
                }
                val textStyle = styles.textStyle
                // Only textStyle from the resolved styles is used. It goes through n0_2.b together
                // with n_2.d, and f2_2.r receives the result with a nested ContentSlot(5, content)
                // keyed -1016356043, so index 5's body draws the content.
                f2_2.r(
                    n0_2.b(textStyle, 0L, 0L, null, null, 0L, null, null, 0, 0L, null, null, n_2.d, 14680063),
                    0L, 0L, null, null, null, 0L, null, null, 0L,
                    b4.e_2.e(-1016356043, ContentSlot(5, content), composer), composer, 0, 6, 1022
                )
            }
            7 -> {
                val composer = p1 as o_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as t_2
                    if (composerImpl.B()) {
                        composerImpl.S()
                        return Unit
                    }
                }
                // content runs first and AppStyles.trailingContent follows with flag 0, so the
                // trailing part comes after whatever content emitted. A null content throws before
                // trailingContent is reached.
                content!!.invoke(composer, 0)
                AppStyles.trailingContent(composer, 0)
            }
            8 -> {
                val composer = p1 as o_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as t_2
                    if (composerImpl.B()) {
                        composerImpl.S()
                        return Unit
                    }
                }
                content!!.invoke(composer, 0)
            }
            9 -> {
                val composer = p1 as o_2
                // From here through index 17 the gate differs. changed keeps the raw flag word,
                // and shouldCompose is false only when its low two bits equal 2.
                val changed = (p2 as Number).toInt()
                val shouldCompose = (changed and 3) != 2
                val composerImpl = composer as t_2
                // P receives bit 0 of changed together with shouldCompose. For example, changed =
                // 7 gives 7 and 1 = 1 with shouldCompose true, while changed = 2 gives 0 with
                // false. When P returns false, only S() runs in the else branch.
                if (composerImpl.P(changed and 1, shouldCompose)) {
                    // padded applies c_2.j with P3.i_2.f to the bare Modifier, and aligned layers
                    // n3.B_2.a.b with f4.c_2.o on top. u0_2.N later resolves the chain against the
                    // composer.
                    val padded = androidx.compose.foundation.layout.c_2.j(androidx.compose.ui.Modifier, P3.i_2.f)
                    val aligned = n3.B_2.a.b(padded, f4.c_2.o)
                    // n3.s_2.d takes alignment f4.c_2.b and false. Indices 10, 11, 14 and 15 use
                    // the same pair, indices 12 and 13 change the alignment and index 17 passes
                    // true.
                    val measurePolicy = n3.s_2.d(f4.c_2.b, false)
                    // compositeKeyHash is read from T before any node call, so the later
                    // comparison with M() uses this call's value.
                    val compositeKeyHash = composerImpl.T.hashCode()
                    // localMap and the resolved modifier are computed before d0() and written into
                    // the node only after the l/n0 choice.
                    val localMap = composerImpl.m()
                    val modifier = u0_2.N(composerImpl, aligned)
                    val factory = F4.j_2.b
                    // The calls run in a fixed order: d0(), then l(factory) or n0(), then the
                    // A_2.B writes and the key-hash step, then content, then q(true). New emitting
                    // code in this node belongs before q(true).
                    composerImpl.d0()
                    // When S is true, l receives F4.j_2.b; otherwise n0() runs and no factory is
                    // used.
                    if (composerImpl.S) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.n0()
                    }
                    // Each A_2.B pairs a value with a setter from F4.j_2. The measure policy goes
                    // with f and the local map with e, and after the key-hash step the modifier
                    // goes with d.
                    A_2.B(composerImpl, measurePolicy, F4.j_2.f)
                    A_2.B(composerImpl, localMap, F4.j_2.e)
                    val keyHashSetter = F4.j_2.g
                    // The key hash is written when S is true or when M() differs from
                    // compositeKeyHash. Otherwise M() already equals it and setCompositeKeyHash is
                    // not called.
                    if (composerImpl.S || composerImpl.M() != compositeKeyHash) {
                        NodeOutline.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, keyHashSetter)
                    }
                    A_2.B(composerImpl, modifier, F4.j_2.d)
                    // content is invoked on composerImpl with flag 0 only after every property
                    // write above.
                    content!!.invoke(composerImpl, 0)
                    composerImpl.q(true)
                } else {
                    // Reached when P returns false, so nothing is built and content is not
                    // invoked.
                    composerImpl.S()
                }
            }
            10 -> {
                val composer = p1 as o_2
                val changed = (p2 as Number).toInt()
                val shouldCompose = (changed and 3) != 2
                val composerImpl = composer as t_2
                if (composerImpl.P(changed and 1, shouldCompose)) {
                    // Differs from index 9 only in its chain. n3.B_2.a.c with false comes before
                    // c_2.j with P3.i_2.h, and the alignment step uses f4.c_2.n.
                    val padded = androidx.compose.foundation.layout.c_2.j(
                        n3.B_2.a.c(androidx.compose.ui.Modifier, false), P3.i_2.h
                    )
                    val aligned = n3.B_2.a.b(padded, f4.c_2.n)
                    val measurePolicy = n3.s_2.d(f4.c_2.b, false)
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val modifier = u0_2.N(composerImpl, aligned)
                    val factory = F4.j_2.b
                    composerImpl.d0()
                    if (composerImpl.S) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.n0()
                    }
                    A_2.B(composerImpl, measurePolicy, F4.j_2.f)
                    A_2.B(composerImpl, localMap, F4.j_2.e)
                    val keyHashSetter = F4.j_2.g
                    if (composerImpl.S || composerImpl.M() != compositeKeyHash) {
                        NodeOutline.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, keyHashSetter)
                    }
                    A_2.B(composerImpl, modifier, F4.j_2.d)
                    content!!.invoke(composerImpl, 0)
                    composerImpl.q(true)
                } else {
                    composerImpl.S()
                }
            }
            11 -> {
                val composer = p1 as o_2
                val changed = (p2 as Number).toInt()
                val shouldCompose = (changed and 3) != 2
                val composerImpl = composer as t_2
                if (composerImpl.P(changed and 1, shouldCompose)) {
                    // A single weighted step, n3.G0_2.a.a with 1.0f and true, forms the modifier.
                    // The rest of the node sequence matches index 9.
                    val weighted = n3.G0_2.a.a(androidx.compose.ui.Modifier, 1.0f, true)
                    val measurePolicy = n3.s_2.d(f4.c_2.b, false)
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val modifier = u0_2.N(composerImpl, weighted)
                    val factory = F4.j_2.b
                    composerImpl.d0()
                    if (composerImpl.S) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.n0()
                    }
                    A_2.B(composerImpl, measurePolicy, F4.j_2.f)
                    A_2.B(composerImpl, localMap, F4.j_2.e)
                    val keyHashSetter = F4.j_2.g
                    if (composerImpl.S || composerImpl.M() != compositeKeyHash) {
                        NodeOutline.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, keyHashSetter)
                    }
                    A_2.B(composerImpl, modifier, F4.j_2.d)
                    content!!.invoke(composerImpl, 0)
                    composerImpl.q(true)
                } else {
                    composerImpl.S()
                }
            }
            12 -> {
                val composer = p1 as o_2
                val changed = (p2 as Number).toInt()
                val shouldCompose = (changed and 3) != 2
                val composerImpl = composer as t_2
                if (composerImpl.P(changed and 1, shouldCompose)) {
                    // No modifier chain is built here: the bare Modifier is resolved, and only the
                    // measure policy alignment changes to f4.c_2.h.
                    val alignment = f4.c_2.h
                    val measurePolicy = n3.s_2.d(alignment, false)
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val modifier = u0_2.N(composerImpl, androidx.compose.ui.Modifier)
                    val factory = F4.j_2.b
                    composerImpl.d0()
                    if (composerImpl.S) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.n0()
                    }
                    A_2.B(composerImpl, measurePolicy, F4.j_2.f)
                    A_2.B(composerImpl, localMap, F4.j_2.e)
                    val keyHashSetter = F4.j_2.g
                    if (composerImpl.S || composerImpl.M() != compositeKeyHash) {
                        NodeOutline.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, keyHashSetter)
                    }
                    A_2.B(composerImpl, modifier, F4.j_2.d)
                    content!!.invoke(composerImpl, 0)
                    composerImpl.q(true)
                } else {
                    composerImpl.S()
                }
            }
            13 -> {
                val composer = p1 as o_2
                val changed = (p2 as Number).toInt()
                val shouldCompose = (changed and 3) != 2
                val composerImpl = composer as t_2
                if (composerImpl.P(changed and 1, shouldCompose)) {
                    // z2_2.b() yields one value, and d5.l_2.b and d5.l_2.a take from it the two
                    // leading arguments of d_2.m. This node's measure policy uses alignment
                    // f4.c_2.f.
                    val size = z2_2.b()
                    val sized = androidx.compose.foundation.layout.d_2.m(
                        d5.l_2.b(size), d5.l_2.a(size), androidx.compose.ui.Modifier
                    )
                    val measurePolicy = n3.s_2.d(f4.c_2.f, false)
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val modifier = u0_2.N(composerImpl, sized)
                    val factory = F4.j_2.b
                    composerImpl.d0()
                    if (composerImpl.S) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.n0()
                    }
                    A_2.B(composerImpl, measurePolicy, F4.j_2.f)
                    A_2.B(composerImpl, localMap, F4.j_2.e)
                    val keyHashSetter = F4.j_2.g
                    if (composerImpl.S || composerImpl.M() != compositeKeyHash) {
                        NodeOutline.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, keyHashSetter)
                    }
                    A_2.B(composerImpl, modifier, F4.j_2.d)
                    content!!.invoke(composerImpl, 0)
                    composerImpl.q(true)
                } else {
                    composerImpl.S()
                }
            }
            14 -> {
                val composer = p1 as o_2
                val changed = (p2 as Number).toInt()
                val shouldCompose = (changed and 3) != 2
                val composerImpl = composer as t_2
                if (composerImpl.P(changed and 1, shouldCompose)) {
                    // d_2.b receives C_2.i, 0.0f and 2. Index 15 repeats this body except that it
                    // passes C_2.k.
                    val sized = androidx.compose.foundation.layout.d_2.b(androidx.compose.ui.Modifier, C_2.i, 0.0f, 2)
                    val measurePolicy = n3.s_2.d(f4.c_2.b, false)
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val modifier = u0_2.N(composerImpl, sized)
                    val factory = F4.j_2.b
                    composerImpl.d0()
                    if (composerImpl.S) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.n0()
                    }
                    A_2.B(composerImpl, measurePolicy, F4.j_2.f)
                    A_2.B(composerImpl, localMap, F4.j_2.e)
                    val keyHashSetter = F4.j_2.g
                    if (composerImpl.S || composerImpl.M() != compositeKeyHash) {
                        NodeOutline.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, keyHashSetter)
                    }
                    A_2.B(composerImpl, modifier, F4.j_2.d)
                    content!!.invoke(composerImpl, 0)
                    composerImpl.q(true)
                } else {
                    composerImpl.S()
                }
            }
            15 -> {
                val composer = p1 as o_2
                val changed = (p2 as Number).toInt()
                val shouldCompose = (changed and 3) != 2
                val composerImpl = composer as t_2
                if (composerImpl.P(changed and 1, shouldCompose)) {
                    // C_2.k is the only difference from index 14.
                    val sized = androidx.compose.foundation.layout.d_2.b(androidx.compose.ui.Modifier, C_2.k, 0.0f, 2)
                    val measurePolicy = n3.s_2.d(f4.c_2.b, false)
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val modifier = u0_2.N(composerImpl, sized)
                    val factory = F4.j_2.b
                    composerImpl.d0()
                    if (composerImpl.S) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.n0()
                    }
                    A_2.B(composerImpl, measurePolicy, F4.j_2.f)
                    A_2.B(composerImpl, localMap, F4.j_2.e)
                    val keyHashSetter = F4.j_2.g
                    if (composerImpl.S || composerImpl.M() != compositeKeyHash) {
                        NodeOutline.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, keyHashSetter)
                    }
                    A_2.B(composerImpl, modifier, F4.j_2.d)
                    content!!.invoke(composerImpl, 0)
                    composerImpl.q(true)
                } else {
                    composerImpl.S()
                }
            }
            16 -> {
                val composer = p1 as o_2
                val changed = (p2 as Number).toInt()
                val shouldCompose = (changed and 3) != 2
                val composerImpl = composer as t_2
                if (composerImpl.P(changed and 1, shouldCompose)) {
                    // No layout node is built here. The text style from K6_2.a with K_2.c is
                    // adjusted by n0_2.b, and J5_2.a receives it with content unchanged, possibly
                    // null, and flag 0.
                    val textStyle = K6_2.a(K_2.c, composerImpl)
                    J5_2.a(
                        n0_2.b(textStyle, 0L, 0L, null, null, 0L, null, null, 3, 0L, null, null, 0, 16744447),
                        content, composerImpl, 0
                    )
                } else {
                    composerImpl.S()
                }
            }
            17 -> {
                val composer = p1 as o_2
                val changed = (p2 as Number).toInt()
                val shouldCompose = (changed and 3) != 2
                val composerImpl = composer as t_2
                if (composerImpl.P(changed and 1, shouldCompose)) {
                    // The bare Modifier is tagged with the string "Container" through a_2.c before
                    // u0_2.N resolves it.
                    val tagged = androidx.compose.ui.layout.a_2.c(androidx.compose.ui.Modifier, "Container")
                    // This is the only measure policy in the class built with true as its second
                    // argument.
                    val measurePolicy = n3.s_2.d(f4.c_2.b, true)
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val modifier = u0_2.N(composerImpl, tagged)
                    val factory = F4.j_2.b
                    composerImpl.d0()
                    if (composerImpl.S) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.n0()
                    }
                    A_2.B(composerImpl, measurePolicy, F4.j_2.f)
                    A_2.B(composerImpl, localMap, F4.j_2.e)
                    val keyHashSetter = F4.j_2.g
                    if (composerImpl.S || composerImpl.M() != compositeKeyHash) {
                        NodeOutline.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, keyHashSetter)
                    }
                    A_2.B(composerImpl, modifier, F4.j_2.d)
                    content!!.invoke(composerImpl, 0)
                    composerImpl.q(true)
                } else {
                    composerImpl.S()
                }
            }
            18 -> {
                val composer = p1 as o_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as t_2
                    if (composerImpl.B()) {
                        composerImpl.S()
                        return Unit
                    }
                }
                // Indices 18 to 21 and the else branch share index 2's gated, non-null pattern.
                content!!.invoke(composer, 0)
            }
            19 -> {
                val composer = p1 as o_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as t_2
                    if (composerImpl.B()) {
                        composerImpl.S()
                        return Unit
                    }
                }
                content!!.invoke(composer, 0)
            }
            20 -> {
                val composer = p1 as o_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as t_2
                    if (composerImpl.B()) {
                        composerImpl.S()
                        return Unit
                    }
                }
                content!!.invoke(composer, 0)
            }
            21 -> {
                val composer = p1 as o_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as t_2
                    if (composerImpl.B()) {
                        composerImpl.S()
                        return Unit
                    }
                }
                content!!.invoke(composer, 0)
            }
            else -> {
                val composer = p1 as o_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as t_2
                    if (composerImpl.B()) {
                        composerImpl.S()
                        return Unit
                    }
                }
                content!!.invoke(composer, 0)
            }
        }
        // Reached by every branch that does not return early, so the result is always Unit.
        return Unit
    }
}
