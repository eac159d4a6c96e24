// Stand-ins for coil's default request options and loader options under the names
// app/capture/ZoomCropController.java gives them.
package defaults

import requests.ZoomDeviceInfo

object DefaultValues {
    @JvmField val DEFAULT = ZoomDeviceInfo()
}

/** The loader's options: whether it adds the network observer and respects cache headers. */
class ZoomRange(@JvmField val networkObserverEnabled: Boolean = true, @JvmField val respectCacheHeaders: Boolean = true)
