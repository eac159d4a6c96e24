/*
 * Creates a new SocketClient around the injected OkHttpClient on each get() call;
 * ImagineSocketConnection later sets the socket it holds.
 */
package app.imagine.socket

import dagger.internal.Factory
import javax.inject.Provider
import okhttp3.OkHttpClient

class SocketClientProvider(
    private val okHttpClient: Provider<OkHttpClient>,
) : Provider<SocketClient> {
    override fun get(): SocketClient {
        return SocketClient(okHttpClient.get())
    }

    companion object
}
