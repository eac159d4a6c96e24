/*
 * Implements one composable lambda type with four bodies chosen by kind. Kind 0 builds a body from
 * details and title and passes it, with colors, content and showLabel, to k4_2.c. Kind 1 emits an
 * optional leading slot, a middle slot and an optional trailing slot, with colors picked by
 * showLabel. Kind 2 builds two cached actions and hands them, with showLabel, to uh.i_2.p. Any
 * other kind lays out an optional icon, main text with an optional badge, and an optional
 * subtitle. The untyped fields are cast per kind, so each stored value must match the casts of its
 * kind's branch.
 */
package app.render
import T3.*
import E8.*
import f4.*

import P3.J5_2
import P3.W2_2
import P3.k4_2
import P3.v0_2
import U4.A0
import U4.z0

/**
 * Composable content lambda shared by several call sites; [kind] selects which body runs
 * and how the captured values are read.
 */
class ContentLambda : (T3.o_2, Int) -> Unit {
    /**
     * Kinds 0, 1 and 2 have their own branches in invoke; every other value runs the else branch,
     * including the 3 set by the id.b_2 constructor.
     */
    val kind: Int
    /**
     * Holds a different type per kind: an optional click callback for 0, the leading slot for 1,
     * the action passed to E.f_2 for 2, and the optional id.b_2 icon for the else branch. A value
     * of the wrong type fails its cast in invoke with ClassCastException.
     */
    val content: Any?
    val colors: Any?
    val showLabel: Boolean
    /**
     * Also cast per kind: details is s4.g_2 for 0, the trailing slot for 1, k4.k_2 for 2 and the
     * badge text otherwise. Title is text for 0 and 2, the middle slot for 1 and the subtitle
     * otherwise.
     */
    val details: Any?
    val title: Any?

    constructor(kind: Int, content: Function<*>?, colors: Any?, details: Any?, title: Any?, showLabel: Boolean) {
        // Stores kind unchanged, so this constructor can select any branch; the caller must pass
        // values matching that branch's casts.
        this.kind = kind
        this.content = content
        this.colors = colors
        this.showLabel = showLabel
        this.details = details
        this.title = title
    }

    constructor(content: id.b_2?, title: String?, showLabel: Boolean, colors: String?, details: String?) {
        // Fixed to 3, which has no branch of its own and so always runs the else body; here colors
        // is the main text and details the badge text.
        kind = 3
        this.content = content
        this.title = title
        this.showLabel = showLabel
        this.colors = colors
        this.details = details
    }

