package messages

import android.content.Context
import dagger.internal.Factory
import errors.AttachmentMessageUtil
import javax.inject.Provider

class AttachmentMessageUtilFactory(private val context: Provider<Context>) : Factory<AttachmentMessageUtil> {
    override fun get(): AttachmentMessageUtil = AttachmentMessageUtil()
}
