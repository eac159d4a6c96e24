@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package P3

// Material 3's date picker pieces under the shrunk names the decompiled callers use.

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.internal.CalendarModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector of the month list's first visible index (material3's updateDisplayedMonth): each emission hands the
 * start of the month shown, counted in months from [yearRange]'s first January, to [onDisplayedMonthChange].
 * Kind 0 is the only one its caller builds.
 */
class z1_2(
    @JvmField val listState: LazyListState,
    @JvmField val onDisplayedMonthChange: Function1<*, *>,
    @JvmField val calendarModel: CalendarModel,
    @JvmField val yearRange: IntRange,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val yearOffset = listState.firstVisibleItemIndex / 12
        val month = listState.firstVisibleItemIndex % 12 + 1
        (onDisplayedMonthChange as (Long) -> Unit)(calendarModel.getMonth(yearRange.first + yearOffset, month).startUtcTimeMillis)
    }
}

/** The date picker file's constants; `a` is read and not used by its one caller (guess: material3's
 *  RecommendedSizeForAccessibility, 48 dp, the file's first constant). */
object A1_2 {
    @JvmField val a: Float = 48f
}