    constructor(showLabel: Boolean, colors: Function1<*, *>, title: String?, details: k4.k_2, content: Function0<*>) {
        // Fixed to 2; colors is the change callback passed to B.u and content the action wrapped
        // by E.f_2, matching the kind 2 casts.
        kind = 2
        this.showLabel = showLabel
        this.colors = colors
        this.title = title
        this.details = details
        this.content = content
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: T3.o_2, changed: Int) {
        when (kind) {
            0 -> {
                val composerImpl = composer as T3.t_2
                // Only the low two bits of changed matter: for changed = 2, (changed and 3) != 2
                // is false; for 0, 1 or 3 it is true. When P returns false, the body is replaced
                // by the S() call.
                if (composerImpl.P(changed and 1, (changed and 3) != 2)) {
                    val detailValue = details as s4.g_2?
                    val titleText = title as String?
                    val body = b4.e_2.e(-1301085432, C3.s_2(12, detailValue, titleText), composerImpl)
                    val onClick = content as Function0<*>?
                    k4_2.c(1572864, 56, null, composerImpl, colors as f4.t_2?, null, null, onClick, body, showLabel)
                } else {
                    composerImpl.S()
                }
            }
            1 -> {
                val composerImpl = composer as T3.t_2
                if (composerImpl.P(changed and 1, (changed and 3) != 2)) {
                    // showLabel acts as the state flag for all three slots: true picks
                    // itemColors.b, .a and .c for leading, middle and trailing; false picks .e, .d
                    // and .f.
                    val isValidState = showLabel
                    val itemColors = colors as W2_2
                    val leading = content as Function2<*, *, *>?
                    if (leading != null) {
                        composerImpl.Z(-864613220)
                        val local = v0_2.a
                        T3.A_2.a(
                            B.B_2.g(if (isValidState) itemColors.b else itemColors.e, local),
                            b4.e_2.e(1241781204, Jd.c_2(14, leading), composerImpl),
                            composerImpl,
                            56
                        )
                        composerImpl.q(false)
                    } else {
                        composerImpl.Z(-864293207)
                        composerImpl.q(false)
                    }
                    val local = v0_2.a
                    // The middle slot is emitted even when title is null, and C3.l_2 also receives
                    // the leading and trailing slots alongside it.
                    val provided = B.B_2.g(if (isValidState) itemColors.a else itemColors.d, local)
                    val middle = title as Function2<*, *, *>?
                    val trailing = details as Function2<*, *, *>?
                    T3.A_2.a(provided, b4.e_2.e(-893579015, C3.l_2(leading, trailing, middle, 7), composerImpl), composerImpl, 56)
                    // The trailing slot reuses local from the middle slot and is wrapped like the
                    // leading one, through Jd.c_2, but with 15 instead of 14.
                    if (trailing != null) {
                        composerImpl.Z(-863394951)
                        T3.A_2.a(
                            B.B_2.g(if (isValidState) itemColors.c else itemColors.f, local),
                            b4.e_2.e(-782441013, Jd.c_2(15, trailing), composerImpl),
                            composerImpl,
                            56
                        )
                        composerImpl.q(false)
                    } else {
                        composerImpl.Z(-863072055)
                        composerImpl.q(false)
                    }
                } else {
                    composerImpl.S()
                }
            }
            2 -> {
                // The skip needs both conditions: with changed = 2 but B() returning false, the
                // body still runs. With any other low bits, B() is never called.
                if ((changed and 3) == 2 && (composer as T3.t_2).B()) {
                    (composer as T3.t_2).S()
                } else {
                    val composerImpl = composer as T3.t_2
                    composerImpl.Z(-1746271574)
                    val onChange = colors as Function1<*, *>?
                    val changedOnChange = composerImpl.g(onChange)
                    val titleText = title as String?
                    // Non-short-circuit so every argument is recorded with the composer
                    val changedAny = changedOnChange or composerImpl.g(titleText)
                    val detailValue = details as k4.k_2?
                    val invalid = changedAny or composerImpl.i(detailValue)
                    var remembered = composerImpl.M()
                    val empty = T3.n_2.b
                    // The action is rebuilt when any check reported true, or when M() returns the
                    // very T3.n_2.b object (compared by identity). Otherwise the value from M() is
                    // reused as the confirm action.
                    if (invalid || remembered === empty) {
                        remembered = B.u(onChange, titleText, detailValue, 12)
                        composerImpl.k0(remembered)
                    }
                    val confirmAction = remembered as Function0<*>
                    composerImpl.q(false)
                    composerImpl.Z(5004770)
                    val action = content as Function0<*>?
                    val changedAction = composerImpl.g(action)
                    var rememberedAction = composerImpl.M()
                    if (changedAction || rememberedAction === empty) {
                        rememberedAction = E.f_2(15, action)
                        composerImpl.k0(rememberedAction)
                    }
                    val wrappedAction = rememberedAction as Function0<*>
                    composerImpl.q(false)
                    // showLabel is passed without any check, so changing only showLabel still
                    // reaches uh.i_2.p while both cached actions stay as they were.
                    uh.i_2.p(showLabel, confirmAction, wrappedAction, composerImpl, 0)
                }
            }
            else -> {
                if ((changed and 3) == 2 && (composer as T3.t_2).B()) {
                    (composer as T3.t_2).S()
                } else {
                    // The same 8f is the outer row's arrangement spacing and, through c_2.l with
                    // 2, the column's modifier value, so changing it moves both gaps together.
                    val spacing = 8f
                    val arrangement = n3.n_2.g(spacing)
                    val alignment = f4.c_2.l
                    val modifierCompanion = androidx.compose.ui.Modifier
                    val rowPolicy = n3.C0_2.a(arrangement, alignment, composer, 54)
                    val composerImpl = composer as T3.t_2
                    val rowHash = composerImpl.T.hashCode()
                    val rowLocals = composerImpl.m()
                    val rowModifier = Ia.u0_2.N(composer, modifierCompanion)
                    val factory = F4.j_2.b
                    // When S is true, l(factory) is called; otherwise n0() is. The same choice is
                    // repeated for the column and the inner row below.
                    composerImpl.d0()
                    if (composerImpl.S) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.n0()
                    }
                    val setPolicy = F4.j_2.f
                    T3.A_2.B(composer, rowPolicy, setPolicy)
                    val setLocals = F4.j_2.e
                    T3.A_2.B(composer, rowLocals, setLocals)
                    val setHash = F4.j_2.g
                    // The hash is written only when S is true or M() differs from rowHash; for
                    // example, an unchanged rowHash with S false skips B.B_2.B.
                    if (composerImpl.S || composerImpl.M() != rowHash) {
                        B.B_2.B(rowHash, composerImpl, rowHash, setHash)
                    }
                    val setModifier = F4.j_2.d
                    T3.A_2.B(composer, rowModifier, setModifier)
                    composerImpl.Z(-1261891965)
                    val leadingValue = content as id.b_2?
                    if (leadingValue != null) {
                        C8.i_2.f(leadingValue, null, null, 0L, false, composer, 48, 28)
                    }
                    composerImpl.q(false)
                    val columnModifierSource = androidx.compose.foundation.layout.c_2.l(2, spacing, modifierCompanion)
                    // The column uses n3.n_2.c with f4.c_2.n and flag 0, and its modifier comes
                    // from the spacing value instead of the bare Modifier.
                    val columnPolicy = n3.y_2.a(n3.n_2.c, f4.c_2.n, composer, 0)
                    val columnHash = composerImpl.T.hashCode()
                    val columnLocals = composerImpl.m()
                    val columnModifier = Ia.u0_2.N(composer, columnModifierSource)
                    composerImpl.d0()
                    if (composerImpl.S) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.n0()
                    }
                    T3.A_2.B(composer, columnPolicy, setPolicy)
                    T3.A_2.B(composer, columnLocals, setLocals)
                    if (composerImpl.S || composerImpl.M() != columnHash) {
                        B.B_2.B(columnHash, composerImpl, columnHash, setHash)
                    }
                    T3.A_2.B(composer, columnModifier, setModifier)
                    // The inner row uses arrangement n3.n_2.a instead of the 8f spacing, with flag
                    // 48; it holds the main text and the badge.
                    val innerRowPolicy = n3.C0_2.a(n3.n_2.a, alignment, composer, 48)
                    val innerRowHash = composerImpl.T.hashCode()
                    val innerRowLocals = composerImpl.m()
                    val innerRowModifier = Ia.u0_2.N(composer, modifierCompanion)
                    composerImpl.d0()
                    if (composerImpl.S) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.n0()
                    }
                    T3.A_2.B(composer, innerRowPolicy, setPolicy)
                    T3.A_2.B(composer, innerRowLocals, setLocals)
                    if (composerImpl.S || composerImpl.M() != innerRowHash) {
                        B.B_2.B(innerRowHash, composerImpl, innerRowHash, setHash)
                    }
                    T3.A_2.B(composer, innerRowModifier, setModifier)
                    val mainColor = E8.f_2.G(composer).c
                    val mainStyle = E8.f_2.J(composer).g
                    val mainWeight = U4.H_2.A0
                    // In this branch colors is read as the main text string, not as a color; its
                    // color is .c from E8.f_2.G and its weight U4.H_2.A0.
                    J5_2.b(
                        colors as String?, null, mainColor, null, 0L, null, mainWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, mainStyle, composer, 1572864, 0, 131002
                    )
                    composerImpl.Z(316850027)
                    val badgeText = details as String?
                    if (badgeText != null) {
                        E8.f_2.k(composer, 0)
                        val badgeComposer = composer as T3.t_2
                        badgeComposer.Z(-1290850292)
                        val badgeContentColor = E8.f_2.G(badgeComposer).c
                        // The badge background comes from C9.a_2.s, given a fixed color and the .e
                        // value of E8.f_2.G twice.
                        val badgeBackground = C9.a_2.s(
                            m4.o0_2.d(4292270819L),
                            E8.f_2.G(badgeComposer).e,
                            E8.f_2.G(badgeComposer).e,
                            badgeComposer
                        )
                        val badgeColors = Jd.f_2(badgeContentColor, badgeBackground)
                        badgeComposer.q(false)
                        val badgeShape = w3.f_2.a
                        // The badge gets a modifier built from 0.9f and 0.9f, plus a content
                        // lambda that captures badgeText through B.s_2.
                        androidx.glance.appwidget.protobuf.k0_2.x(
                            tf.a_2.B(0.9f, 0.9f, modifierCompanion), badgeColors, badgeShape,
                            b4.e_2.e(522481866, B.s_2(badgeText, 11), composer), composer, 3078
                        )
                    }
                    composerImpl.q(false)
                    // Runs after the inner row's text and badge and before the subtitle, so the
                    // subtitle is emitted after this call.
                    composerImpl.q(true)
                    composerImpl.Z(1522245911)
                    val subtitle = title as String?
                    if (subtitle != null) {
                        E8.f_2.k(composer, 0)
                        val subtitleStyle = E8.f_2.J(composer).k
                        val subtitleWeight = U4.H_2.z0
                        val subtitleColor: Long
                        // showLabel only changes the subtitle color here: true uses .c, the same
                        // as the main text, and false uses .d.
                        if (showLabel) {
                            composerImpl.Z(-54720932)
                            subtitleColor = E8.f_2.G(composer).c
                            composerImpl.q(false)
                        } else {
                            composerImpl.Z(-54620678)
                            subtitleColor = E8.f_2.G(composer).d
                            composerImpl.q(false)
                        }
                        J5_2.b(
                            subtitle, null, subtitleColor, null, 0L, null, subtitleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, subtitleStyle, composer, 1572864, 0, 131002
                        )
                    }
                    // Runs last, after the subtitle, whether or not a subtitle was emitted.
                    l2.c_2.n(composerImpl, false, true, true)
                }
            }
        }
    }
}
