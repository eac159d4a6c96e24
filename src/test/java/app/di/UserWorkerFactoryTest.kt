/*
 * Runs video generation through WorkManager against a local backend whose address is passed in a
 * system property and cleared after each test. The first test signs in, asks the user's repository
 * to generate a video from an image URL, and waits on the repository's video states for the
 * result. The second test enqueues the worker directly with input tagged for a user other than the
 * one signed in. It checks that the work fails without creating any video post.
 */
package app.di

import ai.x.grok.GrokApplication
import ai.x.grok.image.work.VideoGenerationWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import auth.Session
import auth.SessionStatus
import app.grpc.providers.GrpcEndpoint
import app.video.model.UrlVideoRequest
import app.video.work.VideoGenerationInput
import chat.card.until
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import pellevo.MediaPostType
import app.image.ImageAsset
import app.image.ImagineImage
import app.video.generation.VideoGenerationRepository
import app.video.model.FailedVideoState
import app.video.model.PostId
import app.video.model.SuccessVideoState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import result.Success
import standin.StandInBackend
import chat.card.signIn

/** The app's WorkManager builds the video generation worker from the signed-in user's graph. */
@RunWith(RobolectricTestRunner::class)
class UserWorkerFactoryTest {
    private val backend = StandInBackend()

    @After
    fun stop() {
        System.clearProperty(GrpcEndpoint.PROPERTY)
        backend.stop()
    }

    @Test
    fun videoGeneratedThroughTheUsersGraph() = runBlocking {
        // start returns the backend's endpoint, which the app's gRPC client reads from this
        // property.
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        signIn()
        val repository = app.userComponent!!.videoGenerationRepositoryProvider.get() as VideoGenerationRepository

        val imageUrl = "https://assets.cdn.example/cat.png"
        // The outcome arrives later in videoStates, keyed by the image URL.
        assertTrue(repository.generateVideo(ImagineImage(ImageAsset(imageUrl), null, "a cat", PostId("local")), null) is Success)
        val ended = withTimeout(20_000) {
            // Either end state stops the wait, so a failure reaches the assertion below and is
            // printed through toString.
            repository.videoStates.first { it[imageUrl]?.firstGeneration.let { g -> g is SuccessVideoState || g is FailedVideoState } }
        }[imageUrl]!!.firstGeneration
        assertTrue(ended.toString(), ended is SuccessVideoState)
    }

    /** A generation queued for a user who has since signed out is not run for the user signed in now. */
    @Test
    fun aGenerationQueuedForAnotherUserIsNotRunForTheSignedInOne() = runBlocking {
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        app.component<AppComponent>().credentialsRepositoryProvider.get().setSession(Session("user-2", SessionStatus.Active))
        until { app.userComponent?.userId?.id == "user-2" }

        val input = VideoGenerationInput(UrlVideoRequest("https://assets.cdn.example/cat.png", null, ""), "uuid-1")
        val work = OneTimeWorkRequest.Builder(VideoGenerationWorker::class.java).addTag("uuid:uuid-1")
            .setInputData(workDataOf("input_data" to Json.encodeToString(VideoGenerationInput.serializer(), input), "user_id" to "user-1")).build()
        // REPLACE drops any earlier work under the same unique name, so only this request runs.
        WorkManager.getInstance(app).enqueueUniqueWork("video_generation", ExistingWorkPolicy.REPLACE, work)
        // singleOrNull gives null until exactly one work info has the tag; the wait ends when its
        // state is finished, in at most 30 seconds.
        val ended = withTimeout(30_000) { WorkManager.getInstance(app).getWorkInfosByTagFlow("uuid:uuid-1").map { it.singleOrNull()?.state }.first { it?.isFinished == true } }
        assertEquals(WorkInfo.State.FAILED, ended)
        assertTrue(backend.posts.values.none { it.type == MediaPostType.MEDIA_POST_TYPE_VIDEO })
    }
}
