// Stand-in for the font-request library's executor type (androidx.core, not served) that app/core/ComponentHost.kt
// delivers a load's outcome on.
package exec

typealias TaskExecutor = java.util.concurrent.Executor
