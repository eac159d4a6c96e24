package m3

// Compose's precondition helpers under their shrunk name: c throws IllegalStateException with the message.
object a_2 {
    @JvmStatic fun c(message: String): Nothing = throw IllegalStateException(message)
    /** a throws IllegalArgumentException with the message (a precondition on an argument). */
    @JvmStatic fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
