/*
 * Supplies a Wire gRPC client on each get() call, built over the OkHttpClient from the injected
 * provider and aimed at GrpcEndpoint.baseUrl.
 */
package app.grpc.providers

import com.squareup.wire.GrpcClient
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import okhttp3.OkHttpClient

class GrpcClientProvider(
    private val okHttpClient: Provider<OkHttpClient>,
) : Factory<GrpcClient> {
    override fun get(): GrpcClient {
        // With a minimum compress size of Long.MAX_VALUE, no outbound message reaches the
        // threshold, so requests go out uncompressed.
        val client = GrpcClient.Builder()
            .client(okHttpClient.get())
            .baseUrl(baseUrl = GrpcEndpoint.baseUrl)
            .minMessageToCompress(Long.MAX_VALUE)
            .build()
        Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method")
        return client
    }

    companion object
}
