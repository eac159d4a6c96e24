/*
 * Recomposes one of ComposeHelpers' composables again with its stored arguments. The stored kind
 * selects the function, and invoke receives the composer as its first argument.
 */
package app.navstack

import kotlin.jvm.internal.Lambda

/** The restart blocks of ComposeHelpers' composables: each recomposes its function with the same arguments. */
class ComposeHelpersRestarter(
    @JvmField val arg: Any?,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
    @JvmField val arg2: Any? = null,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as T3.o_2
        (p2 as Number).toInt()
        // The lowest bit of the stored changed flags is set before F, and the result is passed to
        // the chosen function.
        val flags = T3.A_2.F(changed or 1)
        // Kind 0 reads arg as a Float, kind 11 reads arg and arg2 as a survey slot and a Modifier,
        // and kinds 1 to 9 take no arguments. Any other kind, including 10, goes to loginEffect
        // with arg as a LoginComponent.
        when (kind) {
            0 -> ComposeHelpers.spacer(arg as Float, composer, flags)
            1 -> ComposeHelpers.tinySpacer(composer, flags)
            2 -> ComposeHelpers.extraSmallSpacer(composer, flags)
            3 -> ComposeHelpers.smallSpacer(composer, flags)
            4 -> ComposeHelpers.mediumSpacer(composer, flags)
            5 -> ComposeHelpers.largeSpacer(composer, flags)
            6 -> ComposeHelpers.extraLargeSpacer(composer, flags)
            7 -> ComposeHelpers.hugeSpacer(composer, flags)
            8 -> ComposeHelpers.giantSpacer(composer, flags)
            9 -> ComposeHelpers.largestSpacer(composer, flags)
            11 -> ComposeHelpers.activeChildContent(arg as app.survey.SurveySlotComponent, arg2 as androidx.compose.ui.Modifier, composer, flags)
            else -> ComposeHelpers.loginEffect(arg as grok.login.LoginComponent, composer, flags)
        }
        // The two-argument function type requires a return value, so Unit is returned.
        return Unit
    }
}
