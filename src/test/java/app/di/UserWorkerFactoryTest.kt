package app.di

import ai.x.grok.GrokApplication
import app.grpc.providers.GrpcEndpoint
import app.image.ImageAsset
import app.image.ImagineImage
import app.video.generation.VideoGenerationRepository
import app.video.model.FailedVideoState
import app.video.model.PostId
import app.video.model.SuccessVideoState
import kotlinx.coroutines.flow.first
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
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        signIn()
        val repository = app.userComponent!!.videoGenerationRepositoryProvider.get() as VideoGenerationRepository

        val imageUrl = "https://assets.cdn.example/cat.png"
        assertTrue(repository.generateVideo(ImagineImage(ImageAsset(imageUrl), null, "a cat", PostId("local")), null) is Success)
        val ended = withTimeout(20_000) {
            repository.videoStates.first { it[imageUrl]?.firstGeneration.let { g -> g is SuccessVideoState || g is FailedVideoState } }
        }[imageUrl]!!.firstGeneration
        assertTrue(ended.toString(), ended is SuccessVideoState)
    }
}
