package io.intercom.android.sdk.m5.components

import app.compose.support.ComposeSupport
import kotlin.jvm.internal.Lambda

/** The attachment sheet's option grid restart lambda (composer, changed), under the help-center SDK's package as the
 *  shrinker placed it: ComposeSupport.attachmentOptionsGrid again. */
class q_2(
    @JvmField val modifier: f4.t_2,
    @JvmField val showCamera: Boolean,
    @JvmField val showCustomize: Boolean,
    @JvmField val options: List<attachments.AttachmentOption>?,
    @JvmField val onOptionClick: Function1<Any?, Unit>,
    @JvmField val changedFlags: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (p2 as Number).toInt()
        ComposeSupport.attachmentOptionsGrid(modifier, showCamera, showCustomize, options, onOptionClick, p1 as T3.o_2,
            T3.A_2.F(changedFlags or 1))
        return Unit
    }
}
