package C3

import kotlin.jvm.internal.Lambda

/** Merged composable lambdas (composer, changed) over one value, switching on kind: 19 is a survey text question's
 *  placeholder text; 6 a card's text (helpers/ComposeUtils.cardContainer). */
class q_2(
    @JvmField val kind: Int,
    @JvmField val value: Any?,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer
        val changed = (p2 as Number).toInt()
        when (kind) {
            6 -> if ((changed and 3) == 2 && composer.skipping) composer.skipToGroupEnd()
                else app.ui.compose.inComposer(composer) { androidx.compose.material3.Text((value as s.f0_2).text) }
            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    P3.J5_2.b((value as survey.TextQuestion).placeholder, null, 0L, null, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                }
            }
        }
        return Unit
    }
}
