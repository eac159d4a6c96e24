/*
 * Produces a new MuxerConfig on each get call, resolving the context, an AudioConverter, an
 * Mp4Validator and the IO coroutine context at that moment.
 */
package app.video2

import android.content.Context
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import coroutines.IoContextProvider
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

/**
 * Factory for [MuxerConfig].
 */
class VideoDownloaderProvider(
    private val ioContext: IoContextProvider,
    private val context: InstanceFactory<Context>,
    private val mp4ValidatorFactory: Factory<Mp4Validator>,
    private val audioM4aConverter: Provider<AudioConverter>,
) : Factory<MuxerConfig> {
    /**
     * Arguments are reordered from the field order to match the parameter order of newInstance.
     */
    override fun get(): MuxerConfig = newInstance(
        context.get(),
        audioM4aConverter.get(),
        mp4ValidatorFactory.get(),
        ioContext.get(),
    )

    companion object {
        // Forwards straight to the constructor without caching, so each call yields a distinct
        // instance.
        fun newInstance(
            context: Context,
            audioM4aConverter: AudioConverter,
            mp4Validator: Mp4Validator,
            ioContext: CoroutineContext,
        ): MuxerConfig = MuxerConfig(context, audioM4aConverter, mp4Validator, ioContext)
    }
}
