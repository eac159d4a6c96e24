package app.profile

import kotlinx.datetime.Instant

/** What the profile screen shows: the user's details once loaded, or nothing to show. */
sealed interface ProfileState {
    data class Loaded(val name: String, val detail: String, val birthDate: Instant?, val avatarUrl: String?) : ProfileState

    data object Empty : ProfileState
}
