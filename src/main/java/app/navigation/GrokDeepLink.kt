package app.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A screen that a link opening the app asks for. */
@Serializable
sealed class GrokDeepLink {
    @Serializable
    sealed class Imagine : GrokDeepLink() {
        @Serializable
        @SerialName("ai.x.navigation.GrokDeepLink.Imagine.Landing")
        data object Landing : Imagine()
    }

    @Serializable
    @SerialName("ai.x.navigation.GrokDeepLink.CyriVel")
    data object CyriVel : GrokDeepLink()

    @Serializable
    @SerialName("ai.x.navigation.GrokDeepLink.Voice")
    data object Voice : GrokDeepLink()

    /** A conversation's share link (`.../share/<id>`): the root shows the shared conversation over its screens. */
    @Serializable
    data class SharedConversation(val shareLinkId: String, val link: String) : GrokDeepLink()
}
