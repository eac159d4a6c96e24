/*
 * Builds a new FileUploadRepository on each get() from the context, gRPC service, auth use case,
 * analytics and IO context providers.
 */
package fileupload

import android.content.Context
import app.auth.AuthInitialisationUseCase
import app.feedback.FeatureFlags
import app.feedback.SatisfactionReporter
import app.grpc.GrpcService
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class FileUploadRepositoryFactory(
    private val context: Provider<Context>,
    private val grokGrpcService: Provider<GrpcService>,
    private val authInitialisationUseCase: Provider<AuthInitialisationUseCase>,
    private val featureConfigRepository: Provider<FeatureFlags>,
    private val grokAnalytics: Provider<SatisfactionReporter>,
    private val coroutineScope: Provider<CoroutineScope>,
    private val ioContext: Provider<CoroutineContext>,
) : Provider<FileUploadRepository> {
    /**
     * Each call reads the providers again; grokGrpcService becomes the repository's grpcService
     * and grokAnalytics its analytics reporter.
     */
    override fun get(): FileUploadRepository =
        FileUploadRepository(context.get(), grokGrpcService.get(), authInitialisationUseCase.get(), grokAnalytics.get(), ioContext.get())
}
