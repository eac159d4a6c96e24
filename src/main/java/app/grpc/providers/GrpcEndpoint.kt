package app.grpc.providers

import okhttp3.Protocol

/**
 * The one setting the gRPC base URL is read from: the system property [PROPERTY] when a run sets it
 * (e.g. `http://127.0.0.1:8080/` for a server on this machine), else the app's API host.
 */
object GrpcEndpoint {
    const val PROPERTY = "grok.grpc.baseUrl"

    val baseUrl: String get() = System.getProperty(PROPERTY) ?: "https://api.example/"

    /** gRPC needs HTTP/2: over TLS it is negotiated, over plain http it must be spoken from the start. */
    val protocols: List<Protocol>
        get() = if (baseUrl.startsWith("http://")) listOf(Protocol.H2_PRIOR_KNOWLEDGE) else listOf(Protocol.HTTP_2, Protocol.HTTP_1_1)
}
