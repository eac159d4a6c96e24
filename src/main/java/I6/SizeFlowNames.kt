package I6

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import androidx.compose.ui.geometry.isSpecified

/** A flow of canvas sizes (kind 2, helpers/ComposeUtils.zoomableImage): its specified, non-empty sizes only. */
@Suppress("UNUSED_PARAMETER")
fun i_2(sizes: Flow<*>, kind: Int): Flow<Any?> =
    sizes.filter { (it as androidx.compose.ui.geometry.Size).let { size -> size.isSpecified && !size.isEmpty() } }
