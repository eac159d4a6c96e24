package d1

/** The app's accent colour (r8/FeedbackEvent's themed gradients): [a] the brand accent, and a(composer) the radial
 *  glow drawn under the static gradient. Guess: no file gives their values, which are placeholders. */
object a_2 {
    @JvmField val a: Long = androidx.compose.ui.graphics.Color(0xFF6E56CF).value.toLong()

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun a(composer: androidx.compose.runtime.Composer): Long = androidx.compose.ui.graphics.Color(0x336E56CF).value.toLong()
}
