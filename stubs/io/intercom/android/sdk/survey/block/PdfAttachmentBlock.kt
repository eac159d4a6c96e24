// Stands in for the Intercom SDK's PDF attachment block (not served): a tap opens the attachment in the
// device's viewer (true when one was started); the four texts the caller hands on (its conversation's names) are not read here.
package io.intercom.android.sdk.survey.block

import android.content.Context
import android.content.Intent
import android.net.Uri
import io.intercom.android.sdk.blocks.lib.models.BlockAttachment

@Suppress("UNUSED_PARAMETER")
fun a(context: Context, attachment: BlockAttachment, a: String?, b: String?, c: String?, d: String?): Boolean {
    val url = attachment.url ?: return false
    context.startActivity(
        Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), attachment.contentType ?: "application/pdf")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
    )
    return true
}
