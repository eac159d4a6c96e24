// Stand-in for coil's DefaultRequestOptions under the name app/capture/ZoomCropController.java gives it: whether a
// request may read and write the memory and disk caches and go to the network.
package requests

class ZoomDeviceInfo(
    @JvmField val memoryCacheEnabled: Boolean = true,
    @JvmField val diskCacheEnabled: Boolean = true,
    @JvmField val networkEnabled: Boolean = true,
)
