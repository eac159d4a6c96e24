/*
 * Wraps the SatisfactionReporter its provider returns in a new ChatAnalytics on each get().
 */
package chat

import app.feedback.SatisfactionReporter
import dagger.internal.Factory
import javax.inject.Provider

class ChatAnalyticsFactory(private val analytics: Provider<SatisfactionReporter>) : Factory<ChatAnalytics> {
    override fun get(): ChatAnalytics = ChatAnalytics(analytics.get())
}
