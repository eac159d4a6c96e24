/*
 * Initial local image status holding a local URI; toString prints the short name Initial.
 */
package app.video.model

import kotlinx.serialization.Serializable

@Serializable(with = InitialSerializer::class)
public data class LocalImageStatusInitial(val localImageUri: String) : LocalImageStatus.ActionBlocking {
    override fun toString(): String {
        return "Initial(localImageUri=$localImageUri)"
    }
}
