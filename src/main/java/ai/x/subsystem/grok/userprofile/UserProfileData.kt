package ai.x.subsystem.grok.userprofile

import kotlinx.serialization.Serializable

/**
 * The user's profile as SerializerFactory id 26 serializes it: anonymous, or a registered user's. Guess: a
 * registered profile is its user's name (no file names its other fields).
 */
@Serializable
sealed class UserProfileData {
    @Serializable
    data object AnonUserProfile : UserProfileData()

    @Serializable
    data class RegisteredUserProfile(val name: String? = null) : UserProfileData()
}

/** The registered profile's serializer (the plugin's). */
val RegisteredUserProfileSerializer = UserProfileData.RegisteredUserProfile.serializer()
