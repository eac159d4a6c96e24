package app.common

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

/** A text's semantics block, by kind (WidgetContent 12 remembers kind 5: the text is a heading; guess, no file shows more kinds). */
class SemanticsConfigurer(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        if (kind == 5) (receiver as SemanticsPropertyReceiver).heading()
        return Unit
    }
}
