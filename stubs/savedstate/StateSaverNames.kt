// Stand-in for androidx.lifecycle's SavedStateHandle saver (not served; session.SessionState kind 13): saves the
// handle's values (first) into a Bundle.
package savedstate

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

class StateSaver(@JvmField val handle: session.SessionState) {
    @Suppress("UNCHECKED_CAST")
    fun saveState(): Bundle {
        val bundle = Bundle()
        for ((key, value) in handle.first as Map<String, Any?>) {
            when (value) {
                null -> bundle.putString(key, null)
                is Parcelable -> bundle.putParcelable(key, value)
                is Serializable -> bundle.putSerializable(key, value)
                else -> throw IllegalArgumentException("Can't put value with type ${value.javaClass} into saved state")
            }
        }
        return bundle
    }
}
