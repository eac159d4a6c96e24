package app.grpc

import com.squareup.wire.GrpcClient
import dagger.internal.Factory
import javax.inject.Provider

/** Builds a [GrpcService] over the graph's gRPC client. */
class GrpcServiceFactory(private val grpcClient: Provider<GrpcClient>) : Factory<GrpcService> {
    override fun get(): GrpcService = GrpcService(grpcClient)
}
