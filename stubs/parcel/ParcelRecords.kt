// Stand-ins: Play services safe-parcel payloads (not served for the JVM) under the names parcel/ParcelCreator.kt kinds
// 0-2 read them into; each keeps the fields read.
package parcel

import android.os.Bundle
import android.os.Parcelable

class TripleRecord(@JvmField val key: Int, @JvmField val value: Long, @JvmField val sdkVersion: String?)

class ErrorAction(
    @JvmField val bootTime: Long,
    @JvmField val data: ByteArray?,
    @JvmField val prefix: String?,
    @JvmField val extras: Bundle?,
    @JvmField val internetConnected: Int,
    @JvmField val timeZoneId: Long,
    @JvmField val userId: String?,
) {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Any> = ParcelCreator(1)
    }
}

class ListRecord(@JvmField val entries: ArrayList<*>?)
