/*
 * Collects preference-store updates into a ForwardingCollector wrapping FeedbackEvent kind 0.
 */
package app.chat

import app.camera.controller.ForwardingCollector

class ConversationCollector(private val viewModel: ChatComponent) {
  suspend fun collect() {
    viewModel.preferences.store.updates.collect(ForwardingCollector(FeedbackEvent(viewModel, 0), 3))
  }
}
