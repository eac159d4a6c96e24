/*
 * Handles values from the image flows by kind and writes the results into the view model's shared
 * state: main media, image with prompt and local image status. Every write is a compareAndSet
 * retry loop, so an update made by another writer between the read and the write is retried, not
 * lost. The local image status works like a state machine. Initial starts an upload. Uploaded sets
 * the URL and starts the next task. Liked stores the post id, may submit a video request, and
 * moves the status to VideoGenStarted. Kind 1 then moves VideoGenStarted to Completed once the
 * local item shows as in progress. Kind 0 reports an image item that has just appeared, kind 3
 * takes the image URL when a placeholder goes from in progress to success, and the last kind sets
 * the generating flag.
 */
package app.flow

import app.coroutine.context.CoroutineLauncher
import app.core.ReactiveTrigger
import app.logging.LogLevel
import app.logging.LoggerRegistry
import app.flow2.FlowCollector
import app.image.GenerationModes
import app.image.ImageWithPrompt
import app.media.like.MediaResolver
import app.tuples.ResultPair
import app.tuples.ResultQuad
import app.util.ValueUtils
import app.video.model.VideoGenerationState as ChatEvent
import app.video.model.FailedVideoState as EmptyEntry
import app.video.model.InProgressVideoState as ImageSource
import app.video.model.Liked
import app.video.model.LocalImageStatus
import app.video.model.LocalImageStatusCompleted
import app.video.model.LocalImageStatusFailed
import app.video.model.LocalImageStatusInitial
import app.video.model.PostId
import app.video.model.VideoGenStarted
import app.video.model.MediaUtils
import app.video.model.Uploaded
import app.video.model.VideoGenerations
import app.video.model.SuccessVideoState as VideoItem
import app.video.model.VideoRequestWithUser

