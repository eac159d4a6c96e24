/*
 * Carries out one of three callbacks, chosen by kind, with the two fields bound at construction
 * and the three arguments supplied at call time. Kind 0 passes the boolean to an overlay
 * controller and then forwards both view states to a two-argument action. Kind 1 marks a mutex
 * with a token's owner and then releases it. Any other kind resolves a typeface from a text style
 * and attaches it as a span over a range of a Spannable.
 */
package app.dispatch

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import kotlin.Unit
import fonts.FamilyResolver
import fonts.ImmutableFont
import fonts.Weight
import overlay.OverlayController
import paragraph.ParagraphMetrics
import paragraph.ParagraphScope
import functions.ComposeAction2
import functions.ComposeAction3
import spans.CustomTypefaceSpan
import styling.TextStyleSpec
import sync.GuardedMutex
import sync.OwnerToken
import tracking.TypefaceTracker

/** Three-arg callback dispatcher. */
class CallbackDispatcher(
    @JvmField val kind: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
) : ComposeAction3 {
    /**
     * Each branch casts the fields and arguments to the types it needs, so a kind paired with
     * values of another type fails at the first cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            val newState = p1 as ViewState
            val previousState = p2 as ViewState?
            (primary as OverlayController).update(p3 as Boolean)
            (secondary as ComposeAction2<Any?, Any?>).invoke(newState, previousState)
            Unit
        }
        1 -> {
            val token = secondary as OwnerToken
            val mutex = primary as GuardedMutex
            // The owner field is written before release is called with that same owner.
            GuardedMutex.OWNER_UPDATER.set(mutex, token.owner)
            mutex.release(token.owner)
            Unit
        }
        else -> (p1 as TextStyleSpec).run {
            val start = p2 as Int
            val end = p3 as Int
            val family = fontFamily
            // Style fields left null fall back to normal weight, slant 0 and synthesis flags
            // 65535.
            val weight = fontWeight ?: Weight.NORMAL
            val slant = fontStyle?.value ?: 0
            val synthesis = fontSynthesis?.flags ?: 65535
            val metrics = (secondary as ParagraphScope).intrinsics as ParagraphMetrics
            val resolved = (metrics.familyResolver as FamilyResolver).resolve(family, weight, slant, synthesis)
            val typeface =
                if (resolved !is ImmutableFont) {
                    TypefaceTracker(resolved, metrics.dirtyTracker).also { metrics.dirtyTracker = it }.typeface()
                } else {
                    resolved.value as Typeface
                }
            (primary as Spannable)
                .setSpan(CustomTypefaceSpan(typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            Unit
        }
    }
}
