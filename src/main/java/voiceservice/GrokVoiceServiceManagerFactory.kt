/*
 * A Provider that makes a new GrokVoiceServiceManager around the graph's Context on each get call.
 */
package voiceservice

import android.content.Context
import javax.inject.Provider

class GrokVoiceServiceManagerFactory(private val context: Provider<Context>) : Provider<GrokVoiceServiceManager> {
    override fun get(): GrokVoiceServiceManager = GrokVoiceServiceManager(context.get())
}
