/*
 * Renders ComposeHelpers.DismissableDialog for one of three preview states, chosen by variant: the
 * SuggestionsPair error state, the Loading state, or a FieldFormatter holding two sample turns.
 * Each state is wrapped in a ChatRepository and passed with no content data holder.
 */
package conversation.share

import app.session.ConversationId
import app.transition.AnimatedSharedScope
import app.ui3.ComposeHelpers
import chat.card.Agent
import chat.card.ChatTurn
import chat.card.UserMessage
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer

class SharedTransitionPreviewContent(val variant:Int) : (AnimatedSharedScope, AnimatedVisibilityScope, Composer, Int) -> Unit {

    /**
     * Preview1, Preview2 and Preview3 use variants 0, 1 and 2. Any other variant also falls into
     * the branch that draws the sample turns.
     */
    companion object{

        val Preview1:SharedTransitionPreviewContent=SharedTransitionPreviewContent(0)

        val Preview2:SharedTransitionPreviewContent=SharedTransitionPreviewContent(1)

        val Preview3:SharedTransitionPreviewContent=SharedTransitionPreviewContent(2)


    }


    /**
     * Each branch forwards i masked with 14, keeping only those bits of the caller's value. For
     * example, i = 15 passes 14 and i = 1 passes 0.
     */
    override operator fun invoke(parent:AnimatedSharedScope, animatedVisibilityScope:AnimatedVisibilityScope, composer:Composer, i:Int):Unit{
        when (variant) {
            0 -> {

                ComposeHelpers.DismissableDialog(
                    parent = parent,
                    repo = ChatRepository(SuggestionsPair),
                    contentDataHolder = null,
                    composer = composer,
                    i = i and 14
                )

            }

            1 -> {

                ComposeHelpers.DismissableDialog(
                    parent = parent,
                    repo = ChatRepository(Loading),
                    contentDataHolder = null,
                    composer = composer,
                    i = i and 14
                )

            }



            else -> {

                // Builds two turns with ids "0" and "1", each pairing the same user greeting with
                // the same agent reply.
                val turns = (0 until 2).map { index ->
                    ChatTurn(
                        id = index.toString(),
                        userMessage = UserMessage(
                            text = "Hello"
                        ),
                        agent = Agent(
                            text = "Hi there!",
                        )
                    )
                }
                // With isCloningConversation false, the loaded state is shown with no clone in
                // progress.
                ComposeHelpers.DismissableDialog(parent = parent,repo=ChatRepository(FieldFormatter(ConversationId("123"), turns, false)),contentDataHolder=null, composer = composer, i = i and 14)

            }


        }

    }






}
