package app.di

import ai.x.grok.image.work.VideoGenerationWorker
import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import app.video.generation.VideoGenRepository

/**
 * Builds the workers whose dependencies live in the signed-in user's graph. With no user signed in, for a video
 * generation queued for another user (its "user_id"), or for any other worker, it returns null and WorkManager falls
 * back to the worker's (Context, WorkerParameters) constructor.
 */
class UserWorkerFactory(private val userGraph: () -> ServiceContainer?) : WorkerFactory() {
    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? {
        val graph = userGraph() ?: return null
        return when (workerClassName) {
            VideoGenerationWorker::class.java.name ->
                if (workerParameters.inputData.getString("user_id") != graph.userId.id) null
                else VideoGenerationWorker(appContext, workerParameters, graph.videoGenerationNetworkServiceProvider.get() as VideoGenRepository)
            else -> null
        }
    }
}
