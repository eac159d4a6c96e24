/*
 * Checks the age verdict DefaultAgeGatingRepository gives for a profile's date of birth. The
 * repository is built from a UserProfileRepository that talks over gRPC to the backend
 * StandInBackend starts, an AgeCalculator, AgePreferences kept in user "u1"'s preferences, and a
 * clock that never moves. Each test saves a profile through bornOn and then asks the repository
 * for its status, so the verdict always comes from the profile just saved or from the one stored
 * before it. tearDown cancels the shared scope, clears the endpoint property and stops the
 * backend.
 */
package agegating

import agestatus.AgeVerificationStatus
import app.auth.CredentialsRepository
import app.di.CurrentUser
import app.profile.ProfileState
import auth.AuthService
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.UserPreferencesDataStoreFactoryFactory
import profile.UserProfileRepository
import app.grpc.GrpcService
import ai.x.grok.GrokApplication
import app.di.AppComponent
import app.grpc.providers.GrpcEndpoint
import standin.StandInBackend

/** Age gating: adults from their 18th birthday on; the last verdict holds while the profile has no date of birth. */
@RunWith(RobolectricTestRunner::class)
class AgeGatingTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * SupervisorJob keeps one failed child from cancelling the preferences store and the profile
     * repository, which both run in this scope; tearDown cancels it once the test ends.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val userPreferences = UserPreferencesDataStoreFactoryFactory(
        Provider { Dispatchers.IO }, Provider { scope }, Provider { context }, Provider { CurrentUser("u1") },
    ).get()
    /**
     * start() returns the backend's endpoint, which is published under GrpcEndpoint.PROPERTY as
     * the fields initialize, before the profile repository makes any call.
     */
    private val backend = StandInBackend().also { System.setProperty(GrpcEndpoint.PROPERTY, it.start()) }
    private val profile = UserProfileRepository(
        scope, AuthService(CredentialsRepository(context)),
        GrpcService(Provider { (context as GrokApplication).component<AppComponent>().grpcClientProvider.get() }), Dispatchers.IO,
    )
    /**
     * A fixed instant keeps the 18-year boundary where the tests put it, whatever the real date
     * is.
     */
    private val today = object : Clock {
        override fun now() = Instant.parse("2026-06-15T12:00:00Z")
    }
    private val repository = DefaultAgeGatingRepository(profile, AgeCalculator(), AgePreferences(userPreferences), today)

    @After
    fun tearDown() {
        scope.cancel()
        System.clearProperty(GrpcEndpoint.PROPERTY)
        backend.stop()
    }

    /**
     * Saves a loaded profile whose date of birth is midnight UTC on the given day, or that has no
     * date when given null.
     */
    private suspend fun bornOn(date: String?) =
        profile.save(ProfileState.Loaded("Ann", "", date?.let { Instant.parse("${it}T00:00:00Z") }, null))

    @Test
    fun adultFromThe18thBirthdayOn() = runBlocking {
        // Against the fixed clock this birthday is one day short of 18 years, so the result is
        // UNDER_AGE; the next date is exactly 18 years back, which shows that the birthday itself
        // already counts as adult.
        bornOn("2008-06-16")
        assertEquals(AgeVerificationStatus.UNDER_AGE, repository.getAgeVerificationStatus())
        bornOn("2008-06-15")
        assertEquals(AgeVerificationStatus.OVER_AGE, repository.getAgeVerificationStatus())
    }

    @Test
    fun storedVerdictHoldsWithoutDateOfBirth() = runBlocking {
        // Before any profile is saved there is neither a date nor a stored verdict, so the result
        // is NOT_VERIFIED.
        assertEquals(AgeVerificationStatus.NOT_VERIFIED, repository.getAgeVerificationStatus())
        bornOn("1990-01-01")
        // The result is not checked here: this call stores the OVER_AGE verdict that the next
        // check, made without a date of birth, must return.
        repository.getAgeVerificationStatus()
        bornOn(null)
        assertEquals(AgeVerificationStatus.OVER_AGE, repository.getAgeVerificationStatus())
    }
}
