/*
 * Builds a DefaultAgeGatingRepository for the injector from the three dependency providers.
 */
package agegating

import javax.inject.Provider
import profile.UserProfileRepository

class AgeGatingRepositoryFactory(
    private val userProfileRepository: Provider<UserProfileRepository>,
    private val ageCalculator: Provider<AgeCalculator>,
    private val agePreferences: Provider<AgePreferences>,
) : Provider<AgeGatingRepository> {
    /**
     * Each call constructs a new repository, and the clock keeps its system default.
     */
    override fun get(): AgeGatingRepository =
        DefaultAgeGatingRepository(userProfileRepository.get(), ageCalculator.get(), agePreferences.get())
}
