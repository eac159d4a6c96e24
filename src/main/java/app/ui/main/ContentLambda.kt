/*
 * Packs several Compose bodies into one three-argument function, picking the body by the integer
 * `variant` and taking each body's data from `payload`. Callers pass a scope, the composer and an
 * Int flags value, and each branch casts these to the types it needs. Variants 0 to 5 and the
 * fallback draw UI and return Unit: the top search bar, a voice status banner, a dismissible row,
 * a home button, a status label, a lazy-list banner, and app bar actions for every other value.
 * Variants 6 and 7 instead return a value built from cached state. Several branches keep objects
 * across calls by comparing what M returns against `empty` and storing new values with k0, so work
 * is redone only when an input changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.main
import T3.*
import f4.*
import m4.*

import B.B_2
import C8.i_2
import F4.j_2
import H3.r0_2
import Ia.u0_2
import P3.J5_2
import Q4.n0_2
import T3.n_2
import T3.o_2
import T3.t_2
import T3.w1_2
import android.graphics.Typeface
import androidx.compose.foundation.layout.LayoutWeightElement
import app.appbar.AppBarContent
import app.button.SecondaryText
import app.button.SmallButton
import app.chat.SearchScreenContract
import app.home.HomeActions
import app.home.HomeCallback
import app.home.HomeUiState
import app.model.SharedItem
import app.navigation.AppBarModel
import app.navstack.ComposeHelpers
import app.status.StatusType
import app.transition.AnimatedSharedScope
import app.ui.util2.UiUtilsKt
import app.voice.VoiceBanners as VoiceComposablesKt
import c3.G_2
import com.google.android.gms.internal.measurement.D1_2
import com.google.android.gms.internal.measurement.f2_2
import d3.F_2
import d3.Q0_2
import id.DrawableIcon
import id.Icons
import m4.A_2
import m4.o0_2
import m4.s_2
import n3.C0_2
import n3.C_2
import n3.F0_2
import n3.J0_2
import n3.T0_2
import app.tasks3.d1_2
import U4.z0
import U4.a
import U4.b
import Q4.a
import Q4.c
import Q4.d
import Q4.e
import Q4.f
import ui.card.body

/**
 * Each instance is tied to one `variant`. `payload` must match the type that branch casts it to:
 * SharedItem for 0, SearchScreenContract for 1, a Function0 for 2, HomeActions for 3, StatusType
 * or null for 4, HomeUiState for 5, a one-argument function for 6, n0_2 for 7, and AppBarModel for
 * any other value, negatives included. A mismatch throws ClassCastException when invoke runs.
 */
