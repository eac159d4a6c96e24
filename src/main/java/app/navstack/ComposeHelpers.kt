/*
 * Gathers shared helpers for the Compose screens: a base class whose kind switches hashCode and
 * toString, and a companion of static functions. Precondition checks throw standard exceptions,
 * with bounds messages built by formatBoundsMessage. Several helpers pack two 32-bit values into
 * one Long, the first in the high half, and unpack them again. Theme helpers read a composition
 * local from the composer and, when it is absent, build the value from a factory local and the
 * base theme. The composable helpers share one restartable pattern: fold changed into dirty bits,
 * call c.S() to skip when nothing changed and c.B() is true, otherwise emit content, and finally
 * store a ComposeHelpersRestarter on c.s().
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)
package app.navstack
import T3.*
import Oc.a
import Tc.a
import E8.*
import l4.*

import app.navstack.LatestValueFlow as T_2
import Bf.h_2
import Oc.C_2
import Oc.g_2
import Oc.r_2
import Oc.s_2
import Oc.x_2
import P3.w4_2
import P3.x4_2
import Pf.j_2
import Q4.l0_2
import Q4.f
import Q4.g
import T3.n_2
import T3.o_2
import android.content.Context
import android.content.res.Resources
import android.os.UserManager
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import androidx.lifecycle.ViewModelStoreOwner as A0_2
import d5.q_2
import j3.u0_2
import java.io.File
import java.time.Instant
import java.util.Collections
import java.util.regex.Matcher
import kotlin.jvm.internal.Ref.ObjectRef as z_2
import grok.login.LoginComponent as N
import grok.login.loginEffect as P_2
import n3.T0_2
import app.survey.SurveySlotComponent as d0_2
import app.survey.SurveySlotChild as k_2
import t3.*
import Bf.b
import I8.a
import D8.a
import D8.b

/**
 * kind changes only hashCode and toString, and only for the value 16; any other kind keeps the
 * inherited behaviour.
 */
abstract class ComposeHelpers(val kind: Int) {
    abstract fun encodeUtf8(input: String, out: ByteArray, offset: Int, byteCount: Int): Int

    /**
     * Subclasses may throw InvalidProtocolBufferException from decodeUtf8, so callers must handle
     * it.
     */
    @Throws(InvalidProtocolBufferException::class)
    abstract fun decodeUtf8(bytes: ByteArray, offsetIn: Int, byteCount: Int): String

    override fun hashCode(): Int {
        return when (kind) {
            // With kind 16, every instance of the same subclass has the same hash, because the
            // hash comes from the class's simple name.
            16 -> toString().hashCode()
            else -> super.hashCode()
        }
    }

    override fun toString(): String {
        return when (kind) {
            // The !! throws NullPointerException for an anonymous subclass, which has no simple
            // name.
            16 -> this::class.simpleName!!
            else -> super.toString()
        }
    }

    companion object  {
        /** The app's colours. */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun getColors(): app.transition.ColorScheme = app.theme.AppTheme.colors

        /** The app's shapes as the tab pieces read them: the selected tab's indicator is round. */
        @JvmStatic
        fun getShapes(): IndicatorShapes = IndicatorShapes

        /** Android's stringResource(id), called with the composer passed on. */
        @JvmStatic
        fun getStringResource(composer: o_2, id: Int): String =
            (@androidx.compose.runtime.Composable { androidx.compose.ui.res.stringResource(id) } as (o_2, Int) -> String)(composer, 0)

        @JvmStatic
        fun checkState(message: String, condition: Boolean) {
            if (!condition) {
                throw IllegalStateException(message)
            }
        }

        @JvmStatic
        fun checkArgument(message: String, condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException(message)
            }
        }

