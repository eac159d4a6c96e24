package p8

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.glance.layout.height
import androidx.glance.layout.width
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * A shrunk helper class of static calls the decompiled callers use; each member hands on to the
 * library call it stands for (Compose UI's alpha, kotlin.time's toDuration, Glance's height and width).
 */
object n_2 {
    /** The app graph, reached from the composition's context (its application's component). */
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @JvmStatic fun T(composer: androidx.compose.runtime.Composer): Any =
        (composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b).applicationContext as ai.x.grok.GrokApplication).component<Any>()
    @JvmStatic fun o(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
    @JvmStatic fun V(value: Int, unit: DurationUnit): Duration = value.toDuration(unit)
    /** Glance's GlanceModifier.height(dp) and width(dp). */
    @JvmStatic fun J(modifier: androidx.glance.GlanceModifier, height: Float): androidx.glance.GlanceModifier =
        modifier.height(androidx.compose.ui.unit.Dp(height))
    @JvmStatic fun d0(modifier: androidx.glance.GlanceModifier, width: Float): androidx.glance.GlanceModifier =
        modifier.width(androidx.compose.ui.unit.Dp(width))
    /** The instance of the selected child of a ChildPages value (Decompose). */
    @JvmStatic fun H(pages: com.arkivanov.decompose.value.Value<*>): Any? =
        (pages.value as com.arkivanov.decompose.router.pages.ChildPages<*, *>).let { it.items[it.selectedIndex].instance }
    /** Compose's AnimatedVisibility(visible, modifier, enter, exit, label, content) with the composer; mask bits 1–4 keep the
     *  defaults (the modifier, a fade and expand in, a fade and shrink out). */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun e(visible: Boolean, modifier: Modifier?, enter: androidx.compose.animation.EnterTransition?,
                     exit: androidx.compose.animation.ExitTransition?, label: String?, content: Any,
                     composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        (@androidx.compose.runtime.Composable {
            androidx.compose.animation.AnimatedVisibility(
                visible, modifier ?: Modifier,
                enter ?: (androidx.compose.animation.fadeIn() + androidx.compose.animation.expandIn()),
                exit ?: (androidx.compose.animation.shrinkOut() + androidx.compose.animation.fadeOut()),
                label ?: "AnimatedVisibility",
            ) { (content as (androidx.compose.runtime.Composer, Int) -> Any?)(androidx.compose.runtime.currentComposer, 0) }
        } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    /** Tasks.forResult: a task finished with [value]. */
    @JvmStatic fun A(value: Any?): ea.p = ea.p(value, null)
    /** Tasks.whenAll over finished tasks: fails with the first failure, else succeeds. */
    @JvmStatic fun b0(tasks: List<ea.g_2>): ea.p = tasks.firstOrNull { !it.i() }?.let { ea.p(null, it.f()) } ?: ea.p(null, null)
    /** Tasks.call: [callable]'s result as a finished task (the stand-in's tasks are finished when made), or its failure. */
    @JvmStatic fun r(executor: java.util.concurrent.Executor, callable: java.util.concurrent.Callable<*>): ea.p =
        try {
            ea.p(callable.call(), null)
        } catch (e: Exception) {
            ea.p(null, e)
        }
    /** Tasks.forException: a task failed with [exception]. */
    @JvmStatic fun z(exception: Exception): ea.p = ea.p(null, exception)
    /** The active page's instance of [pages] (Decompose's ChildPages), or null with no page selected. */
    @JvmStatic fun G(pages: com.arkivanov.decompose.router.pages.ChildPages<*, *>): Any? =
        pages.items.getOrNull(pages.selectedIndex)?.instance
}
