package Od

// The tab row's pieces under the shrunk names helpers/ComposeUtils.tabRow uses: e_2.a a tab's width (dp), g_2 its
// indicator (kind 0: a line under the selected tab), c_2.a its divider (none), i_2 its tabs (kind 0: one tab per
// item, its content drawn by the row's content lambda with the item and whether it is selected; a tap hands the
// index on), f_2 the row's restart lambda. Guesses: the tab is 96 dp wide; the indicator is the theme's primary line.

import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.compose.inComposer
import kotlin.jvm.internal.Lambda

object e_2 {
    @JvmField val a: Float = 96f
}

class g_2(@JvmField val selected: Int, @JvmField val kind: Int) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val positions = p1 as List<TabPosition>
        val composer = p2 as Composer
        if (selected in positions.indices) inComposer(composer) {
            TabRowDefaults.SecondaryIndicator(Modifier.tabIndicatorOffset(positions[selected]))
        }
        return Unit
    }
}

object c_2 {
    @JvmField val a: (Any?, Any?) -> Any? = { _, _ -> Unit }
}

class i_2(
    @JvmField val tabs: List<*>,
    @JvmField val selected: Int,
    @JvmField val onTabClick: Function2<*, *, *>,
    @JvmField val content: b4.d_2,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        inComposer(composer) {
            tabs.forEachIndexed { index, item ->
                Tab(selected = index == selected, onClick = { (onTabClick as (Any?, Any?) -> Any?)(index, item) }) {
                    (content as (Any?, Any?, Any?, Any?) -> Any?)(item, index == selected, androidx.compose.runtime.currentComposer, 0)
                }
            }
        }
        return Unit
    }
}

class f_2(
    @JvmField val displayItem: Int,
    @JvmField val tabs: List<*>,
    @JvmField val content: b4.d_2,
    @JvmField val onTabClick: Function2<Any?, Any?, Any?>,
    @JvmField val modifier: f4.t_2,
    @JvmField val color: Long,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        helpers.ComposeUtils.tabRow(displayItem, tabs, content, onTabClick, modifier, color, p1 as T3.o_2, T3.A_2.F(changed or 1), defaults)
        return Unit
    }
}

/** Material 3's TabRow, called from Java (A2.e_2.m). */
object TabRowCall {
    @Suppress("UNCHECKED_CAST")
    fun tabRow(selected: Int, modifier: Modifier, containerColor: Long, contentColor: Long, indicator: Any, divider: Any, tabs: Any,
               composer: Composer) = inComposer(composer) {
        androidx.compose.material3.TabRow(
            selected, modifier, androidx.compose.ui.graphics.Color(containerColor.toULong()),
            androidx.compose.ui.graphics.Color(contentColor.toULong()),
            indicator = { positions -> (indicator as (Any?, Any?, Any?) -> Any?)(positions, androidx.compose.runtime.currentComposer, 0) },
            divider = { (divider as (Any?, Any?) -> Any?)(androidx.compose.runtime.currentComposer, 0) },
            tabs = { (tabs as (Any?, Any?) -> Any?)(androidx.compose.runtime.currentComposer, 0) },
        )
    }
}
