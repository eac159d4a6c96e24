package profile

import app.auth.Anonymous
import app.grpc.GrpcService
import app.profile.ProfileState
import auth.AuthService
import auth_frontend.UserProfile
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * The signed-in user's profile: read from the backend ([load]) and saved to it, kept here as last read or saved; it is
 * forgotten when the user signs out (the session turns anonymous).
 */
class UserProfileRepository(
    private val scope: CoroutineScope,
    authService: AuthService,
    private val grpc: GrpcService,
    private val ioContext: CoroutineContext,
) {
    private val state = MutableStateFlow<ProfileState>(ProfileState.Empty)
    val profile: StateFlow<ProfileState> = state.asStateFlow()

    init {
        scope.launch { authService.authState.drop(1).filter { it == Anonymous }.collect { state.value = ProfileState.Empty } }
    }

    fun birthDate(): LocalDate? = (state.value as? ProfileState.Loaded)?.birthDate?.toLocalDateTime(TimeZone.UTC)?.date

    /** Reads the profile from the backend; a failed read keeps what the repository has. */
    suspend fun load(): ProfileState {
        call { grpc.authFrontendClient().GetUserProfile().execute(Unit) }?.let { state.value = it.toState() }
        return state.value
    }

    /** Sends [profile] to the backend and keeps it once the backend has it; false when the send failed. */
    suspend fun save(profile: ProfileState.Loaded): Boolean {
        call {
            grpc.authFrontendClient().UpdateUserProfile()
                .execute(UserProfile(profile.name, profile.detail, profile.birthDate?.toEpochMilliseconds(), profile.avatarUrl.orEmpty()))
        } ?: return false
        state.value = profile
        return true
    }

    private fun UserProfile.toState() =
        ProfileState.Loaded(name, detail, birth_date_millis?.let { Instant.fromEpochMilliseconds(it) }, avatar_url.ifEmpty { null })

    private suspend fun <T> call(block: suspend () -> T): T? =
        try {
            withContext(ioContext) { block() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
}
