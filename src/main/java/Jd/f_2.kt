package Jd

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** A badge's text style: its text colour over its background (packed colours). */
fun f_2(color: Long, background: Long): TextStyle = TextStyle(color = Color(color.toULong()), background = Color(background.toULong()))
