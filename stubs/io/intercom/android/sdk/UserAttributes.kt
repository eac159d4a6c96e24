// Stands in for the Intercom SDK's UserAttributes (see Intercom.kt): the details of the logged-in user.
package io.intercom.android.sdk

class UserAttributes private constructor(val name: String?) {
    class Builder {
        private var name: String? = null

        fun withName(name: String?): Builder = apply { this.name = name }

        fun build(): UserAttributes = UserAttributes(name)
    }
}
