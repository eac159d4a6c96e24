/*
 * Supplies AttachmentMessageUtil: each get builds a new instance with no constructor arguments.
 */
package messages

import android.content.Context
import errors.AttachmentMessageUtil
import javax.inject.Provider

class AttachmentMessageUtilFactory(private val context: Provider<Context>) : Provider<AttachmentMessageUtil> {
    override fun get(): AttachmentMessageUtil = AttachmentMessageUtil()
}
