// Stand-in for WorkManager's progress entity and its insert adapter (androidx.work.impl.model, not served), under
// the shrunk names ActionLambda kind 23 uses: n_2 a worker's progress, b_2 writes it to the progress table.
package o7

import androidx.work.Data
import androidx.work.impl.WorkDatabase

class n_2(@JvmField val a: String, @JvmField val b: Data)

class b_2(private val database: WorkDatabase) {
    fun f(progress: n_2) {
        database.db.execSQL(
            "INSERT OR REPLACE INTO workprogress (work_spec_id, progress) VALUES (?, ?)",
            arrayOf(progress.a, progress.b.keyValueMap.toString()),
        )
    }
}
