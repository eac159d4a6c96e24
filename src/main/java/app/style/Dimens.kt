package app.style

import androidx.compose.ui.text.style.LineBreak

/** The line break a widget text's style takes (WidgetContent 11; guess: LineBreak.Simple). */
object Dimens {
    val standard: LineBreak = LineBreak.Simple
}