class LocalImageStateCollector(
    val viewModel: ImagineViewModel,
    val kind: Int,
) : FlowCollector {

    /**
     * Initial and Uploaded launch tasks and return early. VideoGenStarted, Completed, Failed and null
     * return without change. Only Liked falls through to reset the status to VideoGenStarted.
     */
    suspend fun handleLocalImageStatus(status: LocalImageStatus?) {
        val vm = viewModel
        // Only loggers whose minimum level is Debug or lower get the message. If there are none,
        // the message is built but nothing is logged.
        val loggers = LoggerRegistry.loggers.values.filter { it.minLevel() <= LogLevel.Debug }
        val message = "Local image status: $status"
        for (logger in loggers) {
            logger.log("MainImageRepository", message, null)
        }

        when (status) {
            is LocalImageStatusInitial -> {
                // Launch mode 2 runs the upload for the local URI. The status is left as it is
                // here, because the branch returns.
                CoroutineLauncher.launch(
                    vm.scope,
                    vm.dispatcher,
                    LocalImageUploadTask(vm, status.localImageUri, null),
                    2
                )
                return
            }

            is Uploaded -> {
                // The remote URL is stored on the view model before the follow-up task is launched
                // with it.
                vm.setImageUrl(status.remoteImageUrl)
                // When nothing is selected, or the selection has no prompt, the task gets an empty
                // prompt.
                val prompt = ValueUtils.currentValue(vm.selectedImage)?.prompt ?: ""
                CoroutineLauncher.launch(
                    vm.scope,
                    vm.dispatcher,
                    UploadedImageTask(vm, status.remoteImageUrl, prompt, null),
                    2
                )
                return
            }

            VideoGenStarted, LocalImageStatusCompleted, LocalImageStatusFailed, null -> {
                return
            }

            is Liked -> {
                val imageState = vm.imageWithPrompt
                // Retries until the copy with the new postId is stored. If the state is null, the
                // new state is also null, and the swap from null to null succeeds on the first
                // try.
                do {
                    val oldState = imageState.value
                    val newState = oldState?.copy(postId = PostId(status.postId))
                } while (!imageState.compareAndSet(oldState, newState))
                // When submission is not allowed, the postId update is kept but the status is not
                // reset.
                if (!vm.canSubmitVideoRequest()) return

                // When there are no generation settings, or they have no mode, the default mode is
                // used for the request.
                val mode = vm.generationSettings?.mode ?: GenerationModes.DEFAULT
                val postAdded = VideoRequestWithUser(status.remoteImageUrl, mode, status.postId)
                vm.videoRepository.submit(postAdded, vm.uuid)
            }
        }

        // Every branch except Liked returns before this point. The loop then writes
        // VideoGenStarted over whatever status is current.
        val statusState = vm.localImageStatus
        do {
            val oldStatus = statusState.value
        } while (!statusState.compareAndSet(oldStatus, VideoGenStarted))
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The first value is the current state and the second is the previous one. The
                // callback fires only on a change into the in-progress state. For example,
                // previous null and current in progress calls it, while in progress on both sides
                // does not.
                val pair = value as ResultPair
                val currentState = pair.first as ChatEvent?
                val previousState = pair.second as ChatEvent?
                if (currentState is ImageSource && previousState !is ImageSource) {
                    viewModel.onImageItemAppeared(currentState.uuid)
                }
            }

            1 -> {
                // The four components come in the order of the combined sources: image, video
                // generations, media resolver and local status.
                val status = value as ResultQuad
                val imageWithPrompt = status.first as ImageWithPrompt
                val previousState = status.second as VideoGenerations
                val resolver = status.third as MediaResolver
                val currentState = status.fourth as LocalImageStatus?

                val localUuid = viewModel.uuid
                // Picks the first item whose uuid equals the view model's uuid. Failed and null
                // items give a null uuid, so they match only if the view model's uuid is also
                // null.
                val prevChat = previousState.items.firstOrNull { item ->
                    val itemUuid = when (item) {
                        is VideoItem -> item.uuid
                        is ImageSource -> item.uuid
                        is EmptyEntry, null -> null
                    }
                    itemUuid == localUuid
                }

                // A VideoGenStarted status becomes Completed while the local item is in progress.
                if (prevChat is ImageSource && currentState is VideoGenStarted) {
                    do {
                        val statusState = viewModel.localImageStatus
                        val oldValue = statusState.value
                    } while (!statusState.compareAndSet(oldValue, LocalImageStatusCompleted))
                }

                // The trigger's invoke maps the current main media to its new value. It runs again
                // on every retry, so each new value is computed from a fresh read.
                val newMedia = resolver.resolve(imageWithPrompt.sourceKey, imageWithPrompt.image.url, imageWithPrompt.variant)
                val mediaUpdate = ReactiveTrigger(imageWithPrompt, newMedia, viewModel, previousState, currentState, 2)
                do {
                    val mainMedia = viewModel.mainMediaState
                    val currentMedia = mainMedia.value
                } while (!mainMedia.compareAndSet(currentMedia, mediaUpdate.invoke(currentMedia) as app.video.model.MainMedia?))
            }

            // The status value is passed on to handleLocalImageStatus, which may launch tasks or
            // rewrite the status.
            2 -> handleLocalImageStatus(value as LocalImageStatus?)

            3 -> {
                // The first value must be in progress and the second a success, and both must be
                // placeholder images. Only then is the in-progress item's image URL stored. With a
                // null second value nothing changes.
                val pair = value as ResultPair
                val videoItem = pair.first as ChatEvent?
                val imageSource = pair.second as ChatEvent?
                if (imageSource != null && MediaUtils.isPlaceholderImage(videoItem) && MediaUtils.isPlaceholderImage(imageSource) && imageSource is VideoItem && videoItem is ImageSource) {
                    val imageUrl = videoItem.imageUrl
                    viewModel.setImageUrl(imageUrl)
                }
            }

            else -> {
                // Sets isGenerating to the Boolean value. A null main media stays null, because
                // copy is never called on it.
                val verbose = value as Boolean
                val mainMedia = viewModel.mainMediaState
                do {
                    val oldViewState = mainMedia.value
                } while (!mainMedia.compareAndSet(
                        oldViewState,
                        oldViewState?.copy(isGenerating = verbose)
                    ))
            }
        }
    }
}
