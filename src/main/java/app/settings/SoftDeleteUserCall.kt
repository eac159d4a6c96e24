/*
 * Executes the SoftDeleteUser call on the given auth frontend client, passing Unit as its request.
 */
package app.settings

import auth_frontend.AuthFrontendClient

object SoftDeleteUserCall : suspend (AuthFrontendClient) -> Unit {
    override suspend fun invoke(p1: AuthFrontendClient) {
        p1.SoftDeleteUser().execute(Unit)
    }
}
