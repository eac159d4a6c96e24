// Stand-in for WorkManager's WorkGenerationalId (not served for the JVM): a work spec's id and generation.
package workspec

data class WorkId(val workSpecId: String, val generation: Int)
