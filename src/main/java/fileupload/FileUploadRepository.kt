/*
 * Packs each attachment's MIME type and bytes into one UploadFilesRequest and sends it through the
 * chat gRPC client via invokeGrokGrpc, which also gets the auth use case and the analytics
 * reporter under the name "upload_files". On success the server's file metadata list is returned;
 * a failure is passed back unchanged. Extending FileStore gives it the chat's resolved-URI and
 * uploaded-file maps, which upload itself does not fill.
 */
package fileupload

import android.content.Context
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
import pellevo_v2.UploadedFileSourceType
import result.ChunkResult
import result.Failure
import result.Success

/** Uploads the user's attachments to the backend (the Chat service's UploadFiles) behind the auth gate, on the IO context. */
class FileUploadRepository(
    val context: Context,
    private val grpcService: GrpcService,
    private val authInitialisationUseCase: AuthInitialisationUseCase,
    private val analytics: SatisfactionReporter,
    val ioContext: CoroutineContext,
) : FileStore() {
    suspend fun upload(files: List<UploadMediaInput>, sourceType: UploadedFileSourceType = UploadedFileSourceType.UPLOADED_FILE_SOURCE_TYPE_UNSPECIFIED): ChunkResult<List<FileMetadata>> = withContext(ioContext) {
        // Every file gets the same sourceType; an empty list still sends a request, with no files.
        val request = UploadFilesRequest(files.map { UploadFileRequest(mime_type = it.mimeType, content = it.bytes.toByteString(), source_type = sourceType) })
        when (val result = invokeGrokGrpc(grpcService.chatClient(), authInitialisationUseCase, analytics, "upload_files") { it.UploadFiles().execute(request) }) {
            is Success -> Success(result.value.files)
            is Failure -> result
        }
    }
}
