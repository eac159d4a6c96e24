// Stand-in for AppCompat (not served for the JVM) under the shrunk name parcel/ParcelCreator.kt kind 3 uses: U_2 is
// a widget's saved state (the super state, then [x], the expanded flag).
package androidx.appcompat.widget

import android.os.Parcel

class U_2(parcel: Parcel) {
    @JvmField
    var x: Boolean = false
}
