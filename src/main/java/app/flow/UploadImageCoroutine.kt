/*
 * Uploads a picked photo with compression on the image repository's IO context. It tracks start,
 * success and error analytics events, each of which also carries the seed's upload source. A
 * success moves the image state to Uploaded with the resolved remote URL. An error resets the
 * image state, emits the survey event and logs at Debug level.
 */
package app.flow

import app.feedback.AnalyticsEvent
import app.logging.LogLevel
import app.logging.LoggerRegistry
import result.Success
import app.ui.util3.ComposeUtils
import app.video.model.Uploaded as LocalImageStatusUploaded
import pellevo_v2.UploadedFileSourceType
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun uploadImageCoroutine(
    viewModel: ImagineViewModel,
    filePath: String
) {
    ImagineViewModel.trackEvent(viewModel, AnalyticsEvent.IMAGE_FEED_IMAGE_UPLOAD_START)
    // Only the upload itself runs on the repository's IO context; the state updates and logging
    // that follow run on the caller's context.
    val result = withContext(viewModel.imageRepository.ioContext) {
        uploadFileCoroutine(
            repository = viewModel.imageRepository,
            uri = filePath,
            sourceType = UploadedFileSourceType.IMAGINE_SELF_UPLOAD_FILE_SOURCE,
            shouldCompressImage = true
        )
    }
    if (result is Success) {
        val metadata = result.value
        val message = "Successfully uploaded image: $filePath"
        LoggerRegistry.loggers.values
            .filter { it.minLevel() <= LogLevel.Debug }
            .forEach { it.log("MainImageRepository", message, null) }
        // The returned file URI goes through resolveSuffix before it is tracked and stored as the
        // remote URL.
        val uri = ComposeUtils.resolveSuffix(metadata.file_uri)
        ImagineViewModel.trackEvent(viewModel, AnalyticsEvent.IMAGE_FEED_IMAGE_UPLOADED, "imageURL" to uri)
        viewModel.imageState.update { LocalImageStatusUploaded(remoteImageUrl = uri) }
    }
    // A result without an error ends here, after the success branch has run.
    val error = result.error ?: return
    ImagineViewModel.trackEvent(viewModel, AnalyticsEvent.IMAGE_FEED_IMAGE_UPLOAD_ERROR)
    ImagineViewModel.resetAndEmit(viewModel)
    val message = "Failed to upload image: $filePath"
    LoggerRegistry.loggers.values
        .filter { it.minLevel() <= LogLevel.Debug }
        .forEach { it.log("MainImageRepository", message, error) }
}
