/*
 * Computes a string key for a Decompose child by delegating to keyHashString.
 */
package app.navigation

import app.children.keyHashString
import com.arkivanov.decompose.Child

object ChildKeyHashReference : (Child<*, *>) -> String {
    override fun invoke(p0: Child<*, *>): String {
        return keyHashString(p0)
    }
}
