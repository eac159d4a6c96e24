/*
 * Supplies a chat component whose conversation is a fixed sample of four turns, and
 * ChatPreviewComposable hands it to ChatScreenContent. The state is built once, when the object is
 * created, and is exposed only as a read-only StateFlow. The turns cover a plain reply,
 * attachments with a markdown reply and linked sources, an error card and a moderated image.
 * Events and actions are dropped, so nothing in this class changes the state after construction.
 */
package chat.card

import app.grok.ActionHandler
import pellevo.WebSearchResult
import pellevo.XPost
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// Chat component backed by a fixed sample conversation; events are ignored.
class ChatPreview : ChatComponent2 {
    /**
     * Created with default arguments, so it has no replay and no buffer: an emitted event reaches
     * only collectors active at that moment. Nothing in this class collects it.
     */
    override val eventChannel: MutableSharedFlow<ChatEvent> = MutableSharedFlow()

    /**
     * Empty body, so events sent here never touch the sample conversation.
     */
    override fun onEvent(chatEvent: ChatEvent) {}

    /**
     * The handler lambda has an empty body, so any action passed to it is ignored.
     */
    override val actionHandler: ActionHandler = ActionHandler { }
    /**
     * let runs once during construction and yields its block's last expression, the
     * MutableStateFlow built below.
     */
    override val state : StateFlow<ConversationState> = let {
        // First turn: a short user message answered by a plain text reply. Each escaped pair in
        // the text is a surrogate pair that forms one character, so it counts as two chars of
        // String length.
        val state = ChatTurn(
            id = "1",
            userMessage = UserMessage(
                id = "1",
                text = "Tell me a story, about a dragon and a princess \uD83D\uDC09\uD83D\uDC78",
            ), assistantMessage = Agent(
                id = "2",
                text = "Once upon a time...",
                responseId = "1234",
                position = 0,
                aspectRatio = 1.3333334f,
            )
        )
        // The range 0..3 is inclusive, so this builds four attachments whose stable keys run from
        // 0_stable_key to 3_stable_key and whose URLs differ only in the random query value.
        // trimIndent removes the shared leading spaces, so nested list items keep their indent
        // relative to each other. The reply also carries one web search result and one XPost.
        val state1 = ChatTurn(
            id = "2",
            userMessage = UserMessage(
                id = "2.1",
                text = "I don't like this story, add formatting",
                attachments = (0..3).map { index ->
                    Attachment(
                        stableKey = "${index}_stable_key",
                        uri = "https://picsum.photos/200/200?random=${index}"
                    )
                }
            ), assistantMessage = Agent(
                id = "2.2",
                text = """
                    
                    # h1 Heading
                    ## h2 Heading
                    ### h3 Heading
                    #### h4 Heading
                    ##### h5 Heading
                    ###### h6 Heading
                    
                    |Test with long a|table|
                    |-|-|
                    |some|table|
                    
                    Alternatively, for H1 and H2, an underline-ish style:
                    
                    Alt-H1
                    ======
                    
                    Alt-H2
                    ---
                    
                    Emphasis, aka italics, with *asterisks* or _underscores_.
                    
                    Strong emphasis, aka bold, with **asterisks** or __underscores__.
                    
                    Combined emphasis with **asterisks and _underscores_**.
                    
                    Strikethrough uses two tildes. ~~Scratch this.~~
                    
                    **This is bold text**
                    
                    __This is bold text__
                    
                    *This is italic text*
                    
                    _This is italic text_
                    
                    ~~Strikethrough~~
                    
                    
                    1. Make my changes
                        1. Fix bug
                        2. Improve formatting
                            - Make the headings bigger
                    2. Push my commits to GitHub
                    3. Open a pull request
                        * Describe my changes
                        * Mention all the members of my team
                            * Ask for feedback
                    
                    + Create a list by starting a line with `+`, `-`, or `*`
                    + Sub-lists are made by indenting 2 spaces:
                      - Marker character change forces new list start:
                        * Ac tristique libero volutpat at
                        + Facilisis in pretium nisl aliquet
                        - Nulla volutpat aliquam velit
                    + Very easy!
                    
                    
        """.trimIndent(),
                responseId = "1234",
                position = 0,
                aspectRatio = 1.3333334f,
                webSearchResults = listOf(WebSearchResult(
                    url = "https://example.com/story",
                    title = "Story reference",
                    imageUrl = "https://example.com/story.jpg"
                )), xPosts = listOf(XPost(
                    postId = "someUser",
                    apiUsername = "Some User",
                    text = "Here's a post about it!",
                    iconUrl = "https://example.com/profile.png"
                )),
            )
        )

        // No assistantMessage is given; the error field carries an ErrorCard instead, so this turn
        // shows a user message followed by an error rather than a reply.
        val state2 = ChatTurn(
            id = "3",
            userMessage = UserMessage(
                id = "3.1",
                text = "Groking is fun! \uD83D\uDE04",
            ),
            error = ErrorCard(
                title = "Grok Glitch",
                message = "Error. Retry, friend.",
                id = "3.2"
            ))

        // A ModeratedImage stands in for the reply; only its id is set.
        val state3 = ChatTurn(
            id = "4",
            userMessage = UserMessage(
                id = "4.1",
                text = "Can generate images \uD83D\uDDBC\uFE0F",
            ), moderation = ModeratedImage(
                id = "4.2"
            )
        )

        // List order becomes the order of messages in the conversation, turns 1 to 4.
        val list = listOf(
            state,
            state1,
            state2,
            state3
        )

        // addAll on a persistent list returns a new list holding the four turns and leaves the
        // empty one unchanged. Input is empty and there are no response states or pending
        // attachments.
        MutableStateFlow(
            ConversationState(
                messages = persistentListOf<ChatTurn>().addAll(list),
                remoteConversationId = "preview_conversation",
                input = "",
                responseStates = persistentMapOf(),
                pendingAttachments = persistentListOf(),
            )
        )

    }
}
