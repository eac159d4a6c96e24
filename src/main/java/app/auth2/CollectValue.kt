package app.auth2

import app.auth.AuthStateStore
import app.credentials.Credentials

/**
 * Throws ClassCastException unless the store's dataSource is an m.e_2.
 */
suspend fun collectValue(credentialsStore: Credentials, authStateStore: AuthStateStore) {
    (authStateStore.dataSource as m.e_2).c(credentialsStore)
}
