/*
 * Runs the viewer's layout inside the caller's composition: the composable lambda is cast to its
 * compiled (Composer, Int) shape and invoked at once with the given composer and a changed mask of
 * 0.
 */
package viewer

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import app.ui.image.MediaImage
import images.ImageRequest
import transitions.TransitionState

/** The full-screen image viewer: the requested image on black, described by its URL; a tap hands the request to [onClose]. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
object ImageViewerComposables {
    @JvmStatic
    fun ImageViewer(request: ImageRequest, transition: TransitionState?, onClose: (Any?) -> Any?, composer: Composer, changed: Int) =
        (@Composable {
            // clickable covers the whole full-size box, so a tap anywhere, on the image or the
            // black around it, reaches onClose with the same request.
            Box(Modifier.fillMaxSize().background(Color.Black).clickable { onClose(request) }, contentAlignment = Alignment.Center) {
                // ContentScale.Fit keeps the whole image visible within the full-screen bounds,
                // with the black background filling any space left over.
                MediaImage(request.url, request.url, Modifier.fillMaxSize(), ContentScale.Fit)
            }
        } as (Composer, Int) -> Unit)(composer, 0)
}
