package agestatus

/** The outcome of the user's age check; NOT_VERIFIED until one is made. */
@kotlinx.serialization.Serializable
enum class AgeVerificationStatus { NOT_VERIFIED, UNDER_AGE, OVER_AGE }