        /**
         * checkNotNullParam and checkNotNullValue behave the same way: each throws
         * NullPointerException with the given message when the value is null.
         */
        @JvmStatic
        fun checkNotNullParam(value: Any?, message: String) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun checkNotNullValue(value: Any?, message: String) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun checkProvidesNonNull(value: Any?) {
            if (value == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        @JvmStatic
        fun isSameClass(first: Any, second: Any): Boolean {
            return first.javaClass == second.javaClass
        }

        @JvmStatic
        fun isUserUnlocked2(context: Context): Boolean {
            // The !! throws if the system returns no UserManager.
            return context.getSystemService(UserManager::class.java)!!.isUserUnlocked
        }

        @JvmStatic
        fun Context.getPreferencesFile(name: String): File = sa.b_2.y(this, name + ".preferences_pb")

        @JvmStatic
        fun toKotlinxInstant(instant: Instant): h_2 {
            // Seconds and the nano-of-second part, which is always between 0 and 999,999,999, are
            // passed separately.
            return h_2.b(instant.epochSecond, instant.nano.toLong())
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(formatBoundsMessage(index, size, "index"))
            }
        }

        @JvmStatic
        fun formatBoundsMessage(index: Int, size: Int, startKey: String): String {
            if (index < 0) {
                return E9.f_2.M0(
                    "%s (%s) must not be negative",
                    startKey,
                    index
                )
            }
            if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            }
            return E9.f_2.M0(
                "%s (%s) must not be greater than size (%s)",
                startKey,
                index,
                size
            )
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index >= 0 && index < size) {
                return
            }
            val message: String
            if (index >= 0) {
                if (size < 0) {
                    throw IllegalArgumentException("negative size: $size")
                }
                message = E9.f_2.M0("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                message = E9.f_2.M0("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start >= 0 && start <= size) {
                        if (end >= 0 && end <= size) {
                            E9.f_2.M0("end index (%s) must not be less than start index (%s)", end, start)
                        } else {
                            formatBoundsMessage(end, size, "end index")
                        }
                    } else {
                        formatBoundsMessage(start, size, "start index")
                    }
                )
            }
        }

        @JvmStatic
        fun checkArgumentFormatted(value: Long, template: String, condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException(E9.f_2.M0(template, value))
            }
        }

        // Clamps both ends of a packed text range into [0, length].
        @JvmStatic
        fun coerceTextRange(length: Int, range: Long): Long {
            // Start and end are clamped on their own and never reordered; with length 5, the pair
            // (-2, 8) becomes (0, 5).
            val start = (range shr 32).toInt()
            var coercedStart = if (start < 0) 0 else start
            if (coercedStart > length) {
                coercedStart = length
            }
            val end = (range and 0xffffffffL).toInt()
            var coercedEnd = if (end >= 0) end else 0
            if (coercedEnd > length) {
                coercedEnd = length
            }
            // An in-range pair returns the input Long unchanged instead of repacking it.
            if (coercedStart == start && coercedEnd == end) {
                return range
            }
            return packTextRange(coercedStart, coercedEnd)
        }

        // Start goes into the high 32 bits, end into the low 32 bits.
        @JvmStatic
        fun packTextRange(start: Int, end: Int): Long {
            if (start < 0 || end < 0) {
                // Negative values are passed to W4.a_2.a, and packing still goes ahead afterwards.
                W4.a_2.a("start and end cannot be negative. [start: $start, end: $end]")
            }
            // end is masked to 32 bits so that a negative end cannot fill the start half with sign
            // bits; start 2 and end 7 pack to 0x0000000200000007.
            val packed = (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
            return packed
        }

        @JvmStatic
        fun substringOf(range: Long, text: CharSequence): String {
            return text.subSequence(l0_2.g(range), l0_2.f(range)).toString()
        }

        // Reads the x or y half of the packed offset, depending on the orientation.
        @JvmStatic
        fun mainAxisOffset(state: I_2): Float {
            // A horizontal orientation reads the float from the high 32 bits; any other
            // orientation reads it from the low 32 bits.
            return if (state.l().e == u0_2.Horizontal) {
                Float.fromBits((state.p() shr 32).toInt())
            } else {
                Float.fromBits((state.p() and 0xffffffffL).toInt())
            }
        }

        @JvmStatic
        fun isForwardDirection(state: I_2, delta: Float): Boolean {
            val reversed = state.l().h
            // When state.q() is true, the sign comes from the negated delta; otherwise it comes
            // from the current offset, and delta is ignored.
            val offset = if (state.q()) -delta else mainAxisOffset(state)
            val positive = offset > 0.0f
            // The result is true exactly when "offset is positive" equals reversed. For example,
            // with reversed false, an offset of -3 gives true; zero counts as not positive.
            return positive && reversed || !positive && !reversed
        }

        @JvmStatic
        fun defaultTransition(): u8.t_2 {
            return u8.t_2(0, d3.f_2.p(0, 0, null, 7), u8.v_2(0.0f))
        }

        /**
         * resolveThemeStyles, resolveThemeComponents and resolveThemeTokens follow one rule: use
         * the composition local when it holds a value, otherwise ask the factory local to build
         * one from resolveBaseTheme.
         */
        @JvmStatic
        fun resolveThemeStyles(composer: o_2): Tc.a_2 {
            val c = composer as T3.t_2
            val current = c.k(Tc.b_2.a) as Tc.a_2?
            return current ?: (c.k(Tc.b_2.b) as Tc.c_2).a(resolveBaseTheme(c), c)
        }

        @JvmStatic
        fun resolveThemeComponents(composer: o_2): Oc.e_2 {
            val c = composer as T3.t_2
            val current = c.k(Oc.f_2.a) as Oc.e_2?
            return current ?: (c.k(Oc.f_2.b) as g_2).a(resolveBaseTheme(c), c)
        }

        @JvmStatic
        fun resolveThemeLocal(composer: o_2): w4_2? {
            // Unlike the resolvers around it, this one has no fallback and can return null.
            return (composer as T3.t_2).k(x4_2.a) as w4_2?
        }

        @JvmStatic
        fun resolveThemeTokens(composer: o_2): r_2 {
            val c = composer as T3.t_2
            val current = c.k(s_2.a) as r_2?
            return current ?: (c.k(s_2.b) as Oc.t_2).a(resolveBaseTheme(c), c)
        }

        @JvmStatic
        fun resolveBaseTheme(composer: o_2): C_2 {
            val c = composer as T3.t_2
            // When no base theme is provided through Oc.E_2.a, A2.e_2.F builds one with the same
            // composer.
            val current = c.k(Oc.E_2.a) as C_2?
            return current ?: A2.e_2.F(c)
        }

        @JvmStatic
        fun A0_2.retainedHolder(): I8.b_2 {
            // Fetches an I8.e_2 from this owner's ViewModelStore under the default-key format, so
            // repeated calls on one store get the same instance until the store is cleared.
            val store = this.viewModelStore
            val provider = androidx.lifecycle.ViewModelProvider.create(store, I8.a_2(0), x6.b_2.b)
            val modelClass = I8.e_2::class
            // Local and anonymous classes have no qualified name, so they cannot form the key.
            val qualifiedName = modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            return (provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, modelClass) as I8.e_2).a
        }

        @JvmStatic
        fun f4.t_2.withSpacing(): f4.t_2 {
            // Applies c_2.k with x_2.e, the same value that largeSpacer passes on.
            return androidx.compose.foundation.layout.c_2.k(this, x_2.e)
        }

        @JvmStatic
        fun toRoundedRect(rect: l4.g_2): q_2 {
            // Each edge is rounded with Math.round, so halves round up: 1.5 becomes 2 and -1.5
            // becomes -1.
            return q_2(Math.round(rect.a), Math.round(rect.b), Math.round(rect.c), Math.round(rect.d))
        }

        @JvmStatic
        fun rectFromOffsetAndSize(offset: Long, size: Long): q_2 {
            // Both Longs hold two ints, x and width in the high half. Offset (10, 20) with size
            // (30, 40) gives left 10, top 20, right 40 and bottom 60.
            val left = (offset shr 32).toInt()
            val top = (offset and 0xffffffffL).toInt()
            return q_2(left, top, (size shr 32).toInt() + left, (size and 0xffffffffL).toInt() + top)
        }

        @JvmStatic
        fun singletonSetOf(element: Any?): Set<Any?> {
            // The returned set is immutable and may hold null.
            return Collections.singleton(element)
        }

        @JvmStatic
        fun formattedStringResource(id: Int, formatArgs: Array<Any?>, composer: o_2): String {
            // Resources come from the composition local, and formatArgs are spread as varargs into
            // getString.
            val resources = (composer as T3.t_2).k(AndroidCompositionLocals_androidKt.c) as Resources
            return resources.getString(id, *formatArgs)
        }

        /** The theme's colours, packed (GrokFilledSelected). */
        @OptIn(androidx.compose.runtime.InternalComposeApi::class)
        @JvmStatic
        fun resolveTcProvider(composer: o_2): app.palette.ThemeColorsB {
            // Uses the colours local when it is set. Otherwise the factory builds colours from the
            // theme-variant local, or from the default variant when that local is null.
            val colors = composer.consume(app.palette.ThemeLocalsB.colors)
            return colors ?: composer.consume(app.palette.ThemeLocalsB.factory)
                .create(composer.consume(app.transition.ThemeVariantLocal.LocalThemeVariant) ?: app.variant.VariantDefaults.defaultVariant(composer), composer)
        }

        /** The theme's colours (packed), shapes and text styles, and a string, as the main screen's content reads them. */
        @JvmStatic
        fun colors(composer: o_2): app.palette.ThemeColorsB = resolveTcProvider(composer)

        /**
         * The composer is ignored; the shapes come straight from AppTheme.
         */
        @JvmStatic
        fun shapes(@Suppress("UNUSED_PARAMETER") composer: o_2): androidx.compose.material3.Shapes = app.theme.AppTheme.shapes

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun typography(composer: o_2): androidx.compose.material3.Typography =
            (@androidx.compose.runtime.Composable { app.theme.AppTheme.typography } as (o_2, Int) -> androidx.compose.material3.Typography)(composer, 0)

        @JvmStatic
        fun string(composer: o_2, id: Int): String = stringResource(composer, id)
        /** The string [res], read through the composer (the Kotlin callers name their arguments). */
        @JvmStatic
        fun getStringResource(res: Int, composer: o_2): String = stringResource(composer, res)

        @JvmStatic
        fun stringResource(composer: o_2, id: Int): String {
            val resources = (composer as T3.t_2).k(AndroidCompositionLocals_androidKt.c) as Resources
            return resources.getString(id)
        }

        @JvmStatic
        fun toImmutableList(list: List<Any?>): List<Any?> {
            // Sizes 0 and 1 use the shared empty list and a singleton; larger lists are copied
            // into an ArrayList first, so later changes to the input do not show through.
            return when (list.size) {
                0 -> emptyList()
                1 -> Collections.singletonList(list.first())
                else -> Collections.unmodifiableList(ArrayList(list))
            }
        }

        @JvmStatic
        fun toImmutableMap(map: Map<Any?, Any?>): Map<Any?, Any?> {
            // Larger maps are copied into a LinkedHashMap, which keeps the source's iteration
            // order before it is wrapped as read-only.
            return when (map.size) {
                0 -> emptyMap()
                1 -> {
                    val entry = map.entries.first()
                    Collections.singletonMap(entry.key, entry.value)
                }
                else -> Collections.unmodifiableMap(LinkedHashMap(map))
            }
        }

        @JvmStatic
        fun j_2.wrapWithRef(): T_2 {
            // Each call creates a fresh, empty ObjectRef, so wrappers never share that reference.
            return T_2(this, z_2(), 2)
        }

        @JvmStatic
        fun mutableValueOf(initialValue: Any): G8.b_2 {
            return com.arkivanov.decompose.value.MutableValue(initialValue)
        }

        @JvmStatic
        fun findNext(matcher: Matcher, from: Int, input: CharSequence): Af.q_2? {
            // Matcher.find(from) resets the matcher before searching from index from, and a from
            // outside the input throws IndexOutOfBoundsException. No match gives null.
            return if (!matcher.find(from)) null else Af.q_2(matcher, input)
        }

        @JvmStatic
        fun activeChildContent(component: d0_2, modifier: f4.t_2, composer: o_2, changed: Int) {
            var currentModifier = modifier
            val c = composer as T3.t_2
            c.b0(-1418402589)
            // changed holds a 3-bit group for each parameter: mask 6 for component and 0x30 for
            // modifier. When the caller leaves a group empty, the value is compared here (bit 8
            // picks c.i over c.g), and the result is 4 or 0x20 for different and 2 or 0x10 for
            // same.
            val dirty = (if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) c.g(component) else c.i(component)) 4 else 2) or changed
            } else {
                changed
            }) or (if ((changed and 0x30) == 0) (if (c.g(currentModifier)) 0x20 else 0x10) else 0)
            // Skips only when both parameters are unchanged and bit 0 is clear. For example,
            // changed 0 with the same component and modifier gives dirty 0x12, which is 18, so
            // c.S() runs if c.B() allows it.
            if ((dirty and 0x13) == 18 && c.B()) {
                c.S()
            } else {
                // The slot's value is read through Ia.u0_2.d0, and its child's b is cast to k_2; a
                // null child or content draws nothing.
                val child = (Ia.u0_2.d0(component.slot, c, 0).value as D8.a_2).a
                val content = child?.b as k_2?
                if (content != null) {
                    // Shifting dirty right by 3 moves the modifier's bits into the first-parameter
                    // slot for content: dirty 0x20 becomes 4, which marks the modifier as changed.
                    content.content(currentModifier, c, (dirty shr 3) and 0xe)
                }
            }
            // When c.s() returns a scope, it gets a restarter holding the same arguments. Each
            // helper here uses its own kind number, 0 to 11, so the restarter knows which one to
            // run again.
            c.s()?.d = ComposeHelpersRestarter(component, changed, 11, currentModifier)
        }

        @JvmStatic
        fun loginEffect(loginComponent: N, composer: o_2, changed: Int) {
            val c = composer as T3.t_2
            c.b0(11675408)
            // Same dirty-bit scheme as activeChildContent, but with loginComponent as the only
            // parameter.
            val dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) c.g(loginComponent) else c.i(loginComponent)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 3) == 2 && c.B()) {
                c.S()
            } else {
                val context = c.k(AndroidCompositionLocals_androidKt.b) as Context
                c.Z(-1633490746)
                // The effect is invalid if loginComponent changed or the Context from the
                // composition local differs from the remembered one.
                val invalid = ((dirty and 0xe) == 4 || (dirty and 8) != 0 && c.i(loginComponent)) or c.i(context)
                var effect = c.M()
                // Recreate the remembered effect when its inputs changed or nothing is stored yet
                if (invalid || effect === n_2.b) {
                    effect = P_2(context, null, loginComponent)
                    c.k0(effect)
                }
                // The remembered or rebuilt block is handed to T3.A_2.f with Unit as its first
                // argument.
                val block = effect as rf.e_2
                c.q(false)
                T3.A_2.f(c, Unit, block)
            }
            c.s()?.d = ComposeHelpersRestarter(loginComponent, changed, 10)
        }

        @JvmStatic
        fun spacer(size: Float, composer: o_2, changed: Int) {
            val c = composer as T3.t_2
            c.b0(1880268817)
            // size is a Float compared with c.d; a result of 4 means changed and 2 means same.
            val dirty = if ((changed and 6) == 0) {
                (if (c.d(size)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 3) == 2 && c.B()) {
                c.S()
            } else {
                // Emits one T0_2.a node with d_2.l applied to a plain Modifier and size.
                T0_2.a(c, androidx.compose.foundation.layout.d_2.l(androidx.compose.ui.Modifier, size))
            }
            c.s()?.d = ComposeHelpersRestarter(size, changed, 0)
        }

        @JvmStatic
        fun mediumSpacer(composer: o_2, changed: Int) {
            val c = composer as T3.t_2
            c.b0(163532516)
            // changed 0 with c.B() true skips. Passing 6 lets spacer skip its own comparison:
            // dirty stays 6, 6 and 3 is 2, so spacer also skips whenever c.B() allows.
            if (changed == 0 && c.B()) {
                c.S()
            } else {
                spacer(x_2.d, c, 6)
            }
            c.s()?.d = ComposeHelpersRestarter(null, changed, 4)
        }

        @JvmStatic
        fun largeSpacer(composer: o_2, changed: Int) {
            val c = composer as T3.t_2
            // Same pattern as mediumSpacer, using x_2.e and restarter kind 5.
            c.b0(-274889376)
            if (changed == 0 && c.B()) {
                c.S()
            } else {
                spacer(x_2.e, c, 6)
            }
            c.s()?.d = ComposeHelpersRestarter(null, changed, 5)
        }

        @JvmStatic
        fun tinySpacer(composer: o_2, changed: Int) {
            val c = composer as T3.t_2
            // Same pattern, using x_2.a and restarter kind 1.
            c.b0(-1877459225)
            if (changed == 0 && c.B()) {
                c.S()
            } else {
                spacer(x_2.a, c, 6)
            }
            c.s()?.d = ComposeHelpersRestarter(null, changed, 1)
        }

        @JvmStatic
        fun extraLargeSpacer(composer: o_2, changed: Int) {
            val c = composer as T3.t_2
            // Same pattern, using x_2.f and restarter kind 6.
            c.b0(-232222621)
            if (changed == 0 && c.B()) {
                c.S()
            } else {
                spacer(x_2.f, c, 6)
            }
            c.s()?.d = ComposeHelpersRestarter(null, changed, 6)
        }

        @JvmStatic
        fun hugeSpacer(composer: o_2, changed: Int) {
            val c = composer as T3.t_2
            // Same pattern, using x_2.g and restarter kind 7.
            c.b0(-189555866)
            if (changed == 0 && c.B()) {
                c.S()
            } else {
                spacer(x_2.g, c, 6)
            }
            c.s()?.d = ComposeHelpersRestarter(null, changed, 7)
        }

        @JvmStatic
        fun extraSmallSpacer(composer: o_2, changed: Int) {
            val c = composer as T3.t_2
            // Same pattern, using x_2.b and restarter kind 2.
            c.b0(50813477)
            if (changed == 0 && c.B()) {
                c.S()
            } else {
                spacer(x_2.b, c, 6)
            }
            c.s()?.d = ComposeHelpersRestarter(null, changed, 2)
        }

        @JvmStatic
        fun giantSpacer(composer: o_2, changed: Int) {
            val c = composer as T3.t_2
            // Same pattern, using x_2.h and restarter kind 8.
            c.b0(-1023732895)
            if (changed == 0 && c.B()) {
                c.S()
            } else {
                spacer(x_2.h, c, 6)
            }
            c.s()?.d = ComposeHelpersRestarter(null, changed, 8)
        }

        @JvmStatic
        fun largestSpacer(composer: o_2, changed: Int) {
            val c = composer as T3.t_2
            // Same pattern, using x_2.i and restarter kind 9.
            c.b0(-981066140)
            if (changed == 0 && c.B()) {
                c.S()
            } else {
                spacer(x_2.i, c, 6)
            }
            c.s()?.d = ComposeHelpersRestarter(null, changed, 9)
        }

        @JvmStatic
        fun smallSpacer(composer: o_2, changed: Int) {
            val c = composer as T3.t_2
            // Same pattern, using x_2.c and restarter kind 3.
            c.b0(-387608415)
            if (changed == 0 && c.B()) {
                c.S()
            } else {
                spacer(x_2.c, c, 6)
            }
            c.s()?.d = ComposeHelpersRestarter(null, changed, 3)
        }

        /** The theme's style for body text (app.theme's resolveRenderer), read with the composer passed on. */
        @JvmStatic
        fun resolveRenderer(composer: o_2): app.theme.TextRenderer =
            (@androidx.compose.runtime.Composable { app.theme.resolveRenderer() } as (o_2, Int) -> app.theme.TextRenderer)(composer, 0)


        /** Updater.set: writes [value] into the current node through [block] (app/render's tooltip text column). */
        @JvmStatic
        fun set(composer: o_2, value: Any?, block: Function2<*, *, *>) = runtime.Updater.set(composer, value, block)
    }
}

/** The tab indicator's shape (round, as TabSlotContent draws it). */
object IndicatorShapes {
    /**
     * CircleShape rounds the indicator fully, whatever size it is drawn at.
     */
    val indicator: androidx.compose.ui.graphics.Shape = androidx.compose.foundation.shape.CircleShape
}
