@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.ui4

// Compose foundation's scroll steps under the shrunk names MultiLambda uses. Kind 0 is LazyGridState's onScroll, kind 6
// LazyListState's (s3.B_2): c()/b() canScrollBackward/Forward, g (grid) / o (list) the pending scroll, e / d the layout
// state, b / a whether lookahead ran, c / b the approach layout, g(...) / f(...) applyMeasureResult, r / u_2 the
// placement invalidator, i(...) / h(...) notifyPrefetchOnScroll, j / h the remeasurement, h() the grid's layout;
// t_2 / s3.q_2 the layouts, measure results seen through their public layout info (d = copyWithScrollDeltaWithoutRemeasure). Foundation keeps the pending scroll's and
// the approach layout's setters and the prefetch step private: they are reached by reflection. Kind 7 steps a pager
// (t3.O_2): o() pageSizeWithSpacing, k() currentPage, j(page) coerceInPageRange, s its programmatic target page.

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListMeasureResult
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.ObservableScopeInvalidator
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Remeasurement
import kotlinx.coroutines.flow.MutableStateFlow

typealias t_2 = LazyGridLayoutInfo

private fun Any.privateField(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }

fun LazyGridState.c(): Boolean = canScrollBackward
fun LazyGridState.b(): Boolean = canScrollForward
var LazyGridState.g: Float
    get() = scrollToBeConsumed
    set(value) = privateField(LazyGridState::class.java, "scrollToBeConsumed").setFloat(this, value)
val LazyGridState.e: State<LazyGridLayoutInfo> get() = layoutInfoState
val LazyGridState.b: Boolean get() = hasLookaheadOccurred
var LazyGridState.c: LazyGridLayoutInfo?
    get() = approachLayoutInfo
    set(value) = privateField(LazyGridState::class.java, "approachLayoutInfo").set(this, value)
fun LazyGridState.g(result: LazyGridLayoutInfo, isLookingAhead: Boolean, visibleItemsStayedTheSame: Boolean) =
    applyMeasureResult(result as LazyGridMeasureResult, isLookingAhead, visibleItemsStayedTheSame)
val LazyGridState.r: ObservableScopeInvalidator get() = placementScopeInvalidator
fun LazyGridState.i(delta: Float, layoutInfo: LazyGridLayoutInfo) {
    LazyGridState::class.java.getDeclaredMethod("notifyPrefetchOnScroll", Float::class.javaPrimitiveType, LazyGridLayoutInfo::class.java)
        .apply { isAccessible = true }.invoke(this, delta, layoutInfo)
}
val LazyGridState.j: Remeasurement? get() = remeasurement
fun LazyGridState.h(): LazyGridLayoutInfo = layoutInfo
fun LazyGridLayoutInfo.d(delta: Int, updateAnimations: Boolean): LazyGridLayoutInfo? =
    (this as LazyGridMeasureResult).copyWithScrollDeltaWithoutRemeasure(delta, updateAnimations)

fun LazyListState.c(): Boolean = canScrollBackward
fun LazyListState.b(): Boolean = canScrollForward
var LazyListState.o: Float
    get() = scrollToBeConsumed
    set(value) = privateField(LazyListState::class.java, "scrollToBeConsumed").setFloat(this, value)
val LazyListState.d: State<LazyListLayoutInfo> get() = layoutInfoState
val LazyListState.a: Boolean get() = hasLookaheadOccurred
var LazyListState.b: LazyListLayoutInfo?
    get() = approachLayoutInfo
    set(value) = privateField(LazyListState::class.java, "approachLayoutInfo").set(this, value)
fun LazyListState.f(result: LazyListLayoutInfo, isLookingAhead: Boolean, visibleItemsStayedTheSame: Boolean) =
    applyMeasureResult(result as LazyListMeasureResult, isLookingAhead, visibleItemsStayedTheSame)
val LazyListState.u_2: ObservableScopeInvalidator get() = placementScopeInvalidator
fun LazyListState.h(delta: Float, layoutInfo: LazyListLayoutInfo) {
    LazyListState::class.java.getDeclaredMethod("notifyPrefetchOnScroll", Float::class.javaPrimitiveType, LazyListLayoutInfo::class.java)
        .apply { isAccessible = true }.invoke(this, delta, layoutInfo)
}
val LazyListState.h: Remeasurement? get() = remeasurement
fun LazyListLayoutInfo.d(delta: Int, updateAnimations: Boolean): LazyListLayoutInfo? =
    (this as LazyListMeasureResult).copyWithScrollDeltaWithoutRemeasure(delta, updateAnimations)

fun Remeasurement.l() = forceRemeasure()

fun PagerState.o(): Int = pageSizeWithSpacing
fun PagerState.k(): Int = currentPage
fun PagerState.j(page: Int): Int =
    PagerState::class.java.getDeclaredMethod("coerceInPageRange", Int::class.javaPrimitiveType)
        .apply { isAccessible = true }.invoke(this, page) as Int
val PagerState.s: MutableIntState
    get() = privateField(PagerState::class.java, "programmaticScrollTargetPage\$delegate").get(this) as MutableIntState

/** The floats a clamped scroller keeps (app.tasks3.c1_2): h() reads one. */
fun MutableFloatState.h(): Float = floatValue

/** MutableStateFlow.compareAndSet(expect, update) under its shrunk name. */
fun <T> MutableStateFlow<T>.c(expect: T, update: T): Boolean = compareAndSet(expect, update)

/** Color.Black packed, as Color's companion reads it shrunk (kind 12 dims with it). */
val androidx.compose.ui.graphics.Color.Companion.b: Long get() = androidx.compose.ui.graphics.Color.Black.value.toLong()

/** A text field handle's position (OffsetProvider.provide). */
fun OffsetProvider.a(): Offset = provide()
