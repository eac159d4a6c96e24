package chat

import app.feedback.SatisfactionReporter
import chat.card.RuntimeConfig

/** The chat screen's analytics, handed to the chat controller as its runtime configuration. */
class ChatAnalytics(val analytics: SatisfactionReporter) : RuntimeConfig
