/*
 * Uses the same wiring as the like repository tests, talking to StandInBackend over gRPC. The
 * reporter proxy records the event name from each trackEvent call, so a test can check that an
 * error was reported. The first test creates an image post, likes it, sees it listed, unlikes it
 * and sees the list empty. The second sends each call for an id the server lacks and expects
 * failures, a NOT_FOUND status for the like, and the like error event.
 */
package app.grok.media

import ai.x.grok.GrokApplication
import app.di.AppComponent
import app.feedback.FeatureFlags
import app.feedback.SatisfactionReporter
import app.grpc.GrpcService
import app.grpc.providers.GrpcEndpoint
import com.squareup.wire.GrpcException
import com.squareup.wire.GrpcStatus
import connection.ConnectionGate
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import media.MediaReference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pellevo.ListMediaPostsResponse
import pellevo.MediaPostType
import result.Failure
import result.Success
import standin.StandInBackend

/** Like and unlike media and list the liked posts, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class MediaLikesJobTest {
    private val backend = StandInBackend()
    private val events = mutableListOf<String>()
    /**
     * Takes trackEvent's second argument as the event name; every call returns null.
     */
    private val reporter = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SatisfactionReporter::class.java)) { _, method, args ->
        if (method.name == "trackEvent") events += args[1] as String
        null
    } as SatisfactionReporter
    private val flags = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FeatureFlags::class.java)) { _, _, _ -> false } as FeatureFlags
    private lateinit var repository: MediaPostRepository

    @Before
    fun start() {
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        val component = AppComponent(RuntimeEnvironment.getApplication() as GrokApplication)
        repository = MediaPostRepository(flags, reporter, Dispatchers.IO, GrpcService(Provider { component.grpcClientProvider.get() }), ConnectionGate())
    }

    @After
    fun stop() {
        System.clearProperty(GrpcEndpoint.PROPERTY)
        backend.stop()
    }

    private suspend fun likedIds() =
        ((ListLikedMediaPostsFlow(repository, 10, "")() as Success).value as ListMediaPostsResponse).posts.map { it.id }

    @Test
    fun likedPostIsListedUntilUnliked() = runBlocking {
        // createMediaPost returns the new post's id wrapper; .value is its string form.
        val liked = (repository.createMediaPost(MediaReference("https://assets.cdn.example/cat.png"), MediaPostType.MEDIA_POST_TYPE_IMAGE) as Success).value
        assertTrue(LikeMediaPostFlow(repository, liked.value)() is Success)
        assertEquals(listOf(liked.value), likedIds())
        // The runner is invoked with the test's coroutine scope and returns Success(Unit) when the
        // unlike succeeds.
        assertEquals(Success(Unit), UnlikeMediaPostRunner(repository, liked.value)(this))
        assertEquals(emptyList<String>(), likedIds())
    }

    @Test
    fun callsOnAMissingPostFail() = runBlocking {
        val like = LikeMediaPostFlow(repository, "no-such-post")() as Failure
        // The gRPC failure travels as a GrpcException carrying the server's NOT_FOUND status.
        assertEquals(GrpcStatus.NOT_FOUND, (like.throwable as GrpcException).grpcStatus)
        assertTrue(UnlikeMediaPostRunner(repository, "no-such-post")(this) is Failure)
        assertTrue(GetMediaPostFlow(repository, "no-such-post")() is Failure)
        // The failed like was reported through trackEvent under this name.
        assertTrue("grpc_like_media_post_error" in events)
    }
}
