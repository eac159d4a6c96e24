// Stands in for androidx.core's Preconditions (not served): checkState(message, condition).
package checks

object Preconditions {
    @JvmStatic fun checkState(message: String, condition: Boolean) {
        if (!condition) throw IllegalStateException(message)
    }
}
