// Stand-in for androidx.fragment's saved states (not served for the JVM) under the shrunk names parcel/ParcelCreator.kt
// kinds 4-8 use: b_2 BackStackRecordState, c_2 BackStackState, f0_2 LaunchedFragmentInfo (who, request code),
// l0_2 FragmentManagerState, p0_2 FragmentState. No file shows the parcelled layout of b_2, c_2 and p0_2, so they
// read nothing.
package androidx.fragment.app

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelCreator

class b_2(parcel: Parcel) {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Any> = ParcelCreator(4)
    }
}

class c_2(parcel: Parcel) {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Any> = ParcelCreator(5)
    }
}

class f0_2 {
    @JvmField var x: String? = null
    @JvmField var Y: Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Any> = ParcelCreator(6)
    }
}

class l0_2(unused: Int) {
    @JvmField var x: ArrayList<String>? = null
    @JvmField var Y: ArrayList<String>? = null
    @JvmField var Z: Array<Any>? = null
    @JvmField var w0: Int = 0
    @JvmField var x0: String? = null
    @JvmField var y0: ArrayList<String>? = null
    @JvmField var z0: ArrayList<Any>? = null
    @JvmField var A0: ArrayList<Any>? = null
}

class p0_2(parcel: Parcel)
