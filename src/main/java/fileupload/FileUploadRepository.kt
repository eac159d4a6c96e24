package fileupload

import app.auth.AuthInitialisationUseCase
import app.feedback.SatisfactionReporter
import app.grok.util.invokeGrokGrpc
import app.grpc.GrpcService
import chat.card.UploadMediaInput
import files.FileStore
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import okio.ByteString.Companion.toByteString
import pellevo.FileMetadata
import pellevo.UploadFileRequest
import pellevo.UploadFilesRequest
import result.ChunkResult
import result.Failure
import result.Success

/** Uploads the user's attachments to the backend (the Chat service's UploadFiles) behind the auth gate, on the IO context. */
class FileUploadRepository(
    private val grpcService: GrpcService,
    private val authInitialisationUseCase: AuthInitialisationUseCase,
    private val analytics: SatisfactionReporter,
    private val ioContext: CoroutineContext,
) : FileStore() {
    suspend fun upload(files: List<UploadMediaInput>): ChunkResult<List<FileMetadata>> = withContext(ioContext) {
        val request = UploadFilesRequest(files.map { UploadFileRequest(mime_type = it.mimeType, content = it.bytes.toByteString()) })
        when (val result = invokeGrokGrpc(grpcService.chatClient(), authInitialisationUseCase, analytics, "upload_files") { it.UploadFiles().execute(request) }) {
            is Success -> Success(result.value.files)
            is Failure -> result
        }
    }
}
