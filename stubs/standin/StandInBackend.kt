// Stand-in for the app's backend (not part of the app; it runs on this machine for tests): see the class comment below.
package standin

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import java.net.InetAddress
import java.time.Instant
import java.util.UUID
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.Headers.Companion.headersOf
import okhttp3.Protocol
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import okio.ByteString
import okio.GzipSource
import okio.buffer
import pellevo.AddMobileDeviceNotificationTokenRequest
import pellevo.AddResponseRequest
import pellevo.AddResponseResponse
import pellevo.CloneConversationRequest
import pellevo.CloneConversationResponse
import pellevo.Conversation
import pellevo.GetSharedConversationRequest
import pellevo.CreateConversationAndRespondRequest
import pellevo.CreateConversationAndRespondResponseChunk
import pellevo.CreateMediaPostRequest
import pellevo.CreateMediaPostResponse
import pellevo.CreatePostLinkRequest
import pellevo.CreatePostLinkResponse
import pellevo.DeleteMediaPostRequest
import pellevo.DeleteMediaPostResponse
import pellevo.GenerateTitleResponse
import pellevo.GetConversationRequest
import pellevo.ListConversationsRequest
import pellevo.ListConversationsResponse
import pellevo.UpdateConversationRequest
import pellevo.DeleteConversationRequest
import pellevo.GenerateVideoRequest
import pellevo.GenerateVideoResponse
import pellevo.GetMediaPostRequest
import pellevo.GetMediaPostResponse
import pellevo.GetShareLinkRequest
import pellevo.GetShareLinkResponse
import pellevo.ListShareLinksRequest
import pellevo.ListShareLinksResponse
import pellevo.ShareLink
import pellevo.DeleteShareLinkRequest
import pellevo.GrokCompletionSuggestion
import pellevo.LikeMediaPostRequest
import pellevo.LikeMediaPostResponse
import pellevo.ListMediaPostsRequest
import pellevo.ListMediaPostsResponse
import pellevo.ListResponsesRequest
import pellevo.ListResponsesResponse
import pellevo.MediaPost
import pellevo.MediaPostSource
import pellevo.MediaPostType
import pellevo.ReconnectResponseRequest
import pellevo.FollowUpSuggestions
import pellevo.Response
import pellevo.SetUserSettingsRequest
import pellevo.SoftDeleteAllConversationsRequest
import pellevo.StopConversationInflightResponsesRequest
import pellevo.StreamSuggestionsRequest
import pellevo.StreamSuggestionsResponse
import pellevo.UnlikeMediaPostRequest
import pellevo.UnlikeMediaPostResponse
import pellevo.FileMetadata
import pellevo.UploadFilesRequest
import pellevo.UploadFilesResponse
import pellevo.UpscaleVideoRequest
import pellevo.UpscaleVideoResponse
import pellevo.UserSettings
import pellevo.CreateSystemPromptRequest
import pellevo.ListSystemPromptsResponse
import pellevo.SetSelectedSystemPromptRequest
import pellevo.SystemPrompt
import pellevo_v2.ArchiveTaskRequest
import pellevo_v2.ArchiveTaskResponse
import pellevo_v2.CreateTaskRequest
import pellevo_v2.GetUserTasksRequest
import pellevo_v2.TaskResults
import pellevo_v2.TaskWithSchedule
import pellevo_v2.UserTasks
import pellevo_v2.UserTasksWithUnreadResults
import pellevo_v2.getTaskResultsRequest

/**
 * A stand-in for the app's gRPC backend (the pellevo, pellevo_v2 and auth_frontend services), which
 * can't be had here. It speaks gRPC over cleartext HTTP/2 on 127.0.0.1 and keeps in memory what it
 * is sent: conversations and their responses, settings, each user's response style, the user's profile, share links (listed and revoked), tasks, media posts and likes;
 * its [imagineSocket] answers image generation requests.
 * Where the real server runs a model it answers plainly: a chat answer is made from the prompt and
 * streamed a few words to a chunk, an upscaled video is the same video, and no task ever runs.
 * Point the app at it with the system property grok.grpc.baseUrl set to [start]'s URL.
 * It also stands in for the typeahead HTTP endpoint (GET /_worker/typeahead?q=...), completing the
 * query by plain text matching against the prompts it has been sent, and for the voice token endpoint
 * (POST /rest/livekit/tokens), which hands out a room token for each signed-in request ([voiceTokenRequests] keeps their bodies).
 */
