// Stand-in: a Play services safe-parcel payload (not served for the JVM) read as a field of holders.ValueHolder
// (parcel/ParcelCreator.kt kind 15); no kind reads its own fields, so its creator reads past them.
package extras

import android.os.Parcelable
import safeparcel.ParcelReader

class ExtrasInfo {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExtrasInfo> = ParcelReader.SkippingCreator { ExtrasInfo() }
    }
}
