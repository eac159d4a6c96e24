/*
 * Plays a video, optionally merged with a separate audio track, on one shared ExoPlayer reached
 * through PlaybackController. VideoPlayer builds and remembers the MediaSource. VideoContent draws
 * the surface, cover art, overlay and scrubber. observeSource binds the source to the player. The
 * controller's currentSource works as an ownership slot: a source claims it by compareAndSet from
 * null, and PlayerReleaser frees it on disposal.
 */
package app.video

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MergingMediaSource
import androidx.media3.ui.compose.PlayerSurface
import androidx.media3.ui.compose.SURFACE_TYPE_TEXTURE_VIEW
import androidx.media3.ui.compose.modifiers.resizeWithContentScale
import androidx.media3.ui.compose.state.rememberPresentationState
import app.camera.quirks.QuirkUtils
import app.ui.effects.CoverArt
import controls.ControlsState
import playback.ExoPlayerHolder
import playback.MediaSourceProvider
import playback.PlaybackController
import playback.PlayerProvider

class VideoComposables(
	val playerHolder: PlayerProvider
	) {
	
	@Composable
	fun observeSource(
		playbackController: PlaybackController,
		source: MediaSource,
		state: ControlsState
	) {
		// Binds the source to the shared player while it is in the composition
		DisposableEffect(source, null) {
			// The controller's provider must be an ExoPlayerHolder; any other type makes this cast
			// throw.
			val player = (playbackController.provider as ExoPlayerHolder).player()
			
			// Set this source unless another one is already current
			if (playbackController.currentSource.compareAndSet(null, source)) {
				player.setMediaSource(source)
			}
			
			// prepare runs even when the compareAndSet fails, so the player is prepared with
			// whatever source it already holds.
			player.prepare()
			
			// When source changes, Compose disposes the old effect first. The old releaser empties
			// the slot, and the new source then claims it.
			PlayerReleaser(this, playbackController, source)
		}
	}
	
	@Composable
	fun VideoContent(
		source: MediaSource,
		coverUrl: String?,
		playbackController: PlaybackController,
		state: ControlsState,
		contentScale: ContentScale,
		modifier: Modifier
	) {
		observeSource(playbackController, source, state)
		
		// This is the same player the effect binds. The presentation state reports its video size
		// and whether the surface should be covered.
		val player = (playbackController.provider as ExoPlayerHolder).player()
		val presentationState = rememberPresentationState(player)
		
		Box(
			modifier = modifier,
			propagateMinConstraints = false
		) {
			// PlayerSurface stays mounted
			PlayerSurface(
				player = player,
				modifier = Modifier
					.fillMaxSize()
					.resizeWithContentScale(contentScale, presentationState.videoSizeDp),
				surfaceType = SURFACE_TYPE_TEXTURE_VIEW
			)
			
			// Cover image while the surface is to be covered
			if (presentationState.coverSurface && coverUrl != null) {
				// With a null coverUrl nothing is drawn over the surface, even while it should be
				// covered.
				CoverArt(
					artUrl = coverUrl,
					artUri = null,
					modifier = Modifier.fillMaxSize(),
					contentScale = contentScale
				)
			}
			
			if (state.isOverlayVisible) {
				VideoPlaybackOverlay(
					playbackController = playbackController,
					modifier = Modifier.fillMaxSize()
				)
			}
			
			// The scrubber is pinned to the bottom edge across the full width, above the surface
			// and cover.
			if (state.isScrubberVisible) {
				QuirkUtils.renderVideoScrubber(
					playbackController = playbackController,
					modifier = Modifier
						.align(Alignment.BottomCenter)
						.fillMaxWidth()
				)
			}
		}
	}
	
	@Composable
	fun VideoPlayer(
		videoUrl: String,
		audioUrl: String?,
		mediaId: String?,
		coverUrl: String?,
		state: ControlsState,
		contentScale: ContentScale,
		modifier: Modifier,
		playbackController: PlaybackController
	) {
		// The item is rebuilt on every recomposition but is consumed only when the remember keys
		// below change.
		val mediaItem = MediaItem.Builder()
			.apply { if (mediaId != null) setMediaId(mediaId) }
			.setUri(videoUrl)
			.setMimeType("video/*")
			.build()
		
		// playerHolder must also implement MediaSourceProvider.
		val holder = playerHolder as MediaSourceProvider
		val factory = holder.mediaSourceFactory
		// Only videoUrl and mediaId are keys. Changing audioUrl keeps this video source, but the
		// merged source below is recreated, and that restarts observeSource's effect.
		val source = remember(videoUrl, mediaId) { factory.value.createMediaSource(mediaItem) }
		
		// A separate audio track is merged with the video source
		val mediaSource = remember(source, audioUrl) { audioUrl?.let { url ->
			val audioItem = MediaItem.Builder()
				.setUri(url)
				.setMimeType("audio/*")
				.build()
			
			val audioSource: MediaSource = factory.value.createMediaSource(audioItem)
			// The merged source plays both tracks together. With a null audioUrl, the video source
			// is used alone.
			MergingMediaSource(source, audioSource)
		} ?: source }
		
		VideoContent(
			source = mediaSource,
			coverUrl = coverUrl,
			playbackController = playbackController,
			state = state,
			contentScale = contentScale,
			modifier = modifier
		)
	}
}
