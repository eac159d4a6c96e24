// Stand-in for the maps SDK's creator lookup under its shrunk name (Play services are not served): i0 finds the maps
// creator in Play services; with no Play services on this device it reports them missing (SERVICE_MISSING, 1).
package s5

import android.content.Context
import com.google.android.gms.common.GooglePlayServicesNotAvailableException

object d_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun i0(context: Context): W9.c_2 = throw GooglePlayServicesNotAvailableException(1)
}
