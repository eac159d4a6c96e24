// The executor a load's outcome is delivered on (app/core/ComponentHost.kt).
package exec

typealias TaskExecutor = java.util.concurrent.Executor
