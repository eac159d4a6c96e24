// Stand-in for WorkManager's WorkGenerationalId and generationalId() (androidx.work.impl, not served for the JVM).
package ids

import workutil.WorkSpecRecord

class GenerationalId(@JvmField val specId: String, @JvmField val generation: Int)

object SpecIds {
    @JvmStatic fun generationalId(spec: WorkSpecRecord): GenerationalId = GenerationalId(spec.id, spec.generation)
}
