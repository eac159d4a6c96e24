// Stand-in for WorkManager's start-stop tokens (not served for the JVM), as app/core/ComponentHost.kt uses them.
package work

import workspec.WorkId

class StartToken(val id: WorkId)

interface TokenRegistry {
    fun tokenFor(id: WorkId): StartToken
    fun contains(id: WorkId): Boolean
    fun remove(id: WorkId): StartToken?
    fun removeAll(workSpecId: String): List<StartToken>
}
