// Stand-ins: a parcelled pending-intent holder and its record (not served for the JVM) under the names
// parcel/ParcelCreator.kt kind 19 reads.
package pendingintents

import android.app.PendingIntent
import android.os.Parcel
import android.os.Parcelable

/** A pending intent as a parcelable. */
class PendingIntentHolder(@JvmField val intent: PendingIntent?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(intent, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PendingIntentHolder> = object : Parcelable.Creator<PendingIntentHolder> {
            override fun createFromParcel(parcel: Parcel) =
                PendingIntentHolder(parcel.readParcelable(PendingIntent::class.java.classLoader))

            override fun newArray(size: Int): Array<PendingIntentHolder?> = arrayOfNulls(size)
        }
    }
}

class PendingIntentRecord(@JvmField val holder: PendingIntentHolder?, @JvmField val flag: Boolean)
