package app.searchsuggestions

import javax.inject.Provider
import dagger.internal.Factory
import android.content.Context
import app.feedback.FeatureConfigRepositoryImport as FeatureFlags
import gf.i_2
import vg.Z_2

class TypeaheadRemoteSourceProvider(
    private val context: Factory<Context>,
    private val client: Provider<Z_2>,
    private val featureConfigRepository: Provider<FeatureFlags>,
    private val ioContext: Provider<i_2>,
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
