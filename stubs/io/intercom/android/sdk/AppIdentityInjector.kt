// Stands in for the Intercom SDK's app identity injector (its shrunk accessor `k`; the SDK is not served): the app id
// the client was set up with, or null before Intercom.initialize.
package io.intercom.android.sdk

object AppIdentityInjector {
    @JvmStatic
    fun k(): String? = runCatching { Intercom.client().appId }.getOrNull()
}
