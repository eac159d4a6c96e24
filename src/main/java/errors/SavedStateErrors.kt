package errors

/** The error a saved-state read throws when its key is absent or holds no value of the asked type. */
object SavedStateErrors {
    @JvmStatic
    fun keyNotFound(key: String): Nothing =
        throw IllegalArgumentException("No valid saved state was found for the key '$key'. It may be missing, null, or not of the expected type.")
}
