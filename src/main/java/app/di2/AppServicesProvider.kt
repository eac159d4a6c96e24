/*
 * Resolves the Android Context held by the context holder on each get() call and returns the
 * service object that ServiceFactory builds from it.
 */
package app.di2

import android.content.Context
import app.chat.instance
import di.InstanceHolder
import di.InstanceProvider
import services.ServiceFactory

class AppServicesProvider(
    @JvmField val context: InstanceHolder,
) : InstanceProvider {
    override fun get(): Any {
        val appContext = this.context.instance as Context
        return ServiceFactory.create(appContext)
    }

    companion object
}
