/*
 * Delegates to the store's refresh and suspends until that call returns.
 */
package app.auth2

import app.auth.AuthStateStore

suspend fun refreshStore(authStateStore: AuthStateStore) {
    authStateStore.refresh()
}
