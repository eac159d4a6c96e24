/*
 * Four restart lambdas, each called with (composer, changed), re-run one composable by casting the
 * values captured at construction back to that composable's parameter types. Each one picks its
 * composable from its kind field. It checks that the second argument is a Number but does not use
 * its value. Instead it passes T3.A_2.F(changedFlags or 1) as the changed argument. z_2 fixes the
 * kind in its constructors, and r_2 fixes it for its six-value layout but takes it from the caller
 * for the five-value ones. o_2 and A_2 take any kind, and a kind paired with the wrong values
 * fails at the first cast with ClassCastException.
 */
package B

import app.compose.support.ComposeSupport
import kotlin.jvm.internal.Lambda

/** Restart lambdas (composer, changed) of ComposeSupport's composables. z_2: the chart view (code, type, showChart,
 *  modifier), 1 r8/FeedbackEvent's tool-usage row; o_2 switches on kind: 1 the chart's WebView (view, script, onLoaded), 10 a back-stack entry's
 *  composition locals (entry, saveableStateHolder, content). */
class z_2 private constructor(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val changedFlags: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    /**
     * Chart view restart with kind 0, so invoke takes the else branch and reads the four values as
     * code, type, showChart and modifier.
     */
    constructor(code: String, type: String, showChart: Boolean, modifier: f4.t_2, changed: Int) :
        this(code, type, showChart, modifier, changed, 0)

    /** r8/FeedbackEvent's tool-usage row (scope, tool call, modifier, expanded). */
    constructor(scope: bc.S_2, toolCall: ac.p0_2, modifier: f4.t_2, expanded: Boolean, changed: Int) :
        this(scope, toolCall, modifier, expanded, changed, 1)

    /**
     * The changed argument comes from the stored flags with bit 0 forced on by or 1; for example,
     * stored 4 becomes 5 before T3.A_2.F.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (p2 as Number).toInt()
        when (kind) {
            // Only the scope-taking constructor sets kind 1; toolUsageRow runs as an extension
            // with first as its receiver.
            1 -> with(r8.FeedbackEvent) {
                (first as bc.S_2).toolUsageRow(second as ac.p0_2, third as f4.t_2, fourth as Boolean, p1 as T3.o_2,
                    T3.A_2.F(changedFlags or 1))
            }
            else -> ComposeSupport.chartView(first as String, second as String, third as Boolean, fourth as f4.t_2,
                p1 as T3.o_2, T3.A_2.F(changedFlags or 1))
        }
        return Unit
    }
}

/**
 * Restart lambda over three values. Kind 10 re-runs viewModelLocals with an E6.l_2, a c4.e_2 and a
 * b4.d_2, and every other kind re-runs chartWebView, so the caller must pair the kind with the
 * matching values.
 */
class o_2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val changedFlags: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    /**
     * The cast to Function0<Unit> checks only for Function0, because the return type is erased at
     * run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (p2 as Number).toInt()
        when (kind) {
            10 -> ComposeSupport.viewModelLocals(first as E6.l_2, second as c4.e_2, third as b4.d_2, p1 as T3.o_2,
                T3.A_2.F(changedFlags or 1))
            else -> ComposeSupport.chartWebView(first as android.webkit.WebView, second as String,
                third as Function0<Unit>, p1 as T3.o_2, T3.A_2.F(changedFlags or 1))
        }
        return Unit
    }
}

/** Restart lambdas (composer, changed) of ComposeSupport's composables over two values: kind 8 the back-stack
 *  entry's saveable state host (saveableStateHolder, content); 0 r8/FeedbackEvent's tool call content (scope, tool call). */
class A_2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val changedFlags: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (p2 as Number).toInt()
        // Kind 10 routes to cardContainer and kind 0 to the tool call content. Any other kind, 8
        // among them, routes to viewModelStoreHost.
        when (kind) {
            10 -> helpers.ComposeUtils.cardContainer(first as s.f0_2, second as f4.t_2, p1 as T3.o_2, T3.A_2.F(changedFlags or 1))
            0 -> r8.FeedbackEvent.ComposeContent(first as bc.S_2, second as ac.p0_2, p1 as T3.o_2, T3.A_2.F(changedFlags or 1))
            else -> ComposeSupport.viewModelStoreHost(first as c4.e_2, second as b4.d_2, p1 as T3.o_2,
                T3.A_2.F(changedFlags or 1))
        }
        return Unit
    }
}

