package M7

import android.net.Uri

/** coil's URI helpers under their shrunk names (app.converters.MultiTypeConverter). */
object g_2 {
    /** Whether [uri] names an app asset: a file URI under android_asset (coil's isAssetUri). */
    @JvmStatic fun d(uri: Uri): Boolean = uri.scheme == "file" && uri.pathSegments.firstOrNull() == "android_asset"
}
