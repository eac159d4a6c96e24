// Stand-in for WorkManager's token table (not served for the JVM): one start token per work id.
package tokens

import work.StartToken
import workspec.WorkId

class TokenTable {
    val tokens: MutableMap<WorkId, StartToken> = LinkedHashMap()

    fun tokenFor(id: WorkId): StartToken = tokens.getOrPut(id) { StartToken(id) }

    fun remove(id: WorkId): StartToken = tokens.remove(id) ?: throw NoSuchElementException("No token for $id")

    fun removeAll(workSpecId: String): List<StartToken> {
        val removed = tokens.keys.filter { it.workSpecId == workSpecId }
        return removed.mapNotNull { tokens.remove(it) }
    }
}
