package app.imagine.socket

import okhttp3.OkHttpClient
import okhttp3.WebSocket

/** The OkHttp client the image socket is opened with, and the socket while one is open. */
class SocketClient(val okHttpClient: OkHttpClient) {
    @Volatile
    var webSocket: WebSocket? = null
}
