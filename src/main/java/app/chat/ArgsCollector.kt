/*
 * Feeds the args' input-mode flow to FeedbackEvent kind 1; never returns.
 */
package app.chat

class ArgsCollector(private val args: Args, private val viewModel: ChatComponent) {

  suspend fun collect(): Nothing {
    args.inputModeState.collect(FeedbackEvent(viewModel, 1))
  }

}
