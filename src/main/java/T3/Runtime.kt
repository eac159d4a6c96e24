/*
 * Maps short names onto the Compose runtime as type aliases and one-line extensions, each
 * forwarding to a Composer, state, updater or composition-local member. The file suppressions and
 * the InternalComposeApi opt-in let it reach members the runtime marks internal. Group calls must
 * pair on the same composer: b0 with s, Z with q(false), U with r, and d0 with q(true), or the
 * slot table's groups no longer nest.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package T3

// The Compose runtime under the shrunk names the decompiled callers use; each name hands on to
// androidx.compose.runtime. Static helpers that call composables are in A_2.java.

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

/**
 * o_2 and t_2 are the same Composer type, so values under either name pass freely to the
 * extensions below.
 */
typealias o_2 = Composer
typealias t_2 = Composer
typealias n_2 = Composer.Companion
typealias I0_2 = ScopeUpdateScope
typealias A0_2 = CompositionLocalMap
typealias C0_2 = ProduceStateScope<Any?>
typealias i0_2<T> = MutableState<T>
typealias w1_2 = State<*>
typealias o0_2 = MutableFloatState
typealias E_2 = ProvidableCompositionLocal<Any?>
typealias l1_2 = SnapshotMutationPolicy<Any?>
typealias T0_2 = RememberObserver
typealias Z0_2 = SkippableUpdater<*>

/**
 * The sentinel that M returns when nothing is remembered yet; callers compare against it before
 * computing a value and storing it with k0.
 */
val Composer.Companion.b: Any get() = Composer.Empty
fun Composer.Z(key: Int) = startReplaceGroup(key)
fun Composer.a0(key: Int) = startReplaceableGroup(key)
fun Composer.W(key: Int, dataKey: Any?) = startMovableGroup(key, dataKey)
/**
 * true ends a node started by d0; false ends a replace group, so groups opened by Z close here.
 */
fun Composer.q(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
fun Composer.b0(key: Int): Composer = startRestartGroup(key)
/**
 * Returns null when the group needs no restart scope, and then there is nothing to set d on.
 */
fun Composer.s(): ScopeUpdateScope? = endRestartGroup()
/**
 * Write-only: setting it hands the block to updateScope as the (Composer, Int) restart lambda, and
 * reading it throws.
 */
var ScopeUpdateScope.d: Function2<*, *, *>
    get() = throw UnsupportedOperationException("the restart block is only handed on")
    set(block) = updateScope(block as (Composer, Int) -> Unit)
fun Composer.U() = startDefaults()
fun Composer.r() = endDefaults()
fun Composer.z(): Boolean = defaultsInvalid
fun Composer.B(): Boolean = skipping
fun Composer.S() = skipToGroupEnd()
/**
 * A property beside the function S of the same name; reading it tells whether the composer is
 * inserting new groups.
 */
val Composer.S: Boolean get() = inserting
val Composer.T: Long get() = compositeKeyHashCode
/**
 * The two arguments reach shouldExecute in the opposite order.
 */
fun Composer.P(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)
fun Composer.g(value: Any?): Boolean = changed(value)
fun Composer.i(value: Any?): Boolean = changedInstance(value)
/**
 * The Boolean, Int, Long and Float overloads compare primitives without boxing them.
 */
fun Composer.h(value: Boolean): Boolean = changed(value)
fun Composer.e(value: Int): Boolean = changed(value)
fun Composer.f(value: Long): Boolean = changed(value)
fun Composer.d(value: Float): Boolean = changed(value)
fun Composer.M(): Any? = rememberedValue()
fun Composer.k0(value: Any?) = updateRememberedValue(value)
fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)
fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.d0() = startReusableNode()
fun Composer.n0() = useNode()
fun <T> Composer.l(factory: () -> T) = createNode(factory)
val SkippableUpdater<*>.a: Composer get() = composer
fun MutableFloatState.i(value: Float) { floatValue = value }
/**
 * These functions share their names with the typealiases o0_2 and E_2, so those names read like
 * constructors.
 */
fun o0_2(value: Float): MutableFloatState = mutableFloatStateOf(value)
fun v0_2(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> = mutableStateOf(value, policy)
fun E_2(policy: SnapshotMutationPolicy<Any?>, defaultFactory: () -> Any?): ProvidableCompositionLocal<Any?> = compositionLocalOf(policy, defaultFactory)
fun <T> ProvidableCompositionLocal<T>.a(value: T) = provides(value)
/**
 * Structural equality: writing a value equal to the current one does not notify readers.
 */
object a0_2 { @JvmField val y0: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy() }
fun <T, V> updaterSet(composer: Composer, value: V, block: Function2<T, V, Unit>) = Updater<T>(composer).set(value, block)
typealias q0_2 = androidx.compose.runtime.MutableIntState
typealias F0_2 = androidx.compose.runtime.ProvidedValue<*>
fun androidx.compose.runtime.MutableIntState.h(): Int = intValue
fun androidx.compose.runtime.MutableIntState.i(value: Int) { intValue = value }
typealias L_2 = androidx.compose.runtime.DisposableEffectScope
typealias D0_2 = MutableState<Any?>
fun <T> State<T>.getValue(): T = value
fun <T> MutableState<T>.setValue(value: T) { this.value = value }
typealias g0_2 = State<*>
typealias f0_2 = MutableFloatState
