/*
 * Builds a new DeviceInfo from the provided Context on each get() call.
 */
package device

import android.content.Context
import javax.inject.Provider

class DeviceInfoFactory(private val context: Provider<Context>) : Provider<DeviceInfo> {
    override fun get(): DeviceInfo = DeviceInfo(context.get())
}
