package images

import androidx.compose.runtime.State

/** An image of the viewer and whether it has loaded. */
class ImageItem(val isLoaded: State<Boolean>)
