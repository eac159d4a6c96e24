@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package n3

// Compose foundation layout under the shrunk names the decompiled callers use; each name hands on to
// androidx.compose.foundation.layout. Dp values travel as plain Floats, as in the decompiled code.
// Composables called with an explicit composer are in the Java classes beside this file (s_2, y_2, C0_2).

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.onConsumedWindowInsetsChanged
import androidx.compose.foundation.layout.union
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

typealias v0_2 = PaddingValues
typealias A_2 = ColumnScope
typealias x_2 = BoxWithConstraintsScope
typealias l0_2 = IntrinsicSize
typealias E0 = MeasurePolicy
typealias j_2 = Arrangement.Horizontal
typealias m_2 = Arrangement.Vertical

/** PaddingValuesImpl(start, top, end, bottom). */
fun x0_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
typealias x0_2 = PaddingValues

object n_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Vertical = Arrangement.Bottom
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmStatic fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
    @JvmStatic fun h(space: Float, alignment: Alignment.Horizontal): Arrangement.Horizontal = Arrangement.spacedBy(space.dp, alignment)
}

object B_2 { @JvmField val a: ColumnScope = ColumnScopeInstance }
object G0_2 { @JvmField val a: RowScope = RowScopeInstance }
/** ColumnScope.align and RowScope.weight, the scope passed as receiver. */
fun ColumnScope.b(modifier: androidx.compose.ui.Modifier, alignment: Alignment.Horizontal) = with(this) { modifier.align(alignment) }
fun RowScope.a(modifier: androidx.compose.ui.Modifier, weight: Float, fill: Boolean) = with(this) { modifier.weight(weight, fill) }

typealias P0_2 = androidx.compose.foundation.layout.WindowInsets
fun P0_2.a(density: androidx.compose.ui.unit.Density, direction: androidx.compose.ui.unit.LayoutDirection): Int = getRight(density, direction)
fun P0_2.b(density: androidx.compose.ui.unit.Density, direction: androidx.compose.ui.unit.LayoutDirection): Int = getLeft(density, direction)

/** RowScope, the receiver of a row's content. */
typealias F0_2 = RowScope
/** UnionInsets(first, second): the larger of the two on each side. */
fun J0_2(first: P0_2, second: P0_2): P0_2 = first.union(second)
/** The modifier onConsumedWindowInsetsChanged(block) makes (its element is the library's own). */
typealias C_2 = androidx.compose.ui.Modifier
@Suppress("UNCHECKED_CAST")
fun C_2(block: (Any?) -> Unit): androidx.compose.ui.Modifier =
    androidx.compose.ui.Modifier.onConsumedWindowInsetsChanged(block as (P0_2) -> Unit)
/** ColumnScope.weight(1, fill), the scope passed as receiver. */
fun ColumnScope.c(modifier: androidx.compose.ui.Modifier, fill: Boolean) = with(this) { modifier.weight(1f, fill) }

/** An offset node (MultiActionLambda kind 19 places with it): [H0] its offset (density to packed IntOffset), [I0] whether it follows the layout direction. */
class r0_2(@JvmField val H0: (Any?) -> Any?, @JvmField val I0: Boolean)
