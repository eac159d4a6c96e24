// Stands in for Firebase's FirebaseApp (Firebase is not served here): the default app, by name.
package com.google.firebase

class FirebaseApp private constructor(@JvmField val b: String) {
    private var deleted = false

    /** checkNotDeleted. */
    fun a() {
        check(!deleted) { "FirebaseApp was deleted" }
    }

    /** The key the app's data is kept under: its name. */
    fun d(): String = b

    companion object {
        @JvmField val DEFAULT = FirebaseApp("[DEFAULT]")
    }
}
