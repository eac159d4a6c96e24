// Stand-in for Play services' SafeParcelReader (not served for the JVM), with the members parcel/ParcelCreator.kt
// calls. A safe parcel is a header (id 0x4F45 and the body's size) followed by fields, each a header int whose low
// 16 bits are the field id and whose high 16 bits are its size (0xFFFF: the size follows as an int).
package safeparcel

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

object ParcelReader {
    private const val OBJECT_HEADER = 0x4F45

    private fun size(parcel: Parcel, header: Int): Int =
        if (header and -0x10000 != -0x10000) (header shr 16) and 0xFFFF else parcel.readInt()

    /** Reads the object header and returns the position where its body ends. */
    @JvmStatic
    fun readHeader(parcel: Parcel): Int {
        val header = parcel.readInt()
        val size = size(parcel, header)
        val start = parcel.dataPosition()
        if (header and 0xFFFF != OBJECT_HEADER) {
            throw IllegalStateException("Expected object header. Got 0x" + Integer.toHexString(header))
        }
        val end = start + size
        if (end < start || end > parcel.dataSize()) throw IllegalStateException("Size read is invalid start=$start end=$end")
        return end
    }

    /** Fails unless the fields were read up to [end]. */
    @JvmStatic
    fun finish(parcel: Parcel, end: Int) {
        if (parcel.dataPosition() != end) throw IllegalStateException("Overread allowed size end=$end")
    }

    @JvmStatic
    fun skipUnknownField(parcel: Parcel, header: Int) {
        val size = size(parcel, header)
        parcel.setDataPosition(parcel.dataPosition() + size)
    }

    private inline fun <T> field(parcel: Parcel, header: Int, read: () -> T): T? {
        val size = size(parcel, header)
        val start = parcel.dataPosition()
        if (size == 0) return null
        val value = read()
        parcel.setDataPosition(start + size)
        return value
    }

    @JvmStatic
    fun readIntField(parcel: Parcel, header: Int): Int { size(parcel, header); return parcel.readInt() }

    @JvmStatic
    fun readLongField(parcel: Parcel, header: Int): Long { size(parcel, header); return parcel.readLong() }

    @JvmStatic
    fun readBooleanField(parcel: Parcel, header: Int): Boolean { size(parcel, header); return parcel.readInt() != 0 }

    @JvmStatic
    fun readStringField(parcel: Parcel, header: Int): String? = field(parcel, header) { parcel.readString() }

    @JvmStatic
    fun readByteArrayField(parcel: Parcel, header: Int): ByteArray? = field(parcel, header) { parcel.createByteArray() }

    @JvmStatic
    fun readBundleField(parcel: Parcel, header: Int): Bundle? = field(parcel, header) { parcel.readBundle() }

    @JvmStatic
    fun readStringListField(parcel: Parcel, header: Int): ArrayList<String>? =
        field(parcel, header) { parcel.createStringArrayList() }

    @JvmStatic
    fun <T> readTypedListField(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): ArrayList<T>? =
        field(parcel, header) { parcel.createTypedArrayList(creator) }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> readParcelableField(parcel: Parcel, header: Int, creator: Parcelable.Creator<*>): T? =
        field(parcel, header) { creator.createFromParcel(parcel) as T }

    /** A creator for a safe parcel whose fields no caller reads: it reads past the body and makes [make]'s value. */
    class SkippingCreator<T>(private val make: () -> T) : Parcelable.Creator<T> {
        override fun createFromParcel(parcel: Parcel): T {
            val end = readHeader(parcel)
            parcel.setDataPosition(end)
            return make()
        }

        @Suppress("UNCHECKED_CAST")
        override fun newArray(size: Int): Array<T> = arrayOfNulls<Any>(size) as Array<T>
    }
}
