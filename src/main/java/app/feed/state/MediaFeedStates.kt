package app.feed.state

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.feed.MediaFeedState

/** The feed's state kept across recompositions (and its list position across configuration changes). */
@Composable
fun rememberMediaFeedState(): MediaFeedState {
    val listState = rememberLazyListState()
    return remember(listState) { MediaFeedState(listState) }
}
