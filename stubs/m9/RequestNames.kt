// Stand-in for a Play services request (not served) under the shrunk name app/messaging/MessagingHelper.kt kind 15
// sends: its fields as a bundle, parcelled.
package m9

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

class h_2(@JvmField val fields: Bundle) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeBundle(fields)
    }
}
