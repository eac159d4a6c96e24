package agegating

import agestatus.AgeVerificationStatus
import kotlinx.coroutines.flow.map
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import profile.UserProfileRepository

/**
 * The age check from the profile's date of birth: adults (18 and over, the age the mature
 * personalities are marked with) are OVER_AGE, younger users UNDER_AGE. The outcome is stored;
 * without a date of birth the stored outcome holds, else NOT_VERIFIED.
 */
class DefaultAgeGatingRepository(
    private val userProfileRepository: UserProfileRepository,
    private val ageCalculator: AgeCalculator,
    private val agePreferences: AgePreferences,
    private val clock: Clock = Clock.System,
) : AgeGatingRepository {
    override suspend fun getAgeVerificationStatus(): AgeVerificationStatus {
        val birthDate = userProfileRepository.birthDate() ?: return agePreferences.storedStatus() ?: AgeVerificationStatus.NOT_VERIFIED
        val today = clock.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
        val status = if (ageCalculator.ageOn(birthDate, today) >= ADULT_AGE) AgeVerificationStatus.OVER_AGE else AgeVerificationStatus.UNDER_AGE
        agePreferences.store(status)
        return status
    }

    /** Read again as the profile loads and is saved (a date of birth set on the profile page). */
    override val statuses get() = userProfileRepository.profile.map { getAgeVerificationStatus() }

    private companion object {
        const val ADULT_AGE = 18
    }
}
