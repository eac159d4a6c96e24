// Stand-in for the maps SDK's remote delegates under shrunk names (Play services are not served): i_2 the bitmap
// descriptor factory's delegate, g_2 its binder proxy; f_2.d writes an object wrapper into a parcel.
package S9

import android.os.IBinder
import android.os.Parcel

interface i_2

class g_2(remote: IBinder) : L9.a_2(remote, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate"), i_2

object f_2 {
    @JvmStatic fun d(parcel: Parcel, wrapper: D9.b_2?) = parcel.writeStrongBinder(wrapper?.a as? IBinder)
}
