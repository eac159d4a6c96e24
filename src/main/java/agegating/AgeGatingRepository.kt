package agegating

import agestatus.AgeVerificationStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Tells whether the user's age has been verified. */
interface AgeGatingRepository {
    suspend fun getAgeVerificationStatus(): AgeVerificationStatus

    /** The status again each time what it is read from changes. */
    val statuses: Flow<AgeVerificationStatus> get() = flow { emit(getAgeVerificationStatus()) }
}
