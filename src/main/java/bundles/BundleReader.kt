package bundles

import android.os.Bundle
import errors.SavedStateErrors

/** Reads a value a saved bundle must hold. */
object BundleReader {
    @JvmStatic
    fun requireBundle(bundle: Bundle, key: String): Bundle = bundle.getBundle(key) ?: SavedStateErrors.keyNotFound(key)
}
