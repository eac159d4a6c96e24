// Stand-in for androidx.core.util.Preconditions (androidx.core is not served).
package androidx.core.util

object Preconditions {
    @JvmStatic
    fun <T> checkNotNull(reference: T?, errorMessage: Any): T = reference ?: throw NullPointerException(errorMessage.toString())
}