/** Restart lambdas (composer, changed) of ComposeSupport's composables: kind 18 the profile row (onProfileClick,
 *  avatarUrl, name, subtitle, modifier); the seven-value constructor is the markdown node's (scope, node,
 *  customRenderer, childRenderer, options, highlighter). */
class r_2 private constructor(
    @JvmField val values: Array<Any?>,
    @JvmField val changedFlags: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    /**
     * Profile row slots in order are onProfileClick, avatarUrl, name, subtitle and modifier. The
     * caller's kind must be 18 for this layout, since the else branch reads v[5] and a five-slot
     * array throws ArrayIndexOutOfBoundsException there.
     */
    constructor(onProfileClick: Function0<Unit>, avatarUrl: String?, name: String, subtitle: String?, modifier: f4.t_2,
                changed: Int, kind: Int) : this(arrayOf(onProfileClick, avatarUrl, name, subtitle, modifier), changed, kind)

    /**
     * This six-slot layout is fixed to kind 0 and is the only one with slot 5, the highlighter the
     * else branch reads.
     */
    constructor(scope: com.halilibo.richtext.ui.RichTextScope, node: com.halilibo.richtext.markdown.node.AstNode?,
                customRenderer: Function4<com.halilibo.richtext.markdown.node.AstNode, Any?, T3.o_2, Int, Any?>?,
                childRenderer: Function4<com.halilibo.richtext.markdown.node.AstNode, Any?, T3.o_2, Int, Any?>?,
                options: com.halilibo.richtext.ui.string.RichTextRenderOptions, highlighter: H2.d_2?, changed: Int) :
        this(arrayOf(scope, node, customRenderer, childRenderer, options, highlighter), changed, 0)

    /** helpers/ComposeUtils.markdownNode's restart (kind 7): scope, node, trace chain, render options, animation state. */
    constructor(scope: bc.S_2, node: ac.L_2, traceChain: Function4<Any?, Any?, Any?, Any?, Any?>, options: dc.e_2, state: dc.c_2,
                changed: Int, kind: Int) : this(arrayOf(scope, node, traceChain, options, state), changed, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (p2 as Number).toInt()
        val composer = p1 as T3.o_2
        val changed = T3.A_2.F(changedFlags or 1)
        // The slot order is set by whichever constructor built the array, and each branch reads
        // the slots by position.
        val v = values
        when (kind) {
            // Kind 7 comes from the five-value markdown constructor, whose slots 0 to 4 are scope,
            // node, trace chain, options and state.
            7 -> helpers.ComposeUtils.markdownNode(v[0] as bc.S_2, v[1] as ac.L_2, v[2] as Function4<Any?, Any?, Any?, Any?, Any?>,
                v[3] as dc.e_2, v[4] as dc.c_2, composer, changed)
            18 -> ComposeSupport.profileRow(v[0] as Function0<Unit>, v[1] as String?, v[2] as String, v[3] as String?,
                v[4] as f4.t_2, composer, changed)
            else -> ComposeSupport.markdownNode(v[0] as com.halilibo.richtext.ui.RichTextScope,
                v[1] as com.halilibo.richtext.markdown.node.AstNode?,
                v[2] as Function4<com.halilibo.richtext.markdown.node.AstNode, Any?, T3.o_2, Int, Any?>?,
                v[3] as Function4<com.halilibo.richtext.markdown.node.AstNode, Any?, T3.o_2, Int, Any?>?,
                v[4] as com.halilibo.richtext.ui.string.RichTextRenderOptions, v[5] as H2.d_2?, composer, changed)
        }
        return Unit
    }
}
