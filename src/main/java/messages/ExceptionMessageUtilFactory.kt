/*
 * Supplies ExceptionMessageUtil: each get builds a new instance from the Context that the context
 * provider currently yields.
 */
package messages

import android.content.Context
import app.auth.CredentialsRepository
import app.feedback.FeatureFlags
import errors.ExceptionMessageUtil
import javax.inject.Provider

class ExceptionMessageUtilFactory(
    private val context: Provider<Context>,
    private val credentialsRepository: Provider<CredentialsRepository>,
    private val featureFlags: Provider<FeatureFlags>,
) : Provider<ExceptionMessageUtil> {
    override fun get(): ExceptionMessageUtil = ExceptionMessageUtil(context.get())
}
