/*
 * Supplies AudioConverter instances, each built on the coroutine context read from the injected
 * IoContextProvider when get is called.
 */
package app.video2

import dagger.internal.Factory
import coroutines.IoContextProvider
import kotlin.coroutines.CoroutineContext

class ConverterProvider(
    private val ioContext: IoContextProvider,
) : Factory<AudioConverter> {
    override fun get(): AudioConverter = newInstance(ioContext.get())

    companion object {
        fun newInstance(ioContext: CoroutineContext): AudioConverter = AudioConverter(ioContext)
    }
}
