// Stands in for androidx.activity's result API under the shrunk names app.runtime.MultiCallbackAdapter uses.
package f2

import android.content.Intent

/** ActivityResult: [a] the result code, [b] its data. */
class b_2(@JvmField val a: Int, @JvmField val b: Intent?)

/** ActivityResultCallback. */
interface c_2 { fun j(result: Any?) }
