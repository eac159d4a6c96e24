package agegating

import agestatus.AgeVerificationStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Tells whether the user's age has been verified. */
interface AgeGatingRepository {
    suspend fun getAgeVerificationStatus(): AgeVerificationStatus

    /** The status, read again whenever what it is read from changes (here: read once). */
    val statuses: Flow<AgeVerificationStatus> get() = flow { emit(getAgeVerificationStatus()) }
}
