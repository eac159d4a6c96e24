package widgetactions

import android.os.Bundle
import android.os.Parcel

/** A widget action callback's class, by name. */
class CallbackRef(@JvmField val className: String)

/** A Bundle as bytes (its parcel's marshalled form). */
object BundleSerializer {
    @JvmStatic
    fun serialize(bundle: Bundle): ByteArray {
        val parcel = Parcel.obtain()
        try {
            bundle.writeToParcel(parcel, 0)
            return parcel.marshall()
        } finally {
            parcel.recycle()
        }
    }
}
