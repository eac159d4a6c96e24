package app.content

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.offset.ContentLayoutInfo
import app.offset.SuggestionsPair

/**
 * A zoomable content's state as app/offset/OffsetConverter reads it: its laid-out bounds, its zoom transform and,
 * before layout, its placed size (packed).
 */
class ContentState {
    var layout by mutableStateOf<ContentLayoutInfo?>(null)
    var contentTransform by mutableStateOf(SuggestionsPair.DEFAULT)
    var placedSize by mutableStateOf<Long?>(null)

    fun layoutInfo(): ContentLayoutInfo? = layout

    fun transform(): SuggestionsPair = contentTransform

    fun placement(): Long? = placedSize
}
