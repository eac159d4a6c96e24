/*
 * Opens an HTTP connection to the URL, adds every auth provider's headers, and on a 2xx response
 * streams the body into the storage's file; the work runs on the IO context, and any exception
 * comes back as a failed Result.
 */
package filedownload

import app.video2.AuthRequestHeadersProvider
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/** Downloads a file as the signed-in user (the auth headers go with the request) into [storage], on the IO context. */
class DownloadManager(
    private val authRequestHeaderProviders: Set<AuthRequestHeadersProvider>,
    private val ioContext: CoroutineContext,
    private val storage: DownloadStorage,
) {
    suspend fun download(url: String, fileName: String): Result<File> = withContext(ioContext) {
        runCatching {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                authRequestHeaderProviders.forEach { provider -> provider.headers().forEach(connection::setRequestProperty) }
                // A status outside 200 to 299, such as 404, throws inside runCatching, so the
                // caller gets a failure and no file is written.
                if (connection.responseCode !in 200..299) error("Download of $url failed: HTTP ${connection.responseCode}")
                val file = storage.fileFor(fileName)
                connection.inputStream.use { input -> file.outputStream().use { input.copyTo(it) } }
                file
            } finally {
                // Runs on success and failure alike, so the connection is released either way.
                connection.disconnect()
            }
        }
    }
}
