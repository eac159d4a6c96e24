/*
 * Maps a status holder's enum ordinal to a label string inside a replace group. Ordinals 0 and 1
 * each produce a label through CardLabel.groupedString, and any other ordinal throws via
 * noWhenBranchMatched. The third argument is read and ignored, and the singleton is passed to
 * filterTabs as the label source.
 */
package app.media.ui

import B.ImageListKeys
import chat.card.CardLabel
import paging.StatusHolder
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl

object StatusLabelProvider : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val holder = p1 as StatusHolder
        val composer = p2 as Composer
        (p3 as Number).toInt()

        with(composer as ComposerImpl) {
            startReplaceGroup(-937490580)
            // A holder value that is not a RememberKeys fails this cast before any label is
            // chosen.
            val label = when ((holder.value() as RememberKeys).ordinal) {
                0 -> CardLabel.groupedString(this, 1014688636, 2131821089, this, false)
                1 -> CardLabel.groupedString(this, 1014692414, 2131821090, this, false)
                else -> throw ImageListKeys.noWhenBranchMatched(1014685899, this, false)
            }
            end(false)
            return label
        }
    }
}
