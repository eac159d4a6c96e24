// Stand-in (app/core/ComponentHost.kt): told of an image once it is loaded, or of none.
package imaging

import images.LoadedImage

interface ImageListener {
    fun onImage(image: LoadedImage?)
}
