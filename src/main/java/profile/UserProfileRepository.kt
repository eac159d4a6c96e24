package profile

import app.auth.Anonymous
import app.profile.ProfileState
import auth.AuthService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/** The signed-in user's profile as last saved on this device; it is forgotten when the user signs out (the session turns anonymous). */
class UserProfileRepository(scope: CoroutineScope, authService: AuthService) {
    private val state = MutableStateFlow<ProfileState>(ProfileState.Empty)
    val profile: StateFlow<ProfileState> = state.asStateFlow()

    init {
        scope.launch { authService.authState.drop(1).filter { it == Anonymous }.collect { state.value = ProfileState.Empty } }
    }

    fun birthDate(): LocalDate? = (state.value as? ProfileState.Loaded)?.birthDate?.toLocalDateTime(TimeZone.UTC)?.date

    suspend fun save(profile: ProfileState.Loaded) {
        state.value = profile
    }
}
