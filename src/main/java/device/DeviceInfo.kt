package device

import android.content.Context
import android.os.Build

/** The device and app the user runs: maker, model, Android release and the app's version. */
class DeviceInfo(context: Context) {
    val manufacturer: String = Build.MANUFACTURER
    val model: String = Build.MODEL
    val osVersion: String = Build.VERSION.RELEASE
    val appVersion: String? = context.packageManager.getPackageInfo(context.packageName, 0).versionName
}
