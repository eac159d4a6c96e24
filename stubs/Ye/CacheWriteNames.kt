// Stands in for Firebase Remote Config's cache write (not served) under the shrunk name app/camera/CallbackDispatcher.kt
// uses: u kind 5 writes a config container to its cache's storage and gives nothing back.
package Ye

import java.util.concurrent.Callable

class u(@JvmField val kind: Int, @JvmField val cache: xb.ConfigCacheClient, @JvmField val container: xb.e_2) : Callable<Any?> {
    override fun call(): Any? {
        cache.storage = container
        return null
    }
}
