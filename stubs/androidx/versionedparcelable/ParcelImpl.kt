// Stand-in for androidx.versionedparcelable's ParcelImpl (not served for the JVM): a versioned parcelable read from a
// parcel; it keeps the parcel's bytes from where it starts.
package androidx.versionedparcelable

import android.os.Parcel

class ParcelImpl(parcel: Parcel) {
    @JvmField
    val bytes: ByteArray = parcel.marshall().copyOfRange(parcel.dataPosition(), parcel.dataSize())
}
