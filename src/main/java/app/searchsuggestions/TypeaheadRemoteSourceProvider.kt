package app.searchsuggestions

import android.content.Context
import af.a_2
import app.feedback.FeatureConfigRepositoryImport as FeatureFlags
import gf.i_2
import Uc.e_2
import Zd.c_2
import Zd.d_2
import vg.Z_2

class TypeaheadRemoteSourceProvider(
    private val context: c_2<Context>,
    private val client: a_2<Z_2>,
    private val featureConfigRepository: a_2<FeatureFlags>,
    private val ioContext: e_2<i_2>,
) : d_2<TypeaheadRemoteSource> {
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
