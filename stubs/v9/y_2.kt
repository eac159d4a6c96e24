// Stand-in for Play services' Preconditions under its shrunk name (Play services are not served).
package v9

object y_2 {
    @JvmStatic fun <T> h(value: T?, message: String): T = value ?: throw NullPointerException(message)
    @JvmStatic fun <T> g(value: T?): T = value ?: throw NullPointerException()
}
