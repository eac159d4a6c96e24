/*
 * Rebuilds objects from an Android Parcel for whichever type the creator's kind number picks, and
 * allocates typed arrays for that same type. createFromParcel switches on kind: most branches walk
 * a field-tagged record bounded by ParcelReader.readHeader, store each recognised field id in a
 * local, and pass the collected locals to the result's constructor. The other branches read values
 * positionally straight from the Parcel or hand the Parcel to a constructor. newArray switches on
 * the same numbers, so kind n must build and allocate the same type in both methods. Any kind
 * outside 0 to 28, negatives included, falls to the last branch of each method and yields
 * FullPayload.
 */
package parcel

import android.app.PendingIntent
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.versionedparcelable.ParcelImpl
import holders.IntentHolder
import holders.StringListHolder
import holders.ValueHolder
import intents.IntentResult
import intents.IntentSenderHolder
import pendingintents.PendingIntentHolder
import pendingintents.PendingIntentRecord
import media.MediaItem2
import payloads.BoolPayload
import payloads.BoolStringPayload
import payloads.BytesPayload
import payloads.CompositePayload
import payloads.IntentPayload
import payloads.KeyedPayload
import payloads.KeyPayload
import payloads.ListPayload
import payloads.FullPayload
import payloads.PendingPayload
import payloads.StringPayload
import rating.RatingInfo
import safeparcel.ParcelReader
import extras.ExtrasInfo

/**
 * Shared creator for several parcelable types; [kind] selects which type is read or allocated.
 */
class ParcelCreator(@JvmField val kind: Int) : Parcelable.Creator<Any> {

