package app.video2

import javax.inject.Provider

/** What [ai.x.grok.image.video.GrokGeneratedVideoDownloadService] takes from the app graph. */
class DownloadServiceDependencies(
    val videoDownloader: Provider<VideoDownloader>,
)
