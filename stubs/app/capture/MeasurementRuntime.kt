// Stand-ins for Play services measurement's script runtime (play-services-measurement, not served) and WorkManager's
// generated Room dao pieces (androidx.work.impl, not served), under the names app/capture/ZoomCropController.java
// uses: a runtime step (a scope of named values with its parent) and a dao's insert adapter and shared statements.
package app.capture

import androidx.work.impl.WorkDatabase_Impl
import com.google.android.gms.internal.measurement.t_2

/** A runtime step: [parent] (null at the root), the [interpreter] that evaluates in it, and its named values. */
class Step(@JvmField val parent: Step?, @JvmField val interpreter: t_2) {
    private val values = HashMap<String, Any?>()

    /** The step's scope: the step itself, where names are defined and looked up. */
    fun getScope(): Step = this

    fun define(name: String, value: Any?) {
        values[name] = value
    }

    /** The value [name] has here or in a parent step, or null. */
    fun lookup(name: String): Any? = if (values.containsKey(name)) values[name] else parent?.lookup(name)
}

/** A dao's insert adapter over [database] (kind: which table's). */
class EntityAdapter(@JvmField val database: WorkDatabase_Impl, @JvmField val kind: Int)

/** A dao's shared statement over [database] (kind: which statement). */
class DaoHelper(@JvmField val database: WorkDatabase_Impl, @JvmField val kind: Int)

