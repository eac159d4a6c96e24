package app.di

/** The signed-in user a per-user graph ([ServiceContainer]) is built for. */
data class CurrentUser(val id: String)
