package messages

import android.content.Context
import app.auth.CredentialsRepository
import app.feedback.FeatureFlags
import dagger.internal.Factory
import errors.ExceptionMessageUtil
import javax.inject.Provider

class ExceptionMessageUtilFactory(
    private val context: Provider<Context>,
    private val credentialsRepository: Provider<CredentialsRepository>,
    private val featureFlags: Provider<FeatureFlags>,
) : Factory<ExceptionMessageUtil> {
    override fun get(): ExceptionMessageUtil = ExceptionMessageUtil(context.get())
}
