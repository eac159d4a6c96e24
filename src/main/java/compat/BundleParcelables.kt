package compat

import android.os.Bundle

/** androidx.core's BundleCompat for the typed parcelable-list read (API 34 and up). */
object BundleParcelables {
    @JvmStatic
    fun <T> getParcelableArrayList(bundle: Bundle, key: String, clazz: Class<T>): ArrayList<T>? =
        bundle.getParcelableArrayList(key, clazz)
}
