/*
 * Wraps content drawing with a border. A non-zero mode passes a mode-0 copy to j4.f_2.a. The
 * mode-0 copy calls V.a() and, when before is non-null, adds one ImageOptionsCard.drawBorder call
 * with borderWidth, placed by comparing before with after.
 */
package app.ui.effects2

import F4.V
import F4.a
import j4.a

import ai.x.grok.image.ui.internal.ImageOptionsCard

import attachment.Attachment

import bf.H_2

class BorderDrawer(
    private val before: Attachment?,
    private val after: Attachment?,
    private val borderWidth: Float,
    private val mode: Int
) : rf.c_2 {

    override fun invoke(drawScope: Any?): Any {
        return when (mode) {
            0 -> {
                val scope = drawScope as o4.c_2
                val leftAttachment = before
                // A null before skips the border entirely, whatever after holds.
                if (leftAttachment == null) {
                    (scope as V).a()
                } else {
                    val rightAttachment = after
                    // Same attachment: border goes under the content, otherwise on top
                    if (leftAttachment.equals(rightAttachment)) {
                        ImageOptionsCard.drawBorder(scope, borderWidth)
                    }
                    (scope as V).a()
                    // This test is the negation of the earlier one, so drawBorder runs exactly
                    // once when before is non-null.
                    if (!leftAttachment.equals(rightAttachment)) {
                        ImageOptionsCard.drawBorder(scope, borderWidth)
                    }
                }
                Unit
            }
            else -> {
                (drawScope as j4.f_2).a(
                    BorderDrawer(
                        before,
                        after,
                        borderWidth,
                        0
                    )
                )
            }
        }
    }
}
