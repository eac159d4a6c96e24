package F1

import androidx.compose.ui.graphics.Color

/** The colours the animated glow picks from (r8/FeedbackEvent.animatedGradientGlow): [a] for its first mode, [b] for
 *  its second. Guess: no file gives them, so they are placeholders. */
object e_2 {
    @JvmField val a: List<Color> = listOf(Color(0xFF1D9BF0), Color(0xFF7856FF), Color(0xFF00BA7C), Color(0xFFF91880))
    @JvmField val b: List<Color> = listOf(Color(0xFFFFD400), Color(0xFFFF7A00), Color(0xFFF91880), Color(0xFF7856FF))
}
