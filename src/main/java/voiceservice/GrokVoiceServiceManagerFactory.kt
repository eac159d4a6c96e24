package voiceservice

import android.content.Context
import dagger.internal.Factory
import javax.inject.Provider

class GrokVoiceServiceManagerFactory(private val context: Provider<Context>) : Factory<GrokVoiceServiceManager> {
    override fun get(): GrokVoiceServiceManager = GrokVoiceServiceManager(context.get())
}
