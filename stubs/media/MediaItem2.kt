// Stand-in: a Play services safe-parcel payload (not served for the JVM) read as a field of payloads.FullPayload
// (parcel/ParcelCreator.kt's last kind); no kind reads its own fields, so its creator reads past them.
package media

import android.os.Parcelable
import safeparcel.ParcelReader

class MediaItem2 {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaItem2> = ParcelReader.SkippingCreator { MediaItem2() }
    }
}
