// Stand-in for Play services' binder proxy base under its shrunk name (Play services are not served): P obtains a
// request parcel under the interface's descriptor, N transacts it and returns the reply, Q transacts one-way.
package L9

import android.os.IBinder
import android.os.Parcel

open class a_2(@JvmField val remote: IBinder, @JvmField val descriptor: String) {
    fun P(): Parcel = Parcel.obtain().apply { writeInterfaceToken(descriptor) }

    fun N(data: Parcel, code: Int): Parcel {
        val reply = Parcel.obtain()
        try {
            remote.transact(code, data, reply, 0)
            reply.readException()
        } finally {
            data.recycle()
        }
        return reply
    }

    fun Q(data: Parcel, code: Int) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY)
        } finally {
            data.recycle()
        }
    }
}
