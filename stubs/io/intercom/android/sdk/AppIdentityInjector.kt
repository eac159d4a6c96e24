// Stands in for the Intercom SDK's app identity injector (its shrunk accessor `k`; the SDK is not served): the app id
// the client was set up with, or null before Intercom.initialize; `c` sets the client up and gives the injector, `b`
// the registration of a user under it (the app's ActionThunk cases 2 and 3 build them lazily).
package io.intercom.android.sdk

import android.app.Application
import io.intercom.android.sdk.identity.Registration

object AppIdentityInjector {
    @JvmStatic
    fun k(): String? = runCatching { Intercom.client().appId }.getOrNull()

    @JvmStatic
    fun c(apiKey: String, appId: String, application: Application): AppIdentityInjector {
        Intercom.initialize(application, apiKey, appId)
        return this
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(userId: String, injector: AppIdentityInjector, application: Application): Registration =
        Registration.create().withUserId(userId)
}
