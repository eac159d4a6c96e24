/*
 * Creates a new TypeaheadRemoteSource on each get call, taking the context, HTTP client, flags and
 * coroutine context from their providers at that moment. Requests then run in whatever context
 * ioContext supplies.
 */
package app.searchsuggestions

import javax.inject.Provider
import android.content.Context
import app.feedback.FeatureFlags
import kotlin.coroutines.CoroutineContext
import okhttp3.OkHttpClient

class TypeaheadRemoteSourceProvider(
    private val context: Provider<Context>,
    private val client: Provider<OkHttpClient>,
    private val featureConfigRepository: Provider<FeatureFlags>,
    private val ioContext: Provider<CoroutineContext>,
) : Provider<TypeaheadRemoteSource> {
    override fun get() =
        TypeaheadRemoteSource(
            context = context.get(),
            client = client.get(),
            configs = featureConfigRepository.get(),
            dispatcher = ioContext.get(),
        )
}