    /**
     * Reads from the Parcel's current position in a fixed sequence per branch, so each branch's
     * reads must match the layout its writer produced; moving or dropping a read shifts every
     * value that follows it.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        0 -> {
            // These defaults are what the constructor receives when fields 3, 2 or 1 never appear:
            // 0, 0L and null.
            var key = 0
            var new = 0L
            var sdkVersion: String? = null
            // readHeader returns the position where this record ends; the loop reads fields until
            // dataPosition reaches it, and the same end is later given to finish.
            val end = ParcelReader.readHeader(parcel)
            while (parcel.dataPosition() < end) {
                // Each field starts with an int header, and the whole header, not just its id, is
                // handed on to the field reader.
                val header = parcel.readInt()
                when (header.toChar()) {
                    '\u0001' -> sdkVersion = ParcelReader.readStringField(parcel, header)
                    '\u0002' -> new = ParcelReader.readLongField(parcel, header)
                    '\u0003' -> key = ParcelReader.readIntField(parcel, header)
                    else -> ParcelReader.skipUnknownField(parcel, header)
                }
            }
            // Called once the loop has reached end, and before the result object is built.
            ParcelReader.finish(parcel, end)
            // Field 3 becomes the first constructor argument and field 1 the last, so argument
            // order here is not id order.
            TripleRecord(key, new, sdkVersion)
        }

        // Uses the same tagged walk as kind 0 with seven known ids, 1 to 7. Constructor arguments
        // follow ascending id order, so field 5 is passed before field 6 even though their locals
        // are declared the other way round.
        1 -> {
            var bootTime = 0L
            var data: ByteArray? = null
            var prefix: String? = null
            var extras: Bundle? = null
            var userId: String? = null
            var timeZoneId = 0L
            var internetConnected = 0
            val end = ParcelReader.readHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header.toChar()) {
                    '\u0001' -> bootTime = ParcelReader.readLongField(parcel, header)
                    '\u0002' -> data = ParcelReader.readByteArrayField(parcel, header)
                    '\u0003' -> prefix = ParcelReader.readStringField(parcel, header)
                    '\u0004' -> extras = ParcelReader.readBundleField(parcel, header)
                    '\u0005' -> internetConnected = ParcelReader.readIntField(parcel, header)
                    '\u0006' -> timeZoneId = ParcelReader.readLongField(parcel, header)
                    '\u0007' -> userId = ParcelReader.readStringField(parcel, header)
                    else -> ParcelReader.skipUnknownField(parcel, header)
                }
            }
            ParcelReader.finish(parcel, end)
            ErrorAction(bootTime, data, prefix, extras, internetConnected, timeZoneId, userId)
        }

        // Field 1 is the only one recognised: a list whose items are read with
        // ErrorAction.CREATOR. Without that field the list stays null.
        2 -> {
            var elapsedTimeMillis: ArrayList<*>? = null
            val end = ParcelReader.readHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header.toChar()) {
                    '\u0001' -> elapsedTimeMillis = ParcelReader.readTypedListField(parcel, header, ErrorAction.CREATOR)
                    else -> ParcelReader.skipUnknownField(parcel, header)
                }
            }
            ParcelReader.finish(parcel, end)
            ListRecord(elapsedTimeMillis)
        }

        // The Parcel is first passed to the constructor, and only after it returns is one more
        // byte read; any non-zero byte makes x true.
        3 -> androidx.appcompat.widget.U_2(parcel).apply {
            x = parcel.readByte().toInt() != 0
        }

        // Kinds 4, 5 and 8 pass the Parcel straight to a constructor, so the layout those kinds
        // read is set by those constructors.
        4 -> androidx.fragment.app.b_2(parcel)
        5 -> androidx.fragment.app.c_2(parcel)
        // Built with no arguments, then a string and an int are read, in that order.
        6 -> androidx.fragment.app.f0_2().apply {
            x = parcel.readString()
            Y = parcel.readInt()
        }

        7 -> androidx.fragment.app.l0_2(0).apply {
            x0 = null
            y0 = ArrayList()
            z0 = ArrayList()
            // Eight values are read in a fixed order: two string lists, a typed array built with
            // b_2.CREATOR, an int, a string, a string list, and two typed lists built with the c_2
            // and f0_2 creators.
            x = parcel.createStringArrayList()
            Y = parcel.createStringArrayList()
            Z = parcel.createTypedArray(androidx.fragment.app.b_2.CREATOR)
            w0 = parcel.readInt()
            x0 = parcel.readString()
            y0 = parcel.createStringArrayList()
            z0 = parcel.createTypedArrayList(androidx.fragment.app.c_2.CREATOR)
            A0 = parcel.createTypedArrayList(androidx.fragment.app.f0_2.CREATOR)
        }

        8 -> androidx.fragment.app.p0_2(parcel)
        // Reads three ints. The third is a flag that is true only when it equals 1, so 2 or -1
        // both give false, unlike the != 0 tests in kinds 3, 17 and 19.
        9 -> androidx.recyclerview.widget.u().apply {
            x = parcel.readInt()
            Y = parcel.readInt()
            Z = parcel.readInt() == 1
        }

        // Two ints and a flag (true only for 1) come before the count, so in the Parcel the flag
        // sits between the ints and the optional array.
        10 -> androidx.recyclerview.widget.d0_2().apply {
            x = parcel.readInt()
            Y = parcel.readInt()
            w0 = parcel.readInt() == 1
            // When the count is 0 or negative, Z is not assigned and keeps whatever value the
            // constructor gave it.
            val count = parcel.readInt()
            // With a count of 4, a four-element IntArray is created, filled in place by
            // readIntArray, and then stored in Z.
            if (count > 0) Z = IntArray(count).also(parcel::readIntArray)
        }

        11 -> androidx.recyclerview.widget.e0_2().apply {
            x = parcel.readInt()
            Y = parcel.readInt()
            // Z receives the count itself, while the array read after it goes to w0. A count of 3
            // sets Z to 3 and w0 to a filled three-element array; a count of 0 sets Z to 0, reads
            // no array and leaves w0 untouched.
            Z = parcel.readInt().also { if (it > 0) parcel.readIntArray(IntArray(it).apply { w0 = this }) }
            // Same count-then-array pair, with the count stored in x0 and the array in y0.
            x0 = parcel.readInt().also { if (it > 0) parcel.readIntArray(IntArray(it).apply { y0 = this }) }
            // Three flags follow here, each true only for the value 1.
            A0 = parcel.readInt() == 1
            B0 = parcel.readInt() == 1
            C0 = parcel.readInt() == 1
            // The class loader of d0_2's class is what readArrayList uses to load the classes of
            // the stored items.
            z0 = parcel.readArrayList(androidx.recyclerview.widget.d0_2::class.java.classLoader)
        }

        // ParcelImpl, from androidx.versionedparcelable, does all of its own reading inside its
        // constructor.
        12 -> ParcelImpl(parcel)
        // Fields 1 and 2 are ints that default to 0. Field 3 is an Intent read through
        // Intent.CREATOR and stays null if absent.
        13 -> {
            var requestCode = 0
            var resultCode = 0
            var data: Intent? = null
            val end = ParcelReader.readHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header.toChar()) {
                    '\u0001' -> requestCode = ParcelReader.readIntField(parcel, header)
                    '\u0002' -> resultCode = ParcelReader.readIntField(parcel, header)
                    '\u0003' -> data = ParcelReader.readParcelableField(parcel, header, Intent.CREATOR)
                    else -> ParcelReader.skipUnknownField(parcel, header)
                }
            }
            ParcelReader.finish(parcel, end)
            IntentHolder(requestCode, resultCode, data)
        }

        14 -> {
            var values: ArrayList<*>? = null
            var label: String? = null
            val end = ParcelReader.readHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header.toChar()) {
                    '\u0001' -> values = ParcelReader.readStringListField(parcel, header)
                    '\u0002' -> label = ParcelReader.readStringField(parcel, header)
                    else -> ParcelReader.skipUnknownField(parcel, header)
                }
            }
            ParcelReader.finish(parcel, end)
            // The constructor takes label (field 2) before values (field 1), the reverse of their
            // ids.
            StringListHolder(label, values)
        }

        // Fields 2 and 3 are nested parcelables read with RatingInfo.CREATOR and
        // ExtrasInfo.CREATOR; either stays null if absent.
        15 -> {
            var flags = 0
            var url: RatingInfo? = null
            var info: ExtrasInfo? = null
            val end = ParcelReader.readHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header.toChar()) {
                    '\u0001' -> flags = ParcelReader.readIntField(parcel, header)
                    '\u0002' -> url = ParcelReader.readParcelableField(parcel, header, RatingInfo.CREATOR)
                    '\u0003' -> info = ParcelReader.readParcelableField(parcel, header, ExtrasInfo.CREATOR)
                    else -> ParcelReader.skipUnknownField(parcel, header)
                }
            }
            ParcelReader.finish(parcel, end)
            ValueHolder(flags, url, info)
        }

        // Only id 2 is recognised. A field tagged 1 is skipped like any unknown id, and info stays
        // null unless id 2 appears.
        16 -> {
            var info: Bundle? = null
            val end = ParcelReader.readHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header.toChar()) {
                    '\u0002' -> info = ParcelReader.readBundleField(parcel, header)
                    else -> ParcelReader.skipUnknownField(parcel, header)
                }
            }
            ParcelReader.finish(parcel, end)
            com.google.firebase.messaging.q_2(info)
        }

        // Not a tagged record: an int comes first, then an int presence flag. A non-zero flag
        // means an Intent follows and is read with Intent.CREATOR; zero reads nothing more and
        // yields null, so the ints 7 and 0 give IntentResult(7, null).
        17 -> IntentResult(
            parcel.readInt(),
            if (parcel.readInt() != 0) Intent.CREATOR.createFromParcel(parcel) else null
        )

        // Positional reads: an IntentSender, then a nullable Intent, then two ints. The
        // IntentSender must not be null, because !! throws NullPointerException otherwise.
        18 -> IntentSenderHolder(
            parcel.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!,
            parcel.readParcelable(Intent::class.java.classLoader),
            parcel.readInt(),
            parcel.readInt()
        )

        // A nullable parcelable is read using PendingIntentHolder's class loader, then an int in
        // which any non-zero value means true.
        19 -> PendingIntentRecord(
            parcel.readParcelable(PendingIntentHolder::class.java.classLoader),
            parcel.readInt() != 0
        )

        // Eight known ids, where '\b' is id 8. Fields 1, 2, 6 and 7 are nested parcelables, each
        // read with its own CREATOR. Fields 4 and 8 are booleans that default to false. Arguments
        // are passed in id order.
        20 -> {
            var boolPayload: BoolPayload? = null
            var intentPayload: ListPayload? = null
            var action: String? = null
            var isHeader = false
            var order = 0
            var intent: BytesPayload? = null
            var boolStringPayload: BoolStringPayload? = null
            var hotKeyPayload = false
            val end = ParcelReader.readHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header.toChar()) {
                    '\u0001' -> boolPayload = ParcelReader.readParcelableField(parcel, header, BoolPayload.CREATOR)

                    '\u0002' -> intentPayload = ParcelReader.readParcelableField(parcel, header, ListPayload.CREATOR)

                    '\u0003' -> action = ParcelReader.readStringField(parcel, header)
                    '\u0004' -> isHeader = ParcelReader.readBooleanField(parcel, header)
                    '\u0005' -> order = ParcelReader.readIntField(parcel, header)
                    '\u0006' -> intent = ParcelReader.readParcelableField(parcel, header, BytesPayload.CREATOR)

                    '\u0007' -> boolStringPayload =
                        ParcelReader.readParcelableField(parcel, header, BoolStringPayload.CREATOR)

                    '\b' -> hotKeyPayload = ParcelReader.readBooleanField(parcel, header)
                    else -> ParcelReader.skipUnknownField(parcel, header)
                }
            }
            ParcelReader.finish(parcel, end)
            CompositePayload(
                boolPayload,
                intentPayload,
                action,
                isHeader,
                order,
                intent,
                boolStringPayload,
                hotKeyPayload
            )
        }

        // Id 1, a PendingIntent, is the only field recognised. Kind 28 reads the same layout but
        // returns PendingPayload instead.
        21 -> {
            var intent: PendingIntent? = null
            val end = ParcelReader.readHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header.toChar()) {
                    '\u0001' -> intent = ParcelReader.readParcelableField(parcel, header, PendingIntent.CREATOR)
                    else -> ParcelReader.skipUnknownField(parcel, header)
                }
            }
            ParcelReader.finish(parcel, end)
            IntentPayload(intent)
        }

        // Six known ids: all are strings except 5, a boolean, and 6, an int.
        22 -> {
            var isCancellable = false
            var subtitle: String? = null
            var html: String? = null
            var title: String? = null
            var cancelable: String? = null
            var i = 0
            val end = ParcelReader.readHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header.toChar()) {
                    '\u0001' -> html = ParcelReader.readStringField(parcel, header)
                    '\u0002' -> title = ParcelReader.readStringField(parcel, header)
                    '\u0003' -> subtitle = ParcelReader.readStringField(parcel, header)
                    '\u0004' -> cancelable = ParcelReader.readStringField(parcel, header)
                    '\u0005' -> isCancellable = ParcelReader.readBooleanField(parcel, header)
                    '\u0006' -> i = ParcelReader.readIntField(parcel, header)
                    else -> ParcelReader.skipUnknownField(parcel, header)
                }
            }
            ParcelReader.finish(parcel, end)
            // Argument order differs from ids: field 6 goes first, fields 1 to 4 follow in id
            // order, and field 5 goes last.
            StringPayload(i, html, title, subtitle, cancelable, isCancellable)
        }

        // Seven known ids. Ids 1, 4 and 7 are booleans that default to false, ids 2, 3 and 5 are
        // strings, and id 6 is a string list; arguments follow id order.
        23 -> {
            var subjectId = false
            var uri: String? = null
            var parentId: String? = null
            var declaredVisibility = false
            var isDefault: String? = null
            var allowedDeviceTypes: ArrayList<*>? = null
            var isUserLocked = false
            val end = ParcelReader.readHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header.toChar()) {
                    '\u0001' -> subjectId = ParcelReader.readBooleanField(parcel, header)
                    '\u0002' -> uri = ParcelReader.readStringField(parcel, header)
                    '\u0003' -> parentId = ParcelReader.readStringField(parcel, header)
                    '\u0004' -> declaredVisibility = ParcelReader.readBooleanField(parcel, header)
                    '\u0005' -> isDefault = ParcelReader.readStringField(parcel, header)
                    '\u0006' -> allowedDeviceTypes = ParcelReader.readStringListField(parcel, header)
                    '\u0007' -> isUserLocked = ParcelReader.readBooleanField(parcel, header)
                    else -> ParcelReader.skipUnknownField(parcel, header)
                }
            }
            ParcelReader.finish(parcel, end)
            ListPayload(subjectId, uri, parentId, declaredVisibility, isDefault, allowedDeviceTypes, isUserLocked)
        }

        // Two fields: a boolean at id 1 and a string at id 2. An empty record yields false and
        // null.
        24 -> {
            var boolean = false
            var string: String? = null
            val end = ParcelReader.readHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header.toChar()) {
                    '\u0001' -> boolean = ParcelReader.readBooleanField(parcel, header)
                    '\u0002' -> string = ParcelReader.readStringField(parcel, header)
                    else -> ParcelReader.skipUnknownField(parcel, header)
                }
            }
            ParcelReader.finish(parcel, end)
            BoolStringPayload(boolean, string)
        }

        // A boolean, a byte array and a string sit at ids 1 to 3 and are passed in that order.
        25 -> {
            var boolean = false
            var byteArray: ByteArray? = null
            var string: String? = null
            val end = ParcelReader.readHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header.toChar()) {
                    '\u0001' -> boolean = ParcelReader.readBooleanField(parcel, header)
                    '\u0002' -> byteArray = ParcelReader.readByteArrayField(parcel, header)
                    '\u0003' -> string = ParcelReader.readStringField(parcel, header)
                    else -> ParcelReader.skipUnknownField(parcel, header)
                }
            }
            ParcelReader.finish(parcel, end)
            BytesPayload(boolean, byteArray, string)
        }

        // A single boolean at id 1; a record without it gives BoolPayload(false).
        26 -> {
            var boolean = false
            val end = ParcelReader.readHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header.toChar()) {
                    '\u0001' -> boolean = ParcelReader.readBooleanField(parcel, header)
                    else -> ParcelReader.skipUnknownField(parcel, header)
                }
            }
            ParcelReader.finish(parcel, end)
            BoolPayload(boolean)
        }

        // A nested KeyPayload at id 1, a string at id 2, and an int at id 3 that defaults to 0.
        27 -> {
            var keyPayload: KeyPayload? = null
            var selectedState: String? = null
            var selectedIndex = 0
            val end = ParcelReader.readHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header.toChar()) {
                    '\u0001' -> keyPayload = ParcelReader.readParcelableField(parcel, header, KeyPayload.CREATOR)

                    '\u0002' -> selectedState = ParcelReader.readStringField(parcel, header)
                    '\u0003' -> selectedIndex = ParcelReader.readIntField(parcel, header)
                    else -> ParcelReader.skipUnknownField(parcel, header)
                }
            }
            ParcelReader.finish(parcel, end)
            KeyedPayload(keyPayload, selectedState, selectedIndex)
        }

        // Same layout as kind 21, but the result type differs.
        28 -> {
            var intent: PendingIntent? = null
            val end = ParcelReader.readHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header.toChar()) {
                    '\u0001' -> intent = ParcelReader.readParcelableField(parcel, header, PendingIntent.CREATOR)
                    else -> ParcelReader.skipUnknownField(parcel, header)
                }
            }
            ParcelReader.finish(parcel, end)
            PendingPayload(intent)
        }

        else -> {
            // Reached for every kind not listed above, including negatives and values above 28.
            // There are nine known ids, with '\t' as id 9: field 5 is a Uri read with Uri.CREATOR,
            // field 9 is a MediaItem2 read with its CREATOR, and the rest are strings.
            var shippingAddress: String? = null
            var mediaId: String? = null
            var title: String? = null
            var description: String? = null
            var subtitle: Uri? = null
            var bytes: String? = null
            var payload: String? = null
            var id: String? = null
            var amount: MediaItem2? = null
            val end = ParcelReader.readHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header.toChar()) {
                    '\u0001' -> shippingAddress = ParcelReader.readStringField(parcel, header)
                    '\u0002' -> mediaId = ParcelReader.readStringField(parcel, header)
                    '\u0003' -> title = ParcelReader.readStringField(parcel, header)
                    '\u0004' -> description = ParcelReader.readStringField(parcel, header)
                    '\u0005' -> subtitle = ParcelReader.readParcelableField(parcel, header, Uri.CREATOR)

                    '\u0006' -> bytes = ParcelReader.readStringField(parcel, header)
                    '\u0007' -> payload = ParcelReader.readStringField(parcel, header)
                    '\b' -> id = ParcelReader.readStringField(parcel, header)
                    '\t' -> amount = ParcelReader.readParcelableField(parcel, header, MediaItem2.CREATOR)
                    else -> ParcelReader.skipUnknownField(parcel, header)
                }
            }
            ParcelReader.finish(parcel, end)
            // Arguments follow id order, from 1 to 9.
            FullPayload(shippingAddress, mediaId, title, description, subtitle, bytes, payload, id, amount)
        }
    }

    /**
     * Returns an array of the given size whose slots all start as null, typed to the class that
     * createFromParcel builds for the same kind. The else branch matches createFromParcel's
     * fallback, so unlisted kinds allocate FullPayload arrays here as well.
     */
    override fun newArray(size: Int): Array<out Any?> = when (kind) {
        0 -> arrayOfNulls<TripleRecord>(size)
        1 -> arrayOfNulls<ErrorAction>(size)
        2 -> arrayOfNulls<ListRecord>(size)
        3 -> arrayOfNulls<androidx.appcompat.widget.U_2>(size)
        4 -> arrayOfNulls<androidx.fragment.app.b_2>(size)
        5 -> arrayOfNulls<androidx.fragment.app.c_2>(size)
        6 -> arrayOfNulls<androidx.fragment.app.f0_2>(size)
        7 -> arrayOfNulls<androidx.fragment.app.l0_2>(size)
        8 -> arrayOfNulls<androidx.fragment.app.p0_2>(size)
        9 -> arrayOfNulls<androidx.recyclerview.widget.u>(size)
        10 -> arrayOfNulls<androidx.recyclerview.widget.d0_2>(size)
        11 -> arrayOfNulls<androidx.recyclerview.widget.e0_2>(size)
        12 -> arrayOfNulls<ParcelImpl>(size)
        13 -> arrayOfNulls<IntentHolder>(size)
        14 -> arrayOfNulls<StringListHolder>(size)
        15 -> arrayOfNulls<ValueHolder>(size)
        16 -> arrayOfNulls<com.google.firebase.messaging.q_2>(size)
        17 -> arrayOfNulls<IntentResult>(size)
        18 -> arrayOfNulls<IntentSenderHolder>(size)
        19 -> arrayOfNulls<PendingIntentRecord>(size)
        20 -> arrayOfNulls<CompositePayload>(size)
        21 -> arrayOfNulls<IntentPayload>(size)
        22 -> arrayOfNulls<StringPayload>(size)
        23 -> arrayOfNulls<ListPayload>(size)
        24 -> arrayOfNulls<BoolStringPayload>(size)
        25 -> arrayOfNulls<BytesPayload>(size)
        26 -> arrayOfNulls<BoolPayload>(size)
        27 -> arrayOfNulls<KeyedPayload>(size)
        28 -> arrayOfNulls<PendingPayload>(size)
        else -> arrayOfNulls<FullPayload>(size)
    }
}
