package m3

// Compose's precondition helpers under their shrunk name: c throws IllegalStateException with the message.
object a_2 {
    @JvmStatic fun c(message: String): Nothing = throw IllegalStateException(message)
}
