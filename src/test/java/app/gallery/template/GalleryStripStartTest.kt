package app.gallery.template

import ai.x.grok.GrokApplication
import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.media.ExifInterface
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import app.component.ImagineComponent
import app.di.AppComponent
import app.grok.home.ImageFeedChild
import app.root.MainChild
import app.video.model.GalleryPermission
import com.arkivanov.decompose.router.pages.ChildPages
import app.grpc.providers.GrpcEndpoint
import app.grpc.providers.ImagineSocketEndpoint
import chat.card.click
import chat.card.until
import chat.card.waitFor
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowInstrumentation
import standin.StandInBackend
import chat.card.signIn
import chat.card.launchApp
import chat.card.screen

/**
 * A signed-in start from an imagine link, with a photo on the device, reads the photo permission as denied; granted
 * while the app is away, it is read again as the app comes back, and the photo's tile shows in the image page's
 * gallery strip (target/screen-gallery-strip.png); a tapped tile's photo is uploaded, turned upright.
 */
@RunWith(RobolectricTestRunner::class)
class GalleryStripStartTest {
    /** The device's MediaStore images: each inserted photo numbered, listed newest first. */
    class MediaStoreProvider : ContentProvider() {
        private val ids = mutableListOf<Long>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, (ids.size + 1L).also { ids.add(0, it) })
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.Media._ID)).apply { ids.forEach { addRow(arrayOf<Any>(it)) } }
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun getType(uri: Uri) = "image/png"
    }

    private val backend = StandInBackend()

    @Before
    fun start() {
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        System.setProperty(ImagineSocketEndpoint.PROPERTY, backend.imagineSocket.url)
    }

    @After
    fun stop() {
        System.clearProperty(GrpcEndpoint.PROPERTY)
        System.clearProperty(ImagineSocketEndpoint.PROPERTY)
        backend.stop()
    }

    @Test
    fun theStripShowsTheDevicesPhotoAndATappedOneIsUploaded() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        val component = app.component<AppComponent>()
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        val photo = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())!!
        // A photo taken held sideways: its pixels are wide, and its EXIF says to turn them a quarter.
        val taken = File.createTempFile("photo", ".jpg").apply { deleteOnExit() }
        ImageIO.write(BufferedImage(64, 32, BufferedImage.TYPE_INT_RGB), "jpg", taken)
        ExifInterface(taken.path).run { setAttribute(ExifInterface.TAG_ORIENTATION, "${ExifInterface.ORIENTATION_ROTATE_90}"); saveAttributes() }
        shadowOf(app.contentResolver).registerInputStreamSupplier(photo) { taken.inputStream() }
        signIn()
        val activity = launchApp("https://grok.example/imagine")
        val content = activity.screen
        val pager = (activity.root.stack.value.active.instance as MainChild).component.pager
        val page = ((pager.pagerState.value as ChildPages<*, *>).let { it.items[it.selectedIndex].instance } as ImageFeedChild).component as ImagineComponent
        until { page.uiStateHolder.value.localGalleryState.permissionState.galleryPermission == GalleryPermission.DENIED }
        // The user grants the permission (in the system's settings) while the app is away.
        ShadowInstrumentation.getInstrumentation().callActivityOnStop(activity)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        ShadowInstrumentation.getInstrumentation().callActivityOnStart(activity)

        val tile = content.waitFor(photo.toString(), described = true)
        File("target/screen-gallery-strip.png").writeBytes(content.capturePng())

        tile.click()
        until { backend.uploads.isNotEmpty() }
        // It goes up upright.
        val uploaded = ImageIO.read(backend.uploads.values.single().content.toByteArray().inputStream())
        assertEquals(32 to 64, uploaded.width to uploaded.height)
    }
}
