@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Stand-in for the maps SDK's creator lookup under its shrunk name (Play services are not served): i0 finds the maps
// creator in Play services; with no Play services on this device it reports them missing (SERVICE_MISSING, 1). The
// same shrunk name holds r8/FeedbackEvent's Guava check, media panel and foundation's LazyGrid (members F, k, p).
package s5

import android.content.Context
import com.google.android.gms.common.GooglePlayServicesNotAvailableException

object d_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun i0(context: Context): W9.c_2 = throw GooglePlayServicesNotAvailableException(1)

    /** Guava's checkNonNegative (r8/FeedbackEvent.gcd): [value] must be 0 or more. */
    @JvmStatic
    fun F(value: Long, role: String): Long {
        require(value >= 0) { "$role ($value) must be >= 0" }
        return value
    }

    /**
     * A media viewer's panel (r8/FeedbackEvent.ComposeScaffoldPanel): [content] under a row of close, save (only for
     * a remote image) and share. Guesses: the buttons' texts and places.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun k(isRemote: Boolean, onClose: Function0<*>, onSave: Function0<*>, onShare: Function0<*>, modifier: androidx.compose.ui.Modifier,
          content: Any, composer: androidx.compose.runtime.Composer, changed: Int) {
        val body = content as (androidx.compose.runtime.Composer, Int) -> Unit
        (@androidx.compose.runtime.Composable {
            androidx.compose.foundation.layout.Box(modifier) {
                body(androidx.compose.runtime.currentComposer, 0)
                androidx.compose.foundation.layout.Row {
                    androidx.compose.material3.TextButton({ onClose() }) { androidx.compose.material3.Text("Close") }
                    if (isRemote) androidx.compose.material3.TextButton({ onSave() }) { androidx.compose.material3.Text("Save") }
                    androidx.compose.material3.TextButton({ onShare() }) { androidx.compose.material3.Text("Share") }
                }
            }
        } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }

    /** Compose foundation's internal LazyGrid, vertical (r8/FeedbackEvent.verticalGrid). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun p(modifier: androidx.compose.ui.Modifier, state: androidx.compose.foundation.lazy.grid.LazyGridState,
          slots: Any, contentPadding: androidx.compose.foundation.layout.PaddingValues, reverseLayout: Boolean,
          flingBehavior: androidx.compose.foundation.gestures.FlingBehavior, userScrollEnabled: Boolean,
          overscrollEffect: androidx.compose.foundation.OverscrollEffect?,
          verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical,
          horizontalArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal,
          content: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int) {
        (@androidx.compose.runtime.Composable {
            androidx.compose.foundation.lazy.grid.LazyGrid(
                modifier, state,
                androidx.compose.foundation.lazy.grid.GridSlotCache((slots as q3.f_2).calculation as
                    (androidx.compose.ui.unit.Density, androidx.compose.ui.unit.Constraints) -> androidx.compose.foundation.lazy.grid.LazyGridSlots),
                contentPadding,
                reverseLayout, true, flingBehavior, userScrollEnabled, overscrollEffect, verticalArrangement,
                horizontalArrangement, content as androidx.compose.foundation.lazy.grid.LazyGridScope.() -> Unit,
            )
        } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }
}
