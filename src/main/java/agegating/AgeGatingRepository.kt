package agegating

import agestatus.AgeVerificationStatus

/** Tells whether the user's age has been verified. */
interface AgeGatingRepository {
    suspend fun getAgeVerificationStatus(): AgeVerificationStatus
}
