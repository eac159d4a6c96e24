// Stand-in (app/core/ComponentHost.kt): an image request, with the context it is made in.
package request

import android.content.Context

class ImageRequestSpec(@JvmField val context: Context)
