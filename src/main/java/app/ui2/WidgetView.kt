/*
 * Draws an app widget as a column sized to the current widget size. The column shows either a chat
 * button above a row of destination tiles or a row in which chat is itself a button. Each tile and
 * the button open a view intent for their destination, limited to the app's own package.
 * showWidget, showTab and showButton register restart lambdas carrying their arguments, while
 * showLayout has no restart group of its own.
 */
package app.ui2
import T3.*

import T3.t_2
import android.content.Context
import app.voice.ScreenContentLambda
import com.google.android.gms.internal.measurement.D1_2
import com.google.android.gms.internal.measurement.J1_2
import com.google.android.gms.internal.measurement.f2_2
import m6.q_2
import m6.y_2
import d5.a
import f6.d
import l6.c
import l6.q

/**
 * Both lifecycle hooks, c and d, render the same content through showWidget, inside WidgetUtils.provideContent so
 * that the widget's strings resolve with its context.
 */
class WidgetView : h6.d0_2() {
    /**
     * Both size lists hold the same two entries, smallSize then largeSize, taken from the
     * companion.
     */
    val collapsedSizes: h6.Z0_2 = h6.Z0_2(cf.r_2.L0(arrayOf(d5.l_2(smallSize), d5.l_2(largeSize))))
    val expandedSizes: h6.Z0_2 = h6.Z0_2(cf.r_2.L0(arrayOf(d5.l_2(smallSize), d5.l_2(largeSize))))

    /**
     * Inheriting WidgetViewCompanion lets smallSize, largeSize and chatIntent be used in this
     * class without qualification.
     */
    companion object : WidgetViewCompanion()

    override suspend fun c(context: Context) = loadSizes(context)

    override suspend fun d(context: Context) = refreshSizes(context)

    /** The hook c's body (its resume frame is ContinuationC). */
    suspend fun loadSizes(context: Context) {
        gf.f_2.w(b4.d_2(106075675, ComposableLambdaA(context, this, 2), true))
    }

    /** The hook d's body (its resume frame is ContinuationD). */
    suspend fun refreshSizes(context: Context) {
        gf.f_2.w(b4.d_2(-678512787, ComposableLambdaB(context, this, 2), true))
    }

    fun showWidget(context: Context, composer: T3.o_2, changed: Int) {
        composer.startRestartGroup(-1323873545)
        // The current size goes both to the modifier and to WidgetColumnContent, so the large or
        // small layout follows the size being drawn; a size equal to largeSize compares as 0 and
        // gets the separate chat button.
        val size = ((composer as t_2).k(f6.g_2.a) as d5.l_2).a
        val modifier = p8.n_2.J(
            y_2(r6.d_2.a),
            d5.l_2.a(size)
        )
        // The background here uses the q field, while the tiles and the button use the c field.
        val tint = (composer.k(f6.g_2.e) as l6.a_2).q
        J1_2.c(
            f2_2.R(modifier.d(f6.c_2(tint)).d(h6.N(r6.b_2(20f))), 16f, 12f),
            0,
            0,
            b4.e_2.e(
                -628354864,
                WidgetColumnContent(size, this, context),
                composer
            ),
            composer,
            3072
        )
        @Suppress("UNCHECKED_CAST")
        composer.endRestartGroup()?.updateScope(SwitchLambdaA(this, context, changed, 0) as (T3.o_2, Int) -> Unit)
    }

    fun showTab(variant: WidgetDestination, context: Context, width: Float, height: Float, composer: T3.o_2, changed: Int) {
        composer.startRestartGroup(-1205412385)
        val tint = ((composer as t_2).k(f6.g_2.e) as l6.a_2).c

        // Square tile of the given size with rounded corners
        val aspectModifier = p8.n_2.J(
            p8.n_2.d0(f6.c_2(tint), width),
            width
        ).d(h6.N(r6.b_2(height)))

        val intent = chatIntent(variant, context)

        D1_2.F(
            aspectModifier.d(g6.b_2(intent)),
            m6.f_2.e,
            b4.e_2.e(
                1900259360,
                ScreenContentLambda(
                    2,
                    variant
                ),
                composer
            ),
            composer,
            384
        )
        // The restart lambda keeps the same width and height, so a rerun draws the tile at the
        // same size.
        @Suppress("UNCHECKED_CAST")
        composer.endRestartGroup()?.updateScope(ConfigLambda(this, variant, context, width, height, changed) as (T3.o_2, Int) -> Unit)
    }

    fun showLayout(context: Context, chatEnabled: Boolean, composer: T3.o_2, changed: Int) {
        // The row spacing is 8f when chat is a button in the row and 16f otherwise.
        gf.f_2.c(
            y_2(r6.d_2.a).d(q_2(r6.d_2.a)),
            1,
            1,
            b4.e_2.e(
                1434042004,
                WidgetRowContent(
                    chatEnabled,
                    this,
                    context,
                    if (chatEnabled) 8.0f else 16.0f
                ),
                composer
            ),
            composer,
            3072,
            0
        )
    }

    fun showButton(context: Context, text: String, modifier: f6.m_2, composer: T3.o_2, changed: Int) {
        composer.startRestartGroup(-1519034262)
        val tint = ((composer as t_2).k(f6.g_2.e) as l6.a_2).c
        val aspectModifier = modifier
            .d(f6.c_2(tint))
            .d(h6.N(r6.b_2(100f)))
        // The button always opens the Chat destination, whatever text it shows.
        val intent = chatIntent(WidgetDestination.Chat, context)
        D1_2.F(
            f2_2.R(aspectModifier.d(g6.b_2(intent)), 12f, 10f),
            m6.f_2.d,
            b4.e_2.e(-1742008787, ScreenContentLambda(3, text), composer),
            composer,
            384
        )
        @Suppress("UNCHECKED_CAST")
        composer.endRestartGroup()?.updateScope(SwitchLambdaB(this, context, text, modifier, changed, 0) as (T3.o_2, Int) -> Unit)
    }
}

/** WidgetView's companion (its type under the name the widget's content lambdas give it): the two sizes and the entries' links. */
open class WidgetViewCompanion {
        /**
         * Both sizes share 250f and differ only in the second argument, 100f against 160f;
         * WidgetColumnContent compares the current size against largeSize.
         */
        val smallSize = C8.i_2.b(250f, 100f)
        val largeSize = C8.i_2.b(250f, 160f)

        fun chatIntent(variant: WidgetDestination, context: Context): i6.g_2 {
            // The URI is built from the destination's path plus a query parameter marking the
            // widget as the source.
            val intent = android.content.Intent(
                android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse("https://assistant.example/${variant.path}?source=widget")
            )
            // NEW_TASK is required to start an activity from a non-activity context such as a
            // widget. CLEAR_TOP clears any activities above an open instance of the target.
            intent.addFlags(
                android.content.Intent.FLAG_ACTIVITY_NEW_TASK or
                        android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            // Restricts resolution to this app's package, so the link is handled only by the app
            // itself.
            intent.setPackage(context.packageName)
            return i6.g_2(intent, C6.a_2.P(*arrayOf<g6.d_2>()))
        }
}
