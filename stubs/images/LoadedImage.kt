// Stand-in (app/core/ComponentHost.kt): a loaded image.
package images

import android.graphics.Bitmap

class LoadedImage(@JvmField val bitmap: Bitmap)
