// Stand-ins: activity-result parcelables (not served for the JVM) under the names parcel/ParcelCreator.kt reads them
// into (kinds 17-18): a result code with its intent, and an IntentSender request with its fill-in and flags.
package intents

import android.content.Intent
import android.content.IntentSender

class IntentResult(@JvmField val resultCode: Int, @JvmField val data: Intent?)

class IntentSenderHolder(
    @JvmField val intentSender: IntentSender,
    @JvmField val fillInIntent: Intent?,
    @JvmField val flagsMask: Int,
    @JvmField val flagsValues: Int,
)
