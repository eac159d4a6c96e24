package app.grpc

import com.squareup.wire.GrpcClient
import javax.inject.Provider

/**
 * The app's gRPC backend for one user: one Wire [GrpcClient], built on first use, that the
 * repositories make their calls over.
 */
class GrpcService(clientProvider: Provider<GrpcClient>) {
    val client: Lazy<GrpcClient> = lazy { clientProvider.get() }
}
