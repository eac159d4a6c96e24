package app.auth2

import app.auth.AuthStateStore
import auth.Session as Credentials

/**
 * Writes the credentials (the session) into the store's data source; refreshStore then reads them back.
 * Throws ClassCastException unless the store's dataSource is an m.e_2.
 */
suspend fun collectValue(credentialsStore: Credentials, authStateStore: AuthStateStore) {
    (authStateStore.dataSource as m.e_2).c(credentialsStore)
}
