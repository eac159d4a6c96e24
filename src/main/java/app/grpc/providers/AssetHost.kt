package app.grpc.providers

/**
 * The one setting the assets host is read from (an image answer's and an upload's path is served under it): the
 * system property [PROPERTY] when a run sets it (e.g. `http://127.0.0.1:8082/` for a server on this machine), else
 * the app's assets host.
 */
object AssetHost {
    const val PROPERTY = "grok.assets.baseUrl"

    val baseUrl: String get() = System.getProperty(PROPERTY) ?: "https://assets.cdn.example/"
}
