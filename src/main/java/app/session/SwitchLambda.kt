/*
 * Converts two untyped arguments in the way caseIndex selects: each branch casts p1 and p2 to the
 * types it needs, so a wrong argument type throws ClassCastException. Any index outside 0 to 13
 * runs the else branch.
 */
package app.session

import android.content.res.Resources
import app.anim.AnimatedValue
import app.common.Prompt
import app.data.DataBuilder
import app.errors.RequestErrorType
import app.fonts.TextWeight
import app.grid.GridState
import app.grid.ItemSpan
import app.layout.Axis
import app.options.OptionsBuilder
import app.options.OptionsInput
import app.records.OptionsRecord
import app.scroll.ScrollHolder
import app.semantics.SemanticRole
import app.sharelink.Session
import app.span.SpanPacking
import app.staggered.StaggeredState
import app.state.IntCell
import app.survey.SurveyErrorType
import app.text.TextStyleSpec
import app.ui.ElementModifier
import app.units.TextUnits
import conversation.share.ToastEvent

// Several two-argument lambdas sharing one class; caseIndex selects which one runs.
class SwitchLambda(
    private val caseIndex: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? =
        when (caseIndex) {
            // p1 is ignored; SessionExecutor uses this case as its inputDataFactory.
            0 -> {
                val session = p2 as Session
                val pair = "KEY" to session.key
                val builder = DataBuilder()
                builder.put(pair.first, pair.second)
                builder.build()
            }
            1 -> {
                // Both arguments are ignored, so this case always returns a new span packed from
                // 1.
                ItemSpan(SpanPacking.pack(1))
            }
            2 -> {
                // Returns a two-element list holding the grid's scroll index and then its scroll
                // offset, each read as an Int.
                val state = p2 as GridState
                listOf(
                    (state.scrollPosition.index as IntCell).intValue(),
                    (state.scrollPosition.offset as IntCell).intValue()
                )
            }
            3 -> {
                val resources = p1 as Resources
                val errorType = p2 as SurveyErrorType
                // Only the first two ordinals have strings; a later enum constant would throw
                // here.
                when (errorType.ordinal) {
                    0 -> resources.getString(2131821740)
                    1 -> resources.getString(2131820791)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            4 -> {
                // Returns the staggered position's index array and offset array, in that order.
                val position = (p2 as StaggeredState).position
                listOf(position.indices as IntArray, position.offsets as IntArray)
            }
            5 -> {
                val item = p2 as Prompt
                item.type.name
            }
            6 -> {
                val modifier = p1 as ElementModifier
                // p1 must be the modifier and p2 a no-argument click callback, passed on with
                // SemanticRole(1).
                val onClick = p2 as () -> Unit
                androidx.compose.foundation.a_2.e(modifier, false, null, SemanticRole(1), onClick, 11)
            }
            7 -> {
                val intValue = p1 as Int
                val textStyle = p2 as TextStyleSpec
                // Builds a bold style by level: 0 gives size 36, 1 gives 26, 2 gives 22, 3 gives
                // 20 and 4 gives 18. Only levels 2, 4 and 5 keep p2's color, and level 5 keeps the
                // default size. For example, level 4 with a red p2 gives bold, size 18 and red.
                // Any other level returns p2 unchanged.
                when (intValue) {
                    0 -> TextStyleSpec(fontSize = TextUnits.fromInt(36), fontWeight = TextWeight.Strong)
                    1 -> TextStyleSpec(fontSize = TextUnits.fromInt(26), fontWeight = TextWeight.Strong)
                    2 -> TextStyleSpec(
                        color = textStyle.color,
                        fontSize = TextUnits.fromInt(22),
                        fontWeight = TextWeight.Strong
                    )
                    3 -> TextStyleSpec(fontSize = TextUnits.fromInt(20), fontWeight = TextWeight.Strong)
                    4 -> TextStyleSpec(
                        color = textStyle.color,
                        fontSize = TextUnits.fromInt(18),
                        fontWeight = TextWeight.Strong
                    )
                    5 -> TextStyleSpec(color = textStyle.color, fontWeight = TextWeight.Strong)
                    else -> textStyle
                }
            }
            8 -> {
                // Cases 8 and 9 ignore both arguments.
                Unit
            }
            9 -> {
                Unit
            }
            10 -> {
                val animatable = p2 as AnimatedValue
                // A non-Float animated value throws here.
                animatable.value as Float
            }
            11 -> {
                val resources = p1 as Resources
                // The cast only checks that p2 is a ToastEvent; the string returned does not
                // depend on it.
                p2 as ToastEvent
                resources.getString(2131820780)
            }
            12 -> {
                val builder = p1 as OptionsBuilder
                val input = p2 as OptionsInput
                // Each call builds a fresh record from the input's value and flags, stores it on
                // the builder and returns that same builder.
                val record = OptionsRecord()
                record.flags = 0
                record.value = input.value
                record.flags = input.flags
                builder.record = record
                builder
            }
            13 -> {
                val holder = p2 as ScrollHolder
                // Example result: offset 120 on a vertical axis gives [120, true].
                listOf(holder.offset.intValue(), holder.orientation.value == Axis.Vertical)
            }
            else -> {
                // Both ordinals 0 and 1 map to the same resource that case 3 uses for ordinal 0;
                // any other ordinal throws.
                val resources = p1 as Resources
                val errorType = p2 as RequestErrorType
                when (errorType.ordinal) {
                    0, 1 -> resources.getString(2131821740)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
}