class ContentLambda(
    val variant: Int,
    val payload: Any?
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Builds a variant 0 instance, so the item is routed to showTopSearchBar.
     */
    constructor(item: SharedItem) : this(0, item)

    /**
     * p1 is cast to each branch's scope type and p2 to the composer. Only variants 0 and 5 and the
     * fallback read p3 as an Int, so other variants accept any p3.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Read once, so every caching check below compares slot values against the same object.
        val empty = n_2.b
        when (variant) {
            0 -> {
                val scope = p1 as AnimatedSharedScope
                val composer = p2 as o_2
                var flags = (p3 as Number).toInt()
                // When neither bit of 6 is set, one of them is filled in from g(scope): 4 when g
                // returns true, otherwise 2.
                if ((flags and 6) == 0) {
                    flags = flags or if ((composer as t_2).g(scope)) 4 else 2
                }
                // 0x13 keeps the bits worth 1, 2 and 16, and equality with 18 means 2 and 16 are
                // set while 1 is clear. For example, p3 = 16 with g false gives 18, and 18 and
                // 0x13 = 18, so a true B() runs S() and skips the body. p3 = 0 gives 2, which
                // fails the test, so the body is drawn.
                if ((flags and 0x13) == 18) {
                    val impl = composer as t_2
                    if (impl.B()) {
                        impl.S()
                        return Unit
                    }
                }
                // Only the bits worth 2, 4 and 8 are forwarded; for example, 18 and 0x0E = 2.
                UiUtilsKt.showTopSearchBar.invoke(
                    scope,
                    payload as SharedItem,
                    composer,
                    flags and 0x0E
                )
                return Unit
            }

            1 -> {
                p1 as G_2
                val composer = p2 as o_2
                // The banner's input comes from the contract's voiceController. The two values
                // read from the composer next are combined and applied to the banner's modifier.
                val status = (payload as SearchScreenContract).voiceController
                val modifier = androidx.compose.ui.Modifier
                val insets = T0_2.f(composer)
                val otherInsets = T0_2.e(composer)
                VoiceComposablesKt.VoiceStatusBanner(
                    status,
                    T0_2.o(modifier, J0_2(insets, otherInsets)),
                    null,
                    composer,
                    0
                )
                return Unit
            }

            2 -> {
                p1 as G_2
                val composer = p2 as o_2
                val modifier = androidx.compose.ui.Modifier
                val rowModifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.d_2.d(modifier, 1.0f),
                    A_2.b(ComposeHelpers.colors(composer).accent, 0.1f),
                    o0_2.a
                )
                val alignment = f4.c_2.l
                val measurePolicy = C0_2.a(n3.n_2.a, alignment, composer, 48)
                val impl = composer as t_2
                val hash = impl.T.hashCode()
                val locals = impl.m()
                val materialized = u0_2.N(composer, rowModifier)
                val factory = j_2.b
                // Row node: icon, title, spacer and a trailing close action
                impl.d0()
                // A new node is created from factory when impl.S is true; otherwise n0 keeps the
                // existing one. The B calls that follow then write the measure policy, locals,
                // hash and modifier in that order.
                if (impl.S) {
                    impl.l(factory)
                } else {
                    impl.n0()
                }
                T3.A_2.B(composer, measurePolicy, j_2.f)
                T3.A_2.B(composer, locals, j_2.e)
                val setHash = j_2.g
                // The hash is written only for a new node or when M() differs from it, so an
                // unchanged recomposition skips that write.
                if (impl.S || impl.M() != hash) {
                    B_2.B(hash, impl, hash, setHash)
                }
                T3.A_2.B(composer, materialized, j_2.d)
                // The leading icon and the close icon share the 6, 8 and 20 values and the small
                // theme shape, so both ends of the row match.
                val icon = DrawableIcon(2131231391, true)
                val horizontal = 6f
                val leading = sa.b_2.k(
                    androidx.compose.foundation.layout.c_2.m(modifier, horizontal, 0.0f, 2),
                    ComposeHelpers.shapes(composer).small
                )
                val inner = 8f
                val padded = androidx.compose.foundation.layout.c_2.k(leading, inner)
                val size = 20f
                i_2.f(icon, null, androidx.compose.foundation.layout.d_2.l(padded, size), 0L, false, composer, 48, 24)
                J5_2.b(
                    ComposeHelpers.string(composer, 2131822195), null, 0L, null, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142
                )
                if (!(1.0f > 0.0)) {
                    o3.a_2.a("invalid weight; must be greater than zero")
                }
                // A LayoutWeightElement with weight 1 and fill true gives the row's leftover width
                // to this empty element, which pushes the close icon to the trailing end.
                T0_2.a(composer, LayoutWeightElement(u0_2.q(1.0f, Float.MAX_VALUE), true))
                val closeIcon = Icons.close
                val label = ComposeHelpers.string(composer, 2131821891)
                val trailing = sa.b_2.k(
                    androidx.compose.foundation.layout.c_2.m(modifier, horizontal, 0.0f, 2),
                    ComposeHelpers.shapes(composer).small
                )
                // The click lambda is rebuilt only when g(onClose) reports a change or the slot
                // holds `empty`. Otherwise the stored lambda is reused, so the clickable receives
                // the same instance across recompositions. Z here is paired with the q(false)
                // below.
                impl.Z(5004770)
                val onClose = payload as Function0<*>
                val clickChanged = impl.g(onClose)
                var onClick = impl.M()
                if (clickChanged || onClick === empty) {
                    onClick = { onClose.invoke(); Unit }
                    impl.k0(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                val click = onClick as () -> Unit
                impl.q(false)
                i_2.f(
                    closeIcon,
                    label,
                    androidx.compose.foundation.layout.d_2.l(
                        androidx.compose.foundation.layout.c_2.k(
                            androidx.compose.foundation.a_2.e(trailing, false, null, null, click, 15),
                            inner
                        ),
                        size
                    ),
                    0L,
                    false,
                    composer,
                    0,
                    24
                )
                // Pairs with the d0 call that opened the row, after its four children: icon,
                // title, spacer and close icon.
                impl.q(true)
                return Unit
            }

            3 -> {
                p1 as G_2
                val composer = p2 as o_2
                val label = ComposeHelpers.string(composer, 2131820956)
                val icon = SmallButton()
                val secondary = SecondaryText.INSTANCE
                val modifier = androidx.compose.ui.Modifier
                val impl = composer as t_2
                // A HomeCallback is built only when i(actions) reports a change or the slot holds
                // `empty`. The same callback object is therefore handed to the button until the
                // check fires.
                impl.Z(5004770)
                val actions = payload as HomeActions
                val changed = impl.i(actions)
                var remembered = impl.M()
                if (changed || remembered === empty) {
                    remembered = HomeCallback(actions, 0)
                    impl.k0(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val nav = remembered as () -> Unit
                impl.q(false)
                D1_2.M(
                    modifier,
                    label,
                    secondary,
                    icon,
                    null, null, null, null, false, null,
                    nav,
                    impl,
                    390,
                    0,
                    1008
                )
                return Unit
            }

            4 -> {
                p1 as G_2
                val composer = p2 as o_2
                val status = payload as StatusType?
                val label = ComposeHelpers.string(
                    composer,
                    when (status) {
                        StatusType.Attachment -> 2131820951
                        StatusType.RateLimit -> 2131820954
                        StatusType.VoiceMode -> 2131820955
                        StatusType.AnonSettings -> 2131820953
                        StatusType.Logout -> 2131820952
                        else -> 2131820958
                    }
                )
                // The result for the six listed statuses and `status` picks the branch: true draws
                // the static gradient text, false draws the animated text.
                if (cf.u.v0(
                        i_2.O(
                            *arrayOf(
                                StatusType.Attachment,
                                StatusType.RateLimit,
                                StatusType.VoiceMode,
                                StatusType.AnonSettings,
                                StatusType.Logout,
                                StatusType.Error
                            )
                        ),
                        status
                    )
                ) {
                    // Static monospace text with a gradient brush
                    val colors = arrayOfNulls<A_2>(2)
                    val impl = composer as t_2
                    // The two branches open with different Z keys, so each keeps its own group,
                    // and each closes with q(false).
                    impl.Z(-1839247661)
                    val typeface = Typeface.MONOSPACE
                    val fontFamily = f2_2.c(typeface)
                    val base = ComposeHelpers.typography(impl).body
                    val brushes = androidx.compose.ui.graphics.Brush
                    val start = ComposeHelpers.colors(impl).accentVariant
                    colors[0] = A_2(start)
                    val end = ComposeHelpers.colors(impl).accent
                    colors[1] = A_2(end)
                    // Both branches build the same two-stop brush, from accentVariant to accent,
                    // over the body typography, and both set a monospace font family.
                    val style = n0_2.a(base, s_2.c(brushes, i_2.O(*colors)), null, null, 3, 33488894)
                    J5_2.b(
                        label, androidx.compose.foundation.layout.d_2.d(androidx.compose.ui.Modifier, 1.0f), 0L, null, 0L, null,
                        null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, style, impl, 48, 0, 130940
                    )
                    impl.q(false)
                } else {
                    // Animated monospace text, duration grows with the label length
                    val colors = arrayOfNulls<A_2>(2)
                    val impl = composer as t_2
                    impl.Z(-1838543279)
                    // The duration is 50 per character of the resolved label, so a 12-character
                    // label gives 600 and an empty label gives 0. The fixed 300 and the easing
                    // F_2.a go with it.
                    val duration = label.length * 50
                    val easing = F_2.a
                    val animation = Q0_2(duration, 300, easing)
                    val base = ComposeHelpers.typography(impl).body
                    val typeface = Typeface.MONOSPACE
                    val fontFamily = f2_2.c(typeface)
                    val brushes = androidx.compose.ui.graphics.Brush
                    val start = ComposeHelpers.colors(impl).accentVariant
                    colors[0] = A_2(start)
                    val end = ComposeHelpers.colors(impl).accent
                    colors[1] = A_2(end)
                    i_2.a(
                        label, null, false, animation,
                        n0_2.a(base, s_2.c(brushes, i_2.O(*colors)), null, fontFamily, 3, 33488830),
                        false, impl, 0, 38
                    )
                    impl.q(false)
                }
                return Unit
            }

            5 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as o_2
                val changed = (p3 as Number).toInt()
                // Same fill-in and skip logic as variant 0, but the full flags value is not
                // forwarded afterwards.
                val flags = if ((changed and 6) == 0) {
                    changed or if ((composer as t_2).g(itemScope)) 4 else 2
                } else {
                    changed
                }
                if ((flags and 0x13) == 18) {
                    val impl = composer as t_2
                    if (impl.B()) {
                        impl.S()
                        return Unit
                    }
                }
                val state = payload as HomeUiState
                val dialog = state.dialog
                // True when there is no dialog or the dialog's content is null. For example, a
                // dialog with non-null content makes it false.
                val visible = dialog?.content == null
                val banner = state.conversation.banner
                // The message is null when the conversation has no banner. The item scope's
                // modifier comes from a_2_c over the plain Modifier.
                u0_2.g(
                    banner?.message,
                    visible,
                    androidx.compose.foundation.lazy.a_2_c(itemScope, androidx.compose.ui.Modifier),
                    composer,
                    0
                )
                return Unit
            }

            6 -> {
                p1 as f4.t_2
                val composer = p2 as o_2
                val impl = composer as t_2
                // One C_2 is kept per handler and rebuilt only when g(handler) reports a change or
                // the slot holds `empty`. This cached value is what the branch returns instead of
                // Unit.
                impl.Z(-1608161351)
                @Suppress("UNCHECKED_CAST")
                val handler = payload as (Any?) -> Unit
                val changed = impl.g(handler)
                var remembered = impl.M()
                if (changed || remembered === empty) {
                    remembered = C_2(handler)
                    impl.k0(remembered)
                }
                val modifier = remembered as C_2
                impl.q(false)
                return modifier
            }

            7 -> {
                p1 as f4.t_2
                val composer = p2 as o_2
                val impl = composer as t_2
                impl.Z(1582736677)
                // Three values are read by key through k, and the casts fix them as density, font
                // resolver and layout direction.
                val density = impl.k(G4.P0_2.h) as d5.d_2
                val fontResolver = impl.k(G4.P0_2.k) as U4.q_2
                val layoutDirection = impl.k(G4.P0_2.n) as d5.t_2
                val style = payload as n0_2
                // Kotlin's infix `or` on Booleans evaluates both sides, so g and e both run on
                // every call. A change in either the style or the direction's ordinal resolves the
                // style again.
                val styleChanged = impl.g(style) or impl.e(layoutDirection.ordinal)
                var resolved = impl.M()
                if (styleChanged || resolved === empty) {
                    resolved = u0_2.S(style, layoutDirection)
                    impl.k0(resolved)
                }
                val resolvedStyle = resolved as n0_2
                // The typeface state is recomputed only when the font resolver or the resolved
                // style changes, or when the slot holds `empty`.
                val fontChanged = impl.g(fontResolver) or impl.g(resolvedStyle)
                var typefaceState = impl.M()
                if (fontChanged || typefaceState === empty) {
                    val spanStyle = resolvedStyle.a
                    val fontFamily = spanStyle.f
                    var weight = spanStyle.c
                    // Before the resolver's b receives the four values, a null weight becomes
                    // U4.H_2.z0, a null font style becomes 0, and a null synthesis becomes 65535.
                    if (weight == null) {
                        weight = U4.H_2.z0
                    }
                    val span = resolvedStyle.a
                    val fontStyle = span.d
                    val styleValue = if (fontStyle != null) fontStyle.a else 0
                    val synthesis = span.e
                    val synthesisValue = if (synthesis != null) synthesis.a else 65535
                    typefaceState = (fontResolver as U4.s_2).b(fontFamily, weight, styleValue, synthesisValue)
                    impl.k0(typefaceState)
                }
                val typeface = typefaceState as w1_2
                // The d1_2 holder is created only on the first call, when the slot holds `empty`.
                // Later calls reuse the same object and update it in place instead of storing a
                // new one.
                var minSize = impl.M()
                if (minSize === empty) {
                    val initial = typeface.value
                    val created = d1_2()
                    minSize = created
                    created.a = layoutDirection
                    created.b = density
                    created.c = fontResolver
                    created.d = style
                    created.e = initial
                    created.f = x3.O0_2.b(style, density, fontResolver)
                    impl.k0(minSize)
                }
                val sizeState = minSize as d1_2
                val current = typeface.value
                // Recompute the minimum size when any input changed
                if (layoutDirection != sizeState.a || density != sizeState.b || fontResolver != sizeState.c ||
                    resolvedStyle != sizeState.d || current != sizeState.e
                ) {
                    // All five inputs are refreshed together before f is recomputed from them. As
                    // a result, f matches the stored inputs and is recomputed again only when one
                    // of them moves.
                    sizeState.a = layoutDirection
                    sizeState.b = density
                    sizeState.c = fontResolver
                    sizeState.d = resolvedStyle
                    sizeState.e = current
                    sizeState.f = x3.O0_2.b(resolvedStyle, density, fontResolver)
                }
                val modifier = androidx.compose.ui.Modifier
                // sizeState is the same object on every call after the first, so i(sizeState) has
                // nothing new to compare and r0_2 is normally built once. r0_2 was given that
                // object, so it sees the in-place updates above without being rebuilt.
                val instanceChanged = impl.i(sizeState)
                var measure = impl.M()
                if (instanceChanged || measure === empty) {
                    measure = r0_2(3, sizeState)
                    impl.k0(measure)
                }
                @Suppress("UNCHECKED_CAST")
                val result = androidx.compose.ui.layout.a_2.b(modifier, measure as Function3<Any?, Any?, Any?, Any?>)
                impl.q(false)
                return result
            }

            else -> {
                p1 as F0_2
                val composer = p2 as o_2
                val flags = (p3 as Number).toInt()
                // No fill-in step runs here. 0x11 keeps the bits worth 1 and 16, and 16 means bit
                // 16 is set while bit 1 is clear. For example, flags 16 with a true B() skips the
                // body, while 17 always draws.
                if ((flags and 0x11) == 16) {
                    val impl = composer as t_2
                    if (impl.B()) {
                        impl.S()
                        return Unit
                    }
                }
                // Passes 0 rather than the incoming flags, so AppBarContent.actions gets none of
                // the caller's change bits.
                AppBarContent.actions(payload as AppBarModel, composer, 0)
                return Unit
            }
        }
    }
}
