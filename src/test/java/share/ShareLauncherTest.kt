/*
 * Checks that ShareLauncher starts the system chooser, titled "Share", around a send intent: plain
 * text for text content, and an image stream with read permission for image content.
 */
package share

import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sharing.ImageContent
import sharing.TextContent

/** Sharing opens the system chooser around a send intent that carries the content. */
@RunWith(RobolectricTestRunner::class)
class ShareLauncherTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun sent(): Intent {
        // Robolectric records started activities instead of launching them; this takes the next
        // one, so each test reads the chooser that its own share call started.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Share", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        // The inner send intent is carried as the chooser's EXTRA_INTENT and read with the untyped
        // getter, hence the deprecation suppression.
        @Suppress("DEPRECATION")
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    @Test
    fun sharingTextSendsItAsPlainText() {
        ShareLauncher(activity).share(TextContent("https://share.example/c/1"))
        val send = sent()
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals("https://share.example/c/1", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun sharingAnImageGrantsTheChosenAppReadAccessToItsUri() {
        ShareLauncher(activity).share(ImageContent("content://media/images/7"))
        val send = sent()
        assertEquals("image/*", send.type)
        @Suppress("DEPRECATION")
        assertEquals(Uri.parse("content://media/images/7"), send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        // The URI is also expected as the first clipData item, alongside EXTRA_STREAM.
        assertEquals(Uri.parse("content://media/images/7"), send.clipData!!.getItemAt(0).uri)
        // Masking keeps only the read-grant bit, so other flags on the intent don't affect the
        // check.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
}
