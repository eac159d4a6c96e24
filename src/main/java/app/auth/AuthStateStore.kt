package app.auth

/** The store of the auth state (refreshStore/syncStore refresh it) is the credentials repository. */
typealias AuthStateStore = CredentialsRepository
