/*
 * Dagger factory that reads a PlayerProvider from the injected Provider and builds a new
 * VideoComposables around it on every get call.
 */
package app.video

import dagger.internal.Factory
import javax.inject.Provider
import playback.PlayerProvider

class VideoComposablesProvider(
	val mediaSourceFactory: Provider<PlayerProvider>
) : Factory<VideoComposables> {
	override fun get(): VideoComposables {
		return newInstance(mediaSourceFactory.get())
	}
	
	companion object {
		fun newInstance(mediaSourceFactory: PlayerProvider): VideoComposables {
			return VideoComposables(mediaSourceFactory)
		}
	}
}
