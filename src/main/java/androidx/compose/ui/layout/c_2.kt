package androidx.compose.ui.layout

/**
 * The window-insets rulers Android Compose UI provides to each layout (app.compose.dispatch.BranchingLambda1 kind 0):
 * [b] every insets type's rulers, [a] provides one set of insets values to a set of rulers for a layout of the
 * given size (the right and bottom rulers measured from the layout's far edges).
 */
object c_2 {
    @JvmField
    val b: List<WindowInsetsRulers> = WindowInsetsRulers.run {
        listOf(
            StatusBars, NavigationBars, CaptionBar, Ime, SystemGestures, MandatorySystemGestures, TappableElement,
            DisplayCutout, Waterfall,
        )
    }

    @JvmStatic
    fun a(scope: RulerScope, rulers: Any?, insets: Any?, width: Int, height: Int) {
        val r = rulers as RectRulers
        val values = insets as D4.InsetsValues
        with(scope) {
            r.left provides values.left.toFloat()
            r.top provides values.top.toFloat()
            r.right provides (width - values.right).toFloat()
            r.bottom provides (height - values.bottom).toFloat()
        }
    }
}
