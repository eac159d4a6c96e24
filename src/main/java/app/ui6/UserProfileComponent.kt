package app.ui6

import app.profile.ProfileState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant

/** The profile details screen: the user's name, a second detail and the date of birth, edited and saved. */
interface UserProfileComponent {
    val state: StateFlow<ProfileState>

    fun sendEvent(event: Event)

    sealed interface Event {
        data class PrimaryChanged(val value: String) : Event
        data class SecondaryChanged(val value: String) : Event
        data class BirthDateChanged(val date: Instant?) : Event
        data object BackClicked : Event
    }
}

/** Saves the edited profile. */
data object SaveClicked : UserProfileComponent.Event

/**
 * Starts from [load]'s profile; edits change the state, Save hands the loaded profile to [save] and,
 * once it is saved, goes back (a failed save stays on the page). Nothing is edited or saved while the state is Empty.
 */
class DefaultUserProfileComponent(
    private val scope: CoroutineScope,
    load: suspend () -> ProfileState,
    private val save: suspend (ProfileState.Loaded) -> Boolean,
    private val onBack: () -> Unit,
) : UserProfileComponent {
    override val state = MutableStateFlow<ProfileState>(ProfileState.Empty)

    init {
        scope.launch { state.value = load() }
    }

    override fun sendEvent(event: UserProfileComponent.Event) {
        val loaded = state.value as? ProfileState.Loaded
        when (event) {
            is UserProfileComponent.Event.PrimaryChanged -> loaded?.let { state.value = it.copy(name = event.value) }
            is UserProfileComponent.Event.SecondaryChanged -> loaded?.let { state.value = it.copy(detail = event.value) }
            is UserProfileComponent.Event.BirthDateChanged -> loaded?.let { state.value = it.copy(birthDate = event.date) }
            UserProfileComponent.Event.BackClicked -> onBack()
            SaveClicked -> if (loaded != null) scope.launch {
                if (save(loaded)) onBack()
            }
        }
    }
}
