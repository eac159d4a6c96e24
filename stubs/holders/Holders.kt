// Stand-ins: Play services safe-parcel payloads (not served for the JVM) under the names parcel/ParcelCreator.kt reads
// them into (its kinds 13-15); each keeps the fields read.
package holders

import android.content.Intent
import extras.ExtrasInfo
import rating.RatingInfo

class IntentHolder(@JvmField val requestCode: Int, @JvmField val resultCode: Int, @JvmField val data: Intent?)

class StringListHolder(@JvmField val label: String?, @JvmField val values: ArrayList<*>?)

class ValueHolder(@JvmField val flags: Int, @JvmField val url: RatingInfo?, @JvmField val info: ExtrasInfo?)