class StandInBackend : Dispatcher() {
    private val server = MockWebServer().also {
        it.protocols = listOf(Protocol.H2_PRIOR_KNOWLEDGE)
        it.dispatcher = this
    }
    private val conversations = LinkedHashMap<String, Conversation>()
    private val shareLinks = HashMap<String, String>()
    private var settings = UserSettings()
    /** Each user's response style, by the request's Authorization header: the presets, the custom preset and the selection. */
    val systemPrompts = HashMap<String?, ListSystemPromptsResponse>()
    /** The user's profile details, as last saved (or as a test sets them). */
    @Volatile var profile = auth_frontend.UserProfile()
    val deviceTokens = mutableListOf<String>()
    /** The Authorization header of the last request (null when it had none). */
    @Volatile var lastAuthorization: String? = null
    private val tasks = LinkedHashMap<String, TaskWithSchedule>()
    /** The tasks' runs, as the scheduler that runs them records them (none runs here): GetUserTasks lists them as unread. */
    val taskResults = java.util.concurrent.CopyOnWriteArrayList<pellevo_v2.TaskResult>()
    /** The media posts it holds, by id (CreateMediaPost takes no prompt, so a template with its prompt is put here). */
    val posts = LinkedHashMap<String, MediaPost>()
    /** The files it was sent (Chat.UploadFiles), by the file URI it gave each. */
    val uploads = LinkedHashMap<String, pellevo.UploadFileRequest>()
    val imagineSocket = StandInImagineSocket()
    private val stills = setOf(MediaPostType.MEDIA_POST_TYPE_IMAGE, MediaPostType.MEDIA_POST_TYPE_TEMPLATE)
    /**
     * The generated videos' files (HTTP/1.1, as a media host, on a port of its own): no video is made here, so a
     * video's bytes are its post's prompt; an image or template post whose address is on this host, and a chat
     * image's path (images/<id>.png), is a plain grey PNG; an upload's file URI is its bytes (also where a post shows it). As the assets host
     * (grok.assets.baseUrl), it serves the paths this backend hands out.
     */
    private val media = MockWebServer().also {
        it.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = synchronized(this@StandInBackend) {
                val png = MockResponse().setHeader("content-type", "image/png").setBody(okio.Buffer().write(StandInImagineSocket.PLACEHOLDER))
                val url = request.requestUrl!!
                val path = url.encodedPath.removePrefix("/")
                uploads[path]?.let { MockResponse().setHeader("content-type", it.mime_type).setBody(okio.Buffer().write(it.content)) }
                    ?: posts[url.pathSegments.last().removeSuffix(".mp4")]?.let { MockResponse().setHeader("content-type", "video/mp4").setBody(it.prompt) }
                    ?: posts.values.find { it.media_url == url.toString() && it.type in stills }?.let { png }
                    ?: png.takeIf { path.startsWith("images/") }
            } ?: MockResponse().setResponseCode(404)
        }
    }
    val voiceTokenRequests = mutableListOf<String>()

    /** The model each chat turn asked for. */
    val modelNames = mutableListOf<String>()
    /** The sign-in requests it was sent (auth_frontend CreateSession). */
    val signIns = mutableListOf<auth_frontend.CreateSessionRequest>()
    /** The account's second-factor devices, each with the code it takes; with any, a sign-in asks for one. */
    val mfaDevices = LinkedHashMap<auth_frontend.MfaDevice, String>()
    private val challenged = HashSet<String>()
    /**
     * While set, each answer is left in flight: its turn streams only the user's turn, ListResponses lists the answer as
     * active under it, and ReconnectResponse with the answer's id streams it whole (it is then done).
     */
    @Volatile var holdAnswers = false
    /** While set, each answer breaks off after its first words: the stream then fails as the connection would (UNAVAILABLE). */
    @Volatile var breakAnswers = false
    private var failure = 0
    /** The answers in flight, by id: their conversation, the answer and the chunks that stream it. */
    private val inFlight = LinkedHashMap<String, Triple<String, Response, List<AddResponseResponse>>>()

    /** How many held answers are still being written. */
    val answersInFlight: Int @Synchronized get() = inFlight.size

    /** An address on the media host. */
    fun mediaUrl(path: String) = media.url(path).toString()

    /** Starts listening on 127.0.0.1 at a free port; returns the base URL. */
    fun start(): String {
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        imagineSocket.start()
        media.start(InetAddress.getByName("127.0.0.1"), 0)
        return server.url("/").toString()
    }

    fun stop() {
        imagineSocket.stop()
        media.shutdown()
        // The port and the open connections are closed first; MockWebServer then waits 5 s for its connection tasks
        // and throws if an HTTP/2 reader is still winding down, which says nothing about the test that ran.
        try {
            server.shutdown()
        } catch (e: java.io.IOException) {
            if (e.message != "Gave up waiting for queue to shut down") throw e
        }
    }

    @Synchronized
    override fun dispatch(request: RecordedRequest): MockResponse {
        val body = request.body
        lastAuthorization = request.getHeader("Authorization")
        if (request.requestUrl?.encodedPath == "/_worker/typeahead") return typeahead(request.requestUrl?.queryParameter("q").orEmpty())
        if (request.requestUrl?.encodedPath == "/rest/livekit/tokens") {
            // A room token is handed only to a signed-in user.
            if (lastAuthorization == null) return MockResponse().setResponseCode(401)
            return voiceToken(body.readUtf8())
        }
        // The messages to answer with; Unit stands for google.protobuf.Empty.
        val answer: List<Any>? = when (request.path) {
            "/pellevo.Chat/CreateConversationAndRespond" -> {
                val req = body.read(CreateConversationAndRespondRequest.ADAPTER)
                // A turn names only files that were sent here (UploadFiles).
                if (req.file_attachments.any { it !in uploads }) return grpcResponse(Buffer(), 3, "unknown file")
                modelNames += req.model_name
                val conversation = Conversation(UUID.randomUUID().toString(), req.message.take(40), Instant.now(), Instant.now())
                val chunks = respond(conversation, req.message, req.file_attachments, null)
                listOf(CreateConversationAndRespondResponseChunk(conversation = conversation)) +
                    chunks.map { CreateConversationAndRespondResponseChunk(response = it) } +
                    CreateConversationAndRespondResponseChunk(title = GenerateTitleResponse(conversation.title))
            }
            "/pellevo.Chat/AddResponse" -> {
                val req = body.read(AddResponseRequest.ADAPTER)
                if (req.file_attachments.any { it !in uploads }) return grpcResponse(Buffer(), 3, "unknown file")
                modelNames += req.model_name
                conversations[req.conversation_id]?.let { respond(it, req.message, req.file_attachments, req.parent_response_id) }
            }
            // Answers are whole when they are sent, so reconnecting gets the last one back.
            // An answer in flight (the request names it by its id) streams whole and is done.
            "/pellevo.Chat/ReconnectResponse" -> body.read(ReconnectResponseRequest.ADAPTER).conversation_id.let { id ->
                inFlight.remove(id)?.let { (conversationId, model, chunks) ->
                    conversations[conversationId]?.let { conversations[conversationId] = it.copy(responses = it.responses + model, modify_time = Instant.now()) }
                    chunks
                } ?: conversations[id]?.let { listOfNotNull(it.responses.lastOrNull()?.let { last -> AddResponseResponse(model_response = last) }) }
            }
            "/pellevo.Chat/GetConversation" -> {
                val req = body.read(GetConversationRequest.ADAPTER)
                conversations[req.conversation_id]?.let { listOf(if (req.include_responses) it else it.copy(responses = emptyList())) }
            }
            "/pellevo.Chat/ListResponses" -> conversations[body.read(ListResponsesRequest.ADAPTER).conversation_id]?.let { conversation ->
                val active = inFlight.filterValues { it.first == conversation.conversation_id }.map { (id, answer) ->
                    pellevo.InflightResponse(id, answer.second.parent_response_id, pellevo.ResponseStatus.RESPONSE_STATUS_ACTIVE)
                }
                listOf(ListResponsesResponse(conversation.responses, active))
            }
            // A stopped answer in flight is dropped: it is never the conversation's.
            "/pellevo.Chat/StopConversationInflightResponses" -> body.read(StopConversationInflightResponsesRequest.ADAPTER).let { req ->
                inFlight.values.removeAll { it.first == req.conversation_id }; listOf(Unit)
            }
            "/pellevo.Chat/SoftDeleteAllConversations" -> body.read(SoftDeleteAllConversationsRequest.ADAPTER).let {
                conversations.clear(); shareLinks.clear(); listOf(Unit)
            }
            "/pellevo.Chat/GetShareLink" -> {
                val id = body.read(GetShareLinkRequest.ADAPTER).conversation_id
                if (id !in conversations) null else {
                    val linkId = shareLinks.entries.firstOrNull { it.value == id }?.key ?: UUID.randomUUID().toString().also { shareLinks[it] = id }
                    listOf(GetShareLinkResponse(linkId, server.url("/share/$linkId").toString()))
                }
            }
            "/pellevo.Chat/CloneConversation" -> {
                val id = body.read(CloneConversationRequest.ADAPTER).conversation_id
                conversations[shareLinks[id] ?: id]?.let {
                    val copy = it.copy(conversation_id = UUID.randomUUID().toString(), create_time = Instant.now(), modify_time = Instant.now(), starred = false)
                    conversations[copy.conversation_id] = copy
                    listOf(CloneConversationResponse(copy))
                }
            }
            "/pellevo.Chat/ListShareLinks" -> body.read(ListShareLinksRequest.ADAPTER).let {
                listOf(ListShareLinksResponse(shareLinks.map { (linkId, id) ->
                    ShareLink(linkId, id, conversations[id]?.title.orEmpty(), server.url("/share/$linkId").toString())
                }))
            }
            "/pellevo.Chat/DeleteShareLink" -> shareLinks.remove(body.read(DeleteShareLinkRequest.ADAPTER).share_link_id)?.let { listOf(Unit) }
            "/pellevo.Chat/GetSharedConversation" -> shareLinks[body.read(GetSharedConversationRequest.ADAPTER).share_link_id]
                ?.let { conversations[it] }?.let { listOf(it) }
            "/pellevo.Chat/ListConversations" -> {
                val req = body.read(ListConversationsRequest.ADAPTER)
                // The page token is the time and id of the previous page's last conversation in the newest-first list,
                // so the next page starts after it even when conversations before it were deleted or pinned since.
                val order = compareByDescending<Conversation> { it.modify_time }.thenByDescending { it.conversation_id }
                val after = req.page_token.split(' ').takeIf { it.size == 2 }?.let { (time, id) -> Conversation(id, modify_time = Instant.parse(time)) }
                val rest = conversations.values.filter { it.starred == req.starred && (after == null || order.compare(it, after) > 0) }.sortedWith(order)
                val page = rest.take(if (req.page_size > 0) req.page_size else rest.size)
                listOf(ListConversationsResponse(page, if (page.size < rest.size) page.last().let { "${it.modify_time} ${it.conversation_id}" } else ""))
            }
            "/pellevo.Chat/UpdateConversation" -> {
                val req = body.read(UpdateConversationRequest.ADAPTER)
                conversations[req.conversation_id]?.let {
                    val updated = it.copy(title = req.title ?: it.title, starred = req.starred ?: it.starred)
                    conversations[it.conversation_id] = updated
                    listOf(updated.copy(responses = emptyList()))
                }
            }
            "/pellevo.Chat/DeleteConversation" -> conversations.remove(body.read(DeleteConversationRequest.ADAPTER).conversation_id)?.let { gone ->
                shareLinks.values.removeAll { it == gone.conversation_id }; listOf(Unit)
            }
            "/pellevo.Settings/GetUserSettings" -> listOf(settings)
            "/pellevo.Settings/SetUserSettings" -> body.read(SetUserSettingsRequest.ADAPTER).let {
                settings = UserSettings(
                    it.exclude_from_training ?: settings.exclude_from_training,
                    it.enable_memory ?: settings.enable_memory,
                    it.allow_x_personalization ?: settings.allow_x_personalization,
                )
                listOf(settings)
            }
            "/pellevo.SystemPrompts/ListSystemPrompts" -> listOf(systemPrompts())
            // A created custom preset gets a new id; an update keeps the user's custom preset's id.
            "/pellevo.SystemPrompts/CreateSystemPrompt" -> body.read(CreateSystemPromptRequest.ADAPTER).let { req ->
                val custom = SystemPrompt(UUID.randomUUID().toString(), prompt = req.prompt)
                systemPrompts[lastAuthorization] = systemPrompts().copy(custom = custom)
                listOf(custom)
            }
            "/pellevo.SystemPrompts/UpdateSystemPrompt" -> body.read(SystemPrompt.ADAPTER).let { req ->
                if (systemPrompts().custom?.system_prompt_id != req.system_prompt_id) null
                else { systemPrompts[lastAuthorization] = systemPrompts().copy(custom = req); listOf(req) }
            }
            "/pellevo.SystemPrompts/SetSelectedSystemPrompt" -> body.read(SetSelectedSystemPromptRequest.ADAPTER).let { req ->
                systemPrompts[lastAuthorization] = systemPrompts().copy(selected_id = req.system_prompt_id); listOf(Unit)
            }
            "/pellevo.Settings/AddMobileDeviceNotificationToken" -> {
                deviceTokens += body.read(AddMobileDeviceNotificationTokenRequest.ADAPTER).token
                listOf(Unit)
            }
            // Each file is kept under a new file URI, named after its id and type.
            "/pellevo.Chat/UploadFiles" -> body.read(UploadFilesRequest.ADAPTER).files.map { file ->
                val id = UUID.randomUUID().toString()
                val name = id + "." + file.mime_type.substringAfter('/', "bin")
                FileMetadata(file_metadata_id = id, file_name = name, file_mime_type = file.mime_type, file_uri = "users/uploads/$name").also { uploads[it.file_uri] = file }
            }.let { listOf(UploadFilesResponse(it)) }
            "/pellevo.Media/CreateMediaPost" -> {
                val req = body.read(CreateMediaPostRequest.ADAPTER)
                val post = MediaPost(id = UUID.randomUUID().toString(), media_url = req.media_url, type = req.type)
                posts[post.id] = post
                listOf(CreateMediaPostResponse(post))
            }
            "/pellevo.Media/GetMediaPost" -> posts[body.read(GetMediaPostRequest.ADAPTER).post_id]?.let { listOf(GetMediaPostResponse(it)) }
            "/pellevo.Media/DeleteMediaPost" -> posts.remove(body.read(DeleteMediaPostRequest.ADAPTER).post_id)?.let { listOf(DeleteMediaPostResponse()) }
            "/pellevo.Media/Like" -> like(body.read(LikeMediaPostRequest.ADAPTER).post_id, true)?.let { listOf(LikeMediaPostResponse()) }
            "/pellevo.Media/Unlike" -> like(body.read(UnlikeMediaPostRequest.ADAPTER).post_id, false)?.let { listOf(UnlikeMediaPostResponse()) }
            "/pellevo.Media/ListMediaPosts" -> {
                val req = body.read(ListMediaPostsRequest.ADAPTER)
                val matching = posts.values.filter {
                    (req.filter?.type == null || it.type == req.filter.type) &&
                        (req.filter?.source != MediaPostSource.MEDIA_POST_SOURCE_LIKED || it.liked)
                }
                // The page token is the index of the page's first post.
                val from = req.page_token.toIntOrNull() ?: 0
                val size = if (req.page_size > 0) req.page_size else matching.size
                val next = (from + size).takeIf { it < matching.size }?.toString()
                listOf(ListMediaPostsResponse(matching.drop(from).take(size), next))
            }
            "/pellevo.Media/CreatePostLink" -> body.read(CreatePostLinkRequest.ADAPTER).post_id.let { id ->
                if (id !in posts) null else listOf(CreatePostLinkResponse(server.url("/imagine/post/$id").toString()))
            }
            // No model upscales here: the video stands in for its HD copy.
            "/pellevo.Media/UpscaleVideo" -> posts[body.read(UpscaleVideoRequest.ADAPTER).generation_id]?.let {
                posts[it.id] = it.copy(hd_media_url = it.media_url)
                listOf(UpscaleVideoResponse(it.media_url))
            }
            // No model generates here: the video is a new video post under the server, made from its parent post (its
            // original); a parent post it doesn't hold is an error.
            "/pellevo.Media/GenerateVideo" -> body.read(GenerateVideoRequest.ADAPTER).let { req ->
                if (req.parent_post_id != null && req.parent_post_id !in posts) return@let null
                val id = UUID.randomUUID().toString()
                val post = MediaPost(id = id, prompt = req.prompt.orEmpty(), media_url = media.url("/videos/$id.mp4").toString(), type = MediaPostType.MEDIA_POST_TYPE_VIDEO,
                    original_post = req.parent_post_id?.let { posts[it] })
                posts[id] = post
                listOf(GenerateVideoResponse(post))
            }
            // Completes the query from the prompts this server has been sent.
            "/pellevo.SuggestionService/StreamSuggestions" -> {
                val query = body.read(StreamSuggestionsRequest.ADAPTER).query
                conversations.values.flatMap { it.responses }.filter { it.sender == "human" && it.message.startsWith(query, ignoreCase = true) }
                    .map { it.message }.distinct().take(3)
                    .map { StreamSuggestionsResponse(grok_completion = GrokCompletionSuggestion(it)) }
            }
            "/pellevo_v2.GrokTasks/CreateTask" -> {
                val req = body.read(CreateTaskRequest.ADAPTER)
                val task = TaskWithSchedule(UUID.randomUUID().toString(), req.title, req.description, req.schedule, req.notification_ui_option, req.model_mode, create_time = Instant.now())
                tasks[task.task_id] = task
                listOf(task)
            }
            "/pellevo_v2.GrokTasks/GetUserTasks" -> body.read(GetUserTasksRequest.ADAPTER).let {
                listOf(UserTasksWithUnreadResults(tasks.values.filter { !it.archived }, taskResults.toList()))
            }
            "/pellevo_v2.GrokTasks/GetInactiveUserTasks" -> body.read(GetUserTasksRequest.ADAPTER).let {
                listOf(UserTasks(tasks.values.filter { it.archived }))
            }
            "/pellevo_v2.GrokTasks/ArchiveTask" -> body.read(ArchiveTaskRequest.ADAPTER).let { req ->
                tasks[req.task_id]?.let { tasks[it.task_id] = it.copy(archived = !req.unarchive); listOf(ArchiveTaskResponse()) }
            }
            "/pellevo_v2.GrokTasks/GetTaskResults" -> body.read(getTaskResultsRequest.ADAPTER).let { req ->
                if (req.task_id in tasks) listOf(TaskResults(taskResults.filter { it.task_id == req.task_id })) else null
            }
            // Every sign-in is granted a new session; it waits for a second factor while a device is enrolled.
            "/auth_frontend.AuthFrontend/CreateSession" -> body.read(auth_frontend.CreateSessionRequest.ADAPTER).let { req ->
                signIns += req
                listOf(auth_frontend.CreateSessionResponse(session_id = UUID.randomUUID().toString(), mfa_required = mfaDevices.isNotEmpty()))
            }
            "/auth_frontend.AuthFrontend/ListMfaDevices" -> listOf(auth_frontend.ListMfaDevicesResponse(mfaDevices.keys.toList()))
            "/auth_frontend.AuthFrontend/StartMfaChallenge" -> body.read(auth_frontend.MfaChallengeRequest.ADAPTER).let { req ->
                if (mfaDevices.keys.any { it.id == req.device_id }) { challenged += req.device_id; listOf(Unit) } else null
            }
            // A challenged device's own code passes the second factor: the session is active.
            "/auth_frontend.AuthFrontend/VerifyMfa" -> body.read(auth_frontend.MfaChallengeRequest.ADAPTER).let { req ->
                val code = mfaDevices.entries.firstOrNull { it.key.id == req.device_id }?.value
                if (req.device_id !in challenged || code != req.code) return grpcResponse(Buffer(), 16, "wrong code")
                listOf(auth_frontend.CreateSessionResponse(session_id = UUID.randomUUID().toString()))
            }
            "/auth_frontend.AuthFrontend/GetUserProfile" -> listOf(profile)
            "/auth_frontend.AuthFrontend/UpdateUserProfile" -> body.read(auth_frontend.UserProfile.ADAPTER).let { profile = it; listOf(it) }
            "/auth_frontend.AuthFrontend/SoftDeleteUser" -> {
                conversations.clear(); shareLinks.clear(); tasks.clear(); posts.clear(); deviceTokens.clear()
                settings = UserSettings(); profile = auth_frontend.UserProfile()
                listOf(Unit)
            }
            else -> return grpcResponse(Buffer(), 12, "no such method: ${request.path}")
        }
        if (answer == null) return grpcResponse(Buffer(), 5, "not found")
        val frames = Buffer()
        var paused = 0L
        for (message in answer) {
            @Suppress("UNCHECKED_CAST")
            val bytes = if (message is Message<*, *>) (message.adapter as ProtoAdapter<Message<*, *>>).encodeByteString(message) else ByteString.EMPTY
            frames.writeByte(0).writeInt(bytes.size).write(bytes)
            if (message == imageInProgress || (message as? CreateConversationAndRespondResponseChunk)?.response == imageInProgress) paused = frames.size
        }
        // An image answer pauses five seconds after its image in progress, so the image is seen being made before it is final
        // (a second was missed on a busy machine).
        return grpcResponse(frames, failure.also { failure = 0 }, null).apply { if (paused > 0) throttleBody(paused, 5, java.util.concurrent.TimeUnit.SECONDS) }
    }

    /**
     * Adds the user's turn and a plain answer made from it; returns the chunks that stream the answer. An empty
     * turn under one of the user's turns asks for that turn's answer again: the new answer goes under it.
     */
    private fun respond(conversation: Conversation, prompt: String, files: List<String>, parent: String?): List<AddResponseResponse> {
        val regenerated = conversation.responses.firstOrNull { it.response_id == parent && it.sender == "human" }?.takeIf { prompt.isEmpty() && files.isEmpty() }
        val user = regenerated ?: Response(UUID.randomUUID().toString(), prompt, "human", parent ?: conversation.responses.lastOrNull()?.response_id, files, Instant.now())
        val text = "You said: ${user.message}"
        val model = Response(UUID.randomUUID().toString(), text, "assistant", user.response_id, create_time = Instant.now())
        // A held answer is not the conversation's yet: it stays in flight until it is reconnected.
        val held = holdAnswers
        conversations[conversation.conversation_id] = conversation.copy(
            responses = conversation.responses + listOfNotNull(user.takeIf { regenerated == null }, model.takeUnless { held }), modify_time = Instant.now(),
        )
        val tokens = text.split(" ").chunked(3).map { it.joinToString(" ", postfix = " ") }
        val answer = imageAnswer(user.message, model) ?: listOfNotNull(card(user.message) ?: sportsCard(user.message)) +
            // The last token is the soft stop: it carries the answer's id and ends the streaming.
            tokens.mapIndexed { i, token ->
                if (i < tokens.lastIndex) AddResponseResponse(token = token)
                else AddResponseResponse(token = token, is_soft_stop = true, response_id = model.response_id)
            }.let { it.take(1) + searched(user.message) + it.drop(1) } +
            // A follow-up is offered from the user's turn with the finished answer.
            AddResponseResponse(model_response = model, follow_up_suggestions = FollowUpSuggestions(listOf("Tell me more about ${user.message}")))
        if (breakAnswers) {
            failure = 14
            return listOf(AddResponseResponse(user_response = user), answer.first { it.token != null })
        }
        if (!held) return listOf(AddResponseResponse(user_response = user)) + answer
        inFlight[model.response_id] = Triple(conversation.conversation_id, model, answer)
        return listOf(AddResponseResponse(user_response = user))
    }

    /**
     * The card a prompt asks for, made from the prompt (this stand-in holds no market, weather or map data):
     * "price of SYMBOL" a finance card whose price is the symbol's letters summed, "weather in PLACE" a weather
     * card of PLACE at 20 degrees with three days from today (lows 10, 11, 12, highs 20, 21, 22), "places in PLACE" a places card of two places in PLACE, "chart of WHAT" a chart card
     * of one bar, WHAT's letters summed; null for any other prompt.
     */
    private fun card(prompt: String): AddResponseResponse? {
        val asked = Regex("(price of|weather in|places in|chart of) (.+)", RegexOption.IGNORE_CASE).find(prompt) ?: return null
        val subject = asked.groupValues[2].trim().trimEnd('?', '.')
        // What was asked, as JSON string content (quotes and backslashes escaped).
        val what = escaped(subject)
        val id = UUID.randomUUID().toString()
        val json = when (asked.groupValues[1].lowercase()) {
            "price of" -> subject.uppercase().sumOf { it.code }.let { price ->
                val now = System.currentTimeMillis()
                // A series a range: eight prices over it (the day's from midnight UTC), the last the price now, the
                // others off it by up to 10, from the price and their place (no market data).
                val ranges = listOf("1D" to now % 86_400_000, "5D" to 5 * 86_400_000L, "1M" to 30 * 86_400_000L, "1Y" to 365 * 86_400_000L)
                val series = ranges.mapIndexed { r, (range, span) ->
                    "\"$range\":[" + (0..7).joinToString(",") { i ->
                        """{"time":"${Instant.ofEpochMilli(now - span * (7 - i) / 7)}","value":${if (i == 7) price else price + price * (i + 1) * (i + r + 2) % 21 - 10}.0}"""
                    } + "]"
                }
                """{"id":"$id","type":"finance_card","entityName":"$what","symbol":"${escaped(subject.uppercase())}","currencyCode":"USD",""" +
                    """"currentPrice":$price.0,"createdAt":"${Instant.ofEpochMilli(now)}","timeZoneId":"UTC",""" +
                    """"durations":[${ranges.joinToString(",") { "\"${it.first}\"" }}],"chartData":{"series":{${series.joinToString(",")}}}}"""
            }
            "weather in" -> """{"id":"$id","type":"weather_card","cityOrCountry":"$what","latitude":0.0,"longitude":0.0,"timezone":"UTC",""" +
                """"currentTemperatureCelsius":20.0,"conditionCodeToday":"Clear","dayWeathers":[""" + (0..2).joinToString(",") {
                """{"forecastStartEpochMillis":${System.currentTimeMillis() / 86_400_000 * 86_400_000 + it * 86_400_000L},""" +
                    """"temperatureMinCelsius":${10 + it}.0,"temperatureMaxCelsius":${20 + it}.0,"conditionCode":"Clear"}"""
            } + """],"next24Hours":[]}"""
            // A bar of the letters summed: its Chart.js config, as a string.
            "chart of" -> """{"id":"$id","type":"chart_card","config":"{\"type\":\"bar\",\"data\":{\"labels\":[\"${escaped(what)}\"],""" +
                """\"datasets\":[{\"label\":\"${escaped(what)}\",\"data\":[${subject.sumOf { it.code }}]}]}}"}"""
            else -> """{"id":"$id","type":"places_card","places":[""" + (1..2).joinToString(",") {
                """{"id":"$id-$it","displayName":"$what place $it","formattedAddress":"$it Main Street, $what","googleMapsUri":"https://maps.example/place/$id-$it","coordinates":{"lat":${it * 0.01},"lng":${it * 0.01}}}"""
            } + "]}"
        }
        return AddResponseResponse(card_attachment = pellevo.CardAttachment(json))
    }

    /**
     * "search for WHAT": after the answer's first words, its tool step (a web search for WHAT, as the step's tool-call
     * JSON) with the one page it found, then a citation of that page (the page is among the answer's sources); all made
     * from the prompt (no search is run). Nothing for any other prompt.
     */
    private fun searched(prompt: String): List<AddResponseResponse> {
        val what = Regex("search for (.+)", RegexOption.IGNORE_CASE).find(prompt)?.groupValues?.get(1)?.trim() ?: return emptyList()
        val found = pellevo.WebSearchResults(listOf(pellevo.WebSearchResult("https://search.example/" + java.net.URLEncoder.encode(what, "UTF-8"), "About $what")))
        val call = buildJsonObject { put("name", "web_search"); put("args", buildJsonObject { put("query", what) }) }
        val citation = buildJsonObject { put("id", UUID.randomUUID().toString()); put("type", "citation_card"); put("url", found.results[0].url) }
        return listOf(
            AddResponseResponse(token = call.toString(), message_step_id = 1, message_tag = "tool_call", web_search_results = found),
            AddResponseResponse(card_attachment = pellevo.CardAttachment(citation.toString())),
        )
    }

    private var imageInProgress: AddResponseResponse? = null

    /**
     * "image of WHAT": an image answer as ChatController reads one, with no text: an image request (query_action aurora,
     * 4:3, one image), its image half made, five seconds later made (its path, which ChatController puts on the
     * assets host), then the answer (the soft stop).
     * Null for any other prompt.
     */
    private fun imageAnswer(prompt: String, model: Response): List<AddResponseResponse>? {
        Regex("image of (.+)", RegexOption.IGNORE_CASE).find(prompt) ?: return null
        val id = UUID.randomUUID().toString()
        val progress = { percent: Int -> AddResponseResponse(streaming_image_generation_response = pellevo.StreamingImageGenerationResponse(id, "images/$id.png", percent)) }
        imageInProgress = progress(50)
        return listOf(
            AddResponseResponse(query_action = pellevo.QueryAction("aurora"), image_dimensions = pellevo.ImageDimensions(1024, 768),
                image_attachment_info = pellevo.ImageAttachmentInfo(1)),
            imageInProgress!!, progress(100), AddResponseResponse(model_response = model, is_soft_stop = true, response_id = model.response_id),
        )
    }

    /**
     * A sports card made from the prompt (no sports data here), its kind by the serial name in its type:
     * "score of HOME vs AWAY" a final boxscore of today, each team's score its name's length; "player NAME" a guard
     * whose number is the name's length; "schedule of TEAM" a game played yesterday (TEAM won 1-0) and one tomorrow;
     * "standings of LEAGUE" LEAGUE's table of two teams. Null for any other prompt.
     */
    private fun sportsCard(prompt: String): AddResponseResponse? {
        val asked = Regex("(score of|player|schedule of|standings of) (.+)", RegexOption.IGNORE_CASE).find(prompt) ?: return null
        val what = escaped(asked.groupValues[2].trim().trimEnd('?', '.'))
        val day = { offset: Long -> java.time.LocalDate.now(java.time.ZoneOffset.UTC).plusDays(offset).toString() }
        val card = "ai.x.grok.chat.GrokChatComponent.CardAttachment."
        val json = when (asked.groupValues[1].lowercase()) {
            "score of" -> what.split(Regex("\\s+vs\\s+")).let { teams ->
                val (home, away) = teams.first() to teams.last()
                """{"type":"SportsBoxscoreCard","sport":"basketball","date":"${day(0)}","status":"Final","home":{"name":"$home","score":${home.length}},""" +
                    """"away":{"name":"$away","score":${away.length}},"summaryMarkdown":"**$home** against $away""""
            }
            "player" -> """{"type":"${card}SportsPlayerCard","sport":"basketball","name":"$what","position":"Guard","jerseyNumber":"${what.length}""""
            "schedule of" -> """{"type":"${card}SportsScheduleCard","sport":"basketball",""" +
                """"completed":[{"date":"${day(-1)}","status":"Final","home":{"name":"$what","score":1},"away":{"name":"Visitors","score":0}}],""" +
                """"scheduled":[{"date":"${day(1)}","time":"19:00","home":{"name":"Visitors"},"away":{"name":"$what"}}]"""
            else -> """{"type":"${card}SportsStandingsCard","sport":"basketball","standings":[{"scope":"$what",""" +
                """"tableMarkdown":"| Team | W | L |\n| $what One | 2 | 0 |\n| $what Two | 0 | 2 |"}]"""
        }
        return AddResponseResponse(card_attachment = pellevo.CardAttachment(json + ""","id":"${UUID.randomUUID()}"}"""))
    }

    private fun escaped(text: String) = JsonPrimitive(text).toString().removeSurrounding("\"")

    /** The stored prompts that start with [query] (case ignored), most recent first, as the typeahead JSON. */
    private fun typeahead(query: String): MockResponse {
        val items = conversations.values.flatMap { it.responses }.filter { it.sender == "human" && it.message.startsWith(query, ignoreCase = true) }
            .map { it.message }.asReversed().distinct().take(5)
        val json = buildJsonObject {
            put("success", true)
            put("items", JsonArray(items.map { JsonPrimitive(it) }))
        }
        return MockResponse().setHeader("content-type", "application/json").setBody(json.toString())
    }

    /** A room token for a voice session, with the id of the request that made it. */
    private fun voiceToken(body: String): MockResponse {
        voiceTokenRequests += body
        val json = buildJsonObject {
            put("token", "room-token-${voiceTokenRequests.size}")
            put("request_id", "voice-${voiceTokenRequests.size}")
        }
        return MockResponse().setHeader("content-type", "application/json").setBody(json.toString())
    }

    /** The requesting user's response style; a user who saved none has the three presets and nothing chosen. */
    private fun systemPrompts() = systemPrompts.getOrPut(lastAuthorization) {
        ListSystemPromptsResponse(listOf("concise" to "Short and to the point.", "formal" to "Formal and precise.", "socratic" to "Answers with questions.").map { (id, text) ->
            SystemPrompt(id, id.replaceFirstChar { it.uppercase() }, text, "Answer: $text")
        })
    }

    private fun like(id: String, liked: Boolean): MediaPost? =
        posts[id]?.copy(liked = liked)?.also { posts[id] = it }

    /** Reads the request's one gRPC frame: a compressed flag, a length, the message. */
    private fun <T> Buffer.read(adapter: ProtoAdapter<T>): T {
        val compressed = readByte().toInt() == 1
        val message = Buffer().also { it.write(this, readInt().toLong()) }
        return adapter.decode(if (compressed) GzipSource(message).buffer() else message)
    }

    /** A failure is answered trailers-only: its status goes in the headers. */
    private fun grpcResponse(body: Buffer, status: Int, message: String?): MockResponse {
        val response = MockResponse().setHeader("content-type", "application/grpc")
        if (message != null) return response.setHeader("grpc-status", "$status").setHeader("grpc-message", message)
        return response.setBody(body).setTrailers(headersOf("grpc-status", "$status"))
    }
}
