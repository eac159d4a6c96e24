// Stand-in for the maps SDK's remote creator under its shrunk name (Play services are not served): U the camera
// update factory's delegate, W the bitmap descriptor factory's; transactions 9 (renderer type) and 10 (log).
package W9

import android.os.IBinder

class c_2(remote: IBinder) : L9.a_2(remote, "com.google.android.gms.maps.internal.ICreator") {
    fun U(): Any? = N(P(), 4).let { reply -> reply.readStrongBinder().also { reply.recycle() } }
    fun W(): S9.i_2? = N(P(), 5).let { reply -> reply.readStrongBinder()?.let { S9.g_2(it) }.also { reply.recycle() } }
}
