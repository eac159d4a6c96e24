package B

import kotlin.jvm.internal.Lambda

/** Restart lambdas (composer, changed) of r8/FeedbackEvent's modifier-only composables: kind 8 the loading
 *  indicator. */
class b_2(@JvmField val modifier: f4.t_2, @JvmField val changedFlags: Int, @JvmField val kind: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (p2 as Number).toInt()
        when (kind) {
            else -> r8.FeedbackEvent.loadingIndicator(modifier, p1 as T3.o_2, T3.A_2.F(changedFlags or 1))
        }
        return Unit
    }
}

/** Restart lambdas (composer, changed) of r8/FeedbackEvent's icon actions (onClick, modifier): kind 12 the icon
 *  action, 13 the labelled action. */
class c_2(@JvmField val onClick: Function0<*>, @JvmField val modifier: f4.t_2, @JvmField val changedFlags: Int, @JvmField val kind: Int) :
    Lambda<Any?>(2), (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (p2 as Number).toInt()
        val changed = T3.A_2.F(changedFlags or 1)
        when (kind) {
            13 -> r8.FeedbackEvent.ComposeAction(changed, p1 as T3.o_2, modifier, onClick as Function0<Any?>)
            else -> r8.FeedbackEvent.iconAction(changed, p1 as T3.o_2, modifier, onClick as Function0<Any?>)
        }
        return Unit
    }
}

/** A code block's copy action (kind 2): puts the text on the clipboard of [context]. */
class l_2(@JvmField val context: android.content.Context, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val clipboard = context.getSystemService(android.content.ClipboardManager::class.java)
        clipboard?.setPrimaryClip(android.content.ClipData.newPlainText("code", p1 as CharSequence))
        return Unit
    }
}

/** The tool-usage row's label (composer, changed): the label as rich text in the row's scope. Guess: [expanded] is not
 *  read for the label. */
class C_2(@JvmField val scope: bc.S_2, @JvmField val expanded: Boolean, @JvmField val label: String) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        app.ui.compose.inComposer(composer) { androidx.compose.material3.Text(label) }
        return Unit
    }
}
