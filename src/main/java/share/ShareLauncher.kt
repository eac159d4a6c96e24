/*
 * Builds Android share-sheet intents and starts them from the held activity. share picks the MIME
 * type, stream URI, clip data and flags by the kind of ShareContent, then passes them to
 * createShareIntent. createShareIntent wraps an ACTION_SEND intent in a system chooser. Image and
 * video paths are parsed into URIs and sent with a read grant; text goes as EXTRA_TEXT.
 */
package share

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import ai.x.grok.R
import androidx.activity.ComponentActivity
import sharing.ImageContent
import sharing.ShareContent
import sharing.TextContent
import sharing.VideoContent

class ShareLauncher(
    activity: ComponentActivity
) {

    val activity: Activity = activity

    fun createShareIntent(
        type: String = "text/plain",
        text: String? = null,
        uri: Uri? = null,
        clipData: ClipData? = null,
        flags: Int = 0,
        chooserTitle: String = activity.getString(R.string.dialog_share_title)
    ): Intent {
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            setType(type)
            text?.let { putExtra(Intent.EXTRA_TEXT, it) }
            uri?.let { putExtra(Intent.EXTRA_STREAM, it) }
            // Putting the URI in clipData as well as EXTRA_STREAM lets
            // FLAG_GRANT_READ_URI_PERMISSION reach the app the user picks.
            clipData?.let { this.clipData = it }
        }
        // Flags go on the inner send intent, not the chooser; the default 0 adds nothing.
        return Intent.createChooser(sendIntent.apply { addFlags(flags) }, chooserTitle)
    }

    fun share(content: ShareContent) {
        val intent: Intent = when (content) {
            is ImageContent -> {
                // The path string is parsed as-is and serves as both the stream extra and the raw
                // clip item.
                val uri = Uri.parse(content.imagePath)

                createShareIntent(
                    type = "image/*",
                    uri = uri,
                    clipData = ClipData.newRawUri(null, uri),
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            }
            is VideoContent -> {
                val uri = Uri.parse(content.videoPath)

                createShareIntent(
                    type = "video/*",
                    uri = uri,
                    clipData = ClipData.newRawUri(null, uri),
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            }
            is TextContent -> {
                // Type is left at the text/plain default; the title equals the parameter default.
                val title = activity.getString(R.string.dialog_share_title)
                createShareIntent(
                    text = content.text,
                    chooserTitle = title
                )
            }
        }
        activity.startActivity(intent)
    }
}
