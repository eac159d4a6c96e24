/*
 * Builds a new ImagineSocketConnection on each get(), pairing a SocketClient from the injected
 * provider with the Json instance held in FormatterHolder.
 */
package app.imagine.socket

import app.json.FormatterHolder
import javax.inject.Provider

class ImagineSocketConnectionProvider(
    private val clientProvider: Provider<SocketClient>,
) : Provider<ImagineSocketConnection> {
    override fun get(): ImagineSocketConnection {
        return ImagineSocketConnection(
            clientProvider.get(),
            FormatterHolder.formatter.get()
        )
    }

    companion object
}
