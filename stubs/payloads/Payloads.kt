// Stand-ins: Play services safe-parcel payloads (not served for the JVM) under the names parcel/ParcelCreator.kt reads
// them into (kinds 20-28 and the last); each keeps the fields read, and those read as fields of another payload have
// the creator of their kind.
package payloads

import android.app.PendingIntent
import android.net.Uri
import android.os.Parcelable
import media.MediaItem2
import parcel.ParcelCreator
import safeparcel.ParcelReader

class CompositePayload(
    @JvmField val boolPayload: BoolPayload?,
    @JvmField val listPayload: ListPayload?,
    @JvmField val action: String?,
    @JvmField val isHeader: Boolean,
    @JvmField val order: Int,
    @JvmField val bytesPayload: BytesPayload?,
    @JvmField val boolStringPayload: BoolStringPayload?,
    @JvmField val flag: Boolean,
)

class IntentPayload(@JvmField val intent: PendingIntent?)

class StringPayload(
    @JvmField val value: Int,
    @JvmField val html: String?,
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val cancelable: String?,
    @JvmField val isCancellable: Boolean,
)

class ListPayload(
    @JvmField val flag: Boolean,
    @JvmField val uri: String?,
    @JvmField val parentId: String?,
    @JvmField val visible: Boolean,
    @JvmField val name: String?,
    @JvmField val values: ArrayList<*>?,
    @JvmField val locked: Boolean,
) {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Any> = ParcelCreator(23)
    }
}

class BoolStringPayload(@JvmField val flag: Boolean, @JvmField val value: String?) {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Any> = ParcelCreator(24)
    }
}

class BytesPayload(@JvmField val flag: Boolean, @JvmField val bytes: ByteArray?, @JvmField val value: String?) {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Any> = ParcelCreator(25)
    }
}

class BoolPayload(@JvmField val flag: Boolean) {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Any> = ParcelCreator(26)
    }
}

class KeyedPayload(@JvmField val key: KeyPayload?, @JvmField val selectedState: String?, @JvmField val selectedIndex: Int)

/** A key read as a field of KeyedPayload; no kind reads its own fields, so its creator reads past them. */
class KeyPayload {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KeyPayload> = ParcelReader.SkippingCreator { KeyPayload() }
    }
}

class PendingPayload(@JvmField val intent: PendingIntent?)

class FullPayload(
    @JvmField val shippingAddress: String?,
    @JvmField val mediaId: String?,
    @JvmField val title: String?,
    @JvmField val description: String?,
    @JvmField val subtitle: Uri?,
    @JvmField val bytes: String?,
    @JvmField val payload: String?,
    @JvmField val id: String?,
    @JvmField val amount: MediaItem2?,
)
