package C4

// Compose UI's input-pointer util helpers under their shrunk name: a throws IllegalArgumentException (the velocity
// tracker's polynomial fit checks its input with it).
object a_2 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
