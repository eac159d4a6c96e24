// Stand-in for androidx.core's AppOpsManagerCompat API 29 helper under its shrunk name (androidx.core is not served):
// a(context) is the context's op package name, the package app-op checks are made for.
package androidx.core.app

import android.content.Context

object e_2 {
    @JvmStatic fun a(context: Context): String = context.opPackageName
}
