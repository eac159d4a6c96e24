package imagine

import ai.x.grok.GrokApplication
import androidx.paging.PagingSource
import app.di.AppComponent
import app.feedback.FeatureFlags
import app.feedback.SatisfactionReporter
import app.grok.media.MediaPostRepository
import app.grpc.GrpcService
import app.grpc.providers.GrpcEndpoint
import app.video.model.GrokMediaPost
import connection.ConnectionGate
import grok.media.analytics.MediaLoggingMetadataTracker
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import media.MediaReference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pellevo.MediaPostType
import standin.StandInBackend

/** The public feed pages through the image posts (the video feed flag is off), a page at a time, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class FeedPagingTest {
    private val backend = StandInBackend()

    @After
    fun stop() {
        System.clearProperty(GrpcEndpoint.PROPERTY)
        backend.stop()
    }

    @Test
    fun feedPagesThroughImagePosts() = runBlocking {
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        val component = AppComponent(RuntimeEnvironment.getApplication() as GrokApplication)
        val reporter = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SatisfactionReporter::class.java)) { _, _, _ -> null } as SatisfactionReporter
        val flags = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FeatureFlags::class.java)) { _, _, _ -> false } as FeatureFlags
        val repository = MediaPostRepository(flags, reporter, Dispatchers.IO, GrpcService(Provider { component.grpcClientProvider.get() }), ConnectionGate())
        repeat(FeedPagingSource.PAGE_SIZE + 1) { repository.createMediaPost(MediaReference("https://assets.cdn.example/$it.png"), MediaPostType.MEDIA_POST_TYPE_IMAGE) }
        repository.createMediaPost(MediaReference("https://assets.cdn.example/clip.mp4"), MediaPostType.MEDIA_POST_TYPE_VIDEO)
        val source = FeedPagingSourceAssistedFactory(FeedPagingSourceFactory(Provider { repository }, Provider { MediaLoggingMetadataTracker() })).create()

        val first = source.load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page<String, GrokMediaPost>
        assertEquals(FeedPagingSource.PAGE_SIZE, first.data.size)
        val second = source.load(PagingSource.LoadParams.Append(first.nextKey!!, 20, false)) as PagingSource.LoadResult.Page<String, GrokMediaPost>
        assertEquals(listOf("https://assets.cdn.example/20.png"), second.data.map { it.imageUrl })
        assertNull(second.nextKey)
    }
}
