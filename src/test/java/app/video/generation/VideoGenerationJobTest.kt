/*
 * Builds a VideoGenerationRepository by hand against a backend started for each test, whose
 * address reaches the gRPC layer through a system property. WorkManager is set up with a factory
 * that makes every worker a VideoGenerationWorker on the same network repository. The test
 * enqueues one generation and waits on the repository's videoStates until the entry for its image
 * URL ends in success or failure. Interfaces the test does not exercise are filled with dynamic
 * proxies.
 */
package app.video.generation

import ai.x.grok.GrokApplication
import ai.x.grok.image.work.VideoGenerationWorker
import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import app.datagateway.WorkManagerWrapper
import app.di.AppComponent
import app.di.CurrentUser
import app.feedback.FeatureFlags
import app.feedback.SatisfactionReporter
import app.grok.VideoFeedProvider
import app.grok.media.MediaPostRepository
import app.grpc.GrpcService
import app.grpc.providers.GrpcEndpoint
import app.video.model.FailedVideoState
import app.video.model.PostId
import app.video.model.SuccessVideoState
import app.video.model.TextPrompt
import app.video.model.VideoGenerationState
import connection.ConnectionGate
import grok.media.analytics.MediaLoggingMetadataTracker
import imagine.FeedPagingSourceAssistedFactory
import imagine.FeedPagingSourceFactory
import imagine.MediaPagingSourceAssistedFactory
import imagine.MediaPagingSourceFactory
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import media.MediaRepository
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInBackend

/** A video generation runs as work against the stand-in backend: one on a post the server lacks fails. */
@RunWith(RobolectricTestRunner::class)
class VideoGenerationJobTest {
    private val backend = StandInBackend()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private lateinit var repository: VideoGenerationRepository

    @Before
    fun start() {
        // Set first, before any gRPC client is taken from the component below, so those clients
        // can read this backend's address.
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        val context = RuntimeEnvironment.getApplication()
        val component = AppComponent(context as GrokApplication)
        // Every call on this proxy returns null; a method with a primitive return type would throw
        // when the null is unboxed.
        val reporter = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SatisfactionReporter::class.java)) { _, _, _ -> null } as SatisfactionReporter
        // Every call answers false, so each feature flag reads as off.
        val flags = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FeatureFlags::class.java)) { _, _, _ -> false } as FeatureFlags
        val posts = MediaPostRepository(flags, reporter, Dispatchers.IO, GrpcService(Provider { component.grpcClientProvider.get() }), ConnectionGate())
        val network = VideoGenRepository(scope, component.grpcClientProvider.get(), reporter, ConnectionGate(), Dispatchers.IO)
        // Initialised before the repository's WorkManagerWrapper is made; the factory ignores
        // workerClassName, so any enqueued work runs as a VideoGenerationWorker.
        WorkManager.initialize(context, Configuration.Builder().setWorkerFactory(object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                VideoGenerationWorker(appContext, workerParameters, network)
        }).build())
        val tracker = Provider { MediaLoggingMetadataTracker() }
        repository = VideoGenerationRepository(
            scope,
            Dispatchers.IO,
            MediaRepository(scope, posts, MediaPagingSourceAssistedFactory(MediaPagingSourceFactory(Provider { posts }, tracker))),
            VideoFeedProvider(FeedPagingSourceAssistedFactory(FeedPagingSourceFactory(Provider { posts }, tracker)), scope, Dispatchers.Default),
            network,
            WorkManagerWrapper(context),
            CurrentUser("user-1"),
            posts,
            reporter,
        )
    }

    @After
    fun stop() {
        // Cancelling the shared scope first stops the collectors and jobs started on it before the
        // backend goes away.
        scope.cancel()
        System.clearProperty(GrpcEndpoint.PROPERTY)
        backend.stop()
    }

    /**
     * Waits up to 20 seconds for the first emission in which this URL's first generation is a
     * success or a failure, then returns that state. A timeout throws and fails the test. Both
     * non-null assertions follow a predicate that already required the entry and its first
     * generation to exist.
     */
    private fun ended(imageUrl: String): VideoGenerationState = runBlocking {
        withTimeout(20_000) {
            repository.videoStates.first { states -> states[imageUrl]?.firstGeneration.let { it is SuccessVideoState || it is FailedVideoState } }
        }[imageUrl]!!.firstGeneration!!
    }

    @Test
    fun generationOnAPostTheServerLacksFails() {
        val imageUrl = "https://assets.cdn.example/dog.png"
        repository.enqueueGeneration(TextPrompt("run", PostId("no-such-post"), imageUrl), "uuid-1")
        assertTrue(ended(imageUrl) is FailedVideoState)
    }
}
