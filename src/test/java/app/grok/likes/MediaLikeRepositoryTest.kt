/*
 * Wires a real MediaPostRepository over gRPC to StandInBackend and wraps it in a
 * MediaLikeRepository. The local like state and the server's liked list can then be checked
 * against each other. SatisfactionReporter and FeatureFlags are java.lang.reflect.Proxy objects,
 * so no implementation of either is needed. The tests cover liking media by URL and unliking it,
 * unliking an unknown local id, and a like the server refuses.
 */
package app.grok.likes

import ai.x.grok.GrokApplication
import api.LikedMediaCacheFactory
import app.di.AppComponent
import app.feedback.FeatureFlags
import app.feedback.SatisfactionReporter
import app.grok.media.ListLikedMediaPostsFlow
import app.grok.media.MediaPostRepository
import app.grpc.GrpcService
import app.grpc.providers.GrpcEndpoint
import connection.ConnectionGate
import grok.media.analytics.MediaLoggingMetadataTracker
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pellevo.ListMediaPostsResponse
import result.Failure
import result.Success
import source.UrlSource
import standin.StandInBackend

/** Like media the user made (no post yet) and unlike it, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class MediaLikeRepositoryTest {
    private val backend = StandInBackend()
    /**
     * SupervisorJob keeps one failing child from cancelling the others; stop() cancels the whole
     * scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Every reporter call returns null, so only its reference- or Unit-returning methods can be
     * called without an unboxing error.
     */
    private val reporter = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SatisfactionReporter::class.java)) { _, _, _ -> null } as SatisfactionReporter
    /**
     * Every method answers false, so all flags read as off; a method with a non-Boolean return
     * would fail its cast.
     */
    private val flags = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FeatureFlags::class.java)) { _, _, _ -> false } as FeatureFlags
    private lateinit var network: MediaPostRepository
    private lateinit var likes: MediaLikeRepository

    @Before
    fun start() {
        // Set before AppComponent is built, so its gRPC client sees the backend's address.
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        val component = AppComponent(RuntimeEnvironment.getApplication() as GrokApplication)
        // The Provider fetches the component's gRPC client lazily, on each get.
        network = MediaPostRepository(flags, reporter, Dispatchers.IO, GrpcService(Provider { component.grpcClientProvider.get() }), ConnectionGate())
        val tracker = MediaLoggingMetadataTracker()
        // Both factory providers return the same network repository and tracker that the test
        // holds.
        likes = MediaLikeRepository(scope, flags, network, LikedMediaCacheFactory(LikedMediaCacheFactory.Providers({ network }, { tracker })))
    }

    @After
    fun stop() {
        scope.cancel()
        System.clearProperty(GrpcEndpoint.PROPERTY)
        backend.stop()
    }

    /**
     * Lists up to 10 liked posts from an empty cursor; a Failure result throws ClassCastException
     * here, failing the test.
     */
    private suspend fun likedOnServer() =
        ((ListLikedMediaPostsFlow(network, 10, "")() as Success).value as ListMediaPostsResponse).posts.map { it.id }

    @Test
    fun newMediaIsPostedLikedAndUnliked() = runBlocking<Unit> {
        val url = "https://assets.cdn.example/cat.png"
        // likeMedia gives the server's post id and the liked URL; with a null post id it creates
        // the post first.
        val (serverId, likedUrl) = (likes.likeMedia(UrlSource(url), "a cat", null) as Success).value
        assertEquals(url, likedUrl)
        // The server now lists exactly this one liked post.
        assertEquals(listOf(serverId.value), likedOnServer())
        // The optimistic post now carries the server's id.
        val shown = withTimeout(30_000) { likes.likeState.first { posts -> posts.any { it.postId == serverId } } }
        assertEquals("a cat", shown.single().prompt)

        // Unliking by the server id should clear the like both on the server and in likeState.
        likes.unlikePost(serverId.value)
        assertEquals(emptyList<String>(), likedOnServer())
        // Waits until the local state drops the post as well.
        withTimeout(30_000) { likes.likeState.first { posts -> posts.none { it.postId == serverId } } }
    }

    @Test
    fun unlikingAnUnknownLocalIdSendsNothing() = runBlocking<Unit> {
        val (serverId, _) = (likes.likeMedia(UrlSource("https://assets.cdn.example/dog.png"), "a dog", null) as Success).value
        // The id follows the local-media form but matches nothing, so the server's list must keep
        // only the dog.
        likes.unlikePost("LocalMedia_unknown")
        assertEquals(listOf(serverId.value), likedOnServer())
    }

    @Test
    fun aRefusedLikeTakesBackItsPost() = runBlocking<Unit> {
        // The server holds no post of this id, so it refuses the like.
        assertTrue(likes.likeMedia(UrlSource("https://assets.cdn.example/owl.png"), "an owl", "post-unknown") is Failure)
        // After the refusal, the local state holds no post at all.
        assertEquals(emptyList<String>(), likes.likeStateFlow.value.posts.map { it.prompt })
    }
}
