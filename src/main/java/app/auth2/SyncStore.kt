/*
 * Suspends on the store's refresh, with no other step before or after.
 */
package app.auth2

import app.auth.AuthStateStore

suspend fun syncStore(authStateStore: AuthStateStore) {
    authStateStore.refresh()
}
