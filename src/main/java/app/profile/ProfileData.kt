package app.profile

/** The profile the settings page's profile card shows: the user's details once loaded. */
typealias ProfileData = ProfileState.Loaded
