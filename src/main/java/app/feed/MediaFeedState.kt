package app.feed

import androidx.compose.foundation.lazy.LazyListState

/** The image feed's scroll state, which the prompt panel and the header share. */
class MediaFeedState(val listState: LazyListState = LazyListState())
