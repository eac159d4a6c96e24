// Stand-in for a Play services binder service (not served) under the shrunk names app/messaging/MessagingHelper.kt
// kind 15 and the maps SDK's proxies use: a_2 the service's proxy over its binder (a() or P() a parcel with its
// interface token, c() or Q() a one-way call, N() a call with its reply),
// m_2 the service's proxy, l_2 its client, d_2 the client's settings, c_2 the binder callback that finishes a task
// with what the service sends back, i_2 the parcel helpers (a the class loader, c writes a parcelable or null).
package L9

import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable

open class a_2(@JvmField val remote: IBinder, @JvmField val descriptor: String) {
    fun a(): Parcel = Parcel.obtain().apply { writeInterfaceToken(descriptor) }

    /** The same request parcel under the name the maps SDK's proxies call. */
    fun P(): Parcel = a()

    /** Transacts [data] and returns the reply. */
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

    /** A one-way call under the name the maps SDK's proxies call. */
    fun Q(data: Parcel, code: Int) = c(data, code)

    fun c(data: Parcel, code: Int) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY)
        } finally {
            data.recycle()
        }
    }
}

class m_2(remote: IBinder, descriptor: String) : a_2(remote, descriptor)

class d_2

abstract class l_2(@JvmField val settings: d_2?) : v9.e_2()

/** Finishes [completion] with the status the service sends back: 0 with its result bundle, else a failure. */
class c_2(private val completion: ea.h_2, private val kind: Int) : Binder() {
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        val status = data.readInt()
        if (status == 0) completion.b(data.readBundle(javaClass.classLoader)) else completion.c(Exception("Status $status"))
        return true
    }
}

object i_2 {
    @JvmField
    val a: ClassLoader? = i_2::class.java.classLoader

    @JvmStatic
    fun c(parcel: Parcel, value: Parcelable?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        }
    }
}
