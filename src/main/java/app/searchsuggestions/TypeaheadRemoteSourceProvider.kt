package app.searchsuggestions

import javax.inject.Provider
import dagger.internal.Factory
import android.content.Context
import app.feedback.FeatureFlags
import kotlin.coroutines.CoroutineContext
import okhttp3.OkHttpClient

class TypeaheadRemoteSourceProvider(
    private val context: Factory<Context>,
    private val client: Provider<OkHttpClient>,
    private val featureConfigRepository: Provider<FeatureFlags>,
    private val ioContext: Provider<CoroutineContext>,
) : Factory<TypeaheadRemoteSource> {
    /**
     * Every call builds a new source from whatever the providers return at that moment.
     */
    override fun get() =
        TypeaheadRemoteSource(
            context = context.get(),
            client = client.get(),
            configs = featureConfigRepository.get(),
            dispatcher = ioContext.get(),
        )
}
