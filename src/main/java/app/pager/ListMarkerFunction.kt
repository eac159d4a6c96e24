/*
 * One function class stands in for many small lambdas, and the kind given at construction chooses
 * what invoke does. Invoke casts its single untyped argument to whatever that kind expects, so an
 * argument of the wrong type throws ClassCastException. The kinds cover list markers and their
 * labels, the pager's content transition, string tests, inline-content map entries, a gradient
 * overlay and marker measuring. Some kinds build other instances: kind 4 uses kinds 6 to 9 as
 * label formatters, and kind 14 uses kind 13 as its draw block.
 */
package app.pager

import android.view.View
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.media3.ui.compose.PlayerSurfaceKt
import com.halilibo.richtext.ui.string.InlineContent
import composition.ComposeContentScope
import kotlinx.serialization.json.JsonBuilder
import markers.MarkerScope
import markers.OrderedMarkerContent
import markers.UnorderedMarkerContent
import numbers.NumberSigns
import parsing.PendingParse
import app.ui.compose.ComposableRenderer
import render.FormatterRenderer
import template.Template
import transitions.DirectionalOffset
import words.WordSets

class ListMarkerFunction(val kind: Int) : (Any?) -> Any? {

    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            5 -> {
                // Builds unordered-list markers by passing four bullet glyphs and the marker scope
                // to ComposableRenderer.
                val listContentRenderers = ComposableRenderer(11, p1 as MarkerScope, arrayOf("\u2022", "\u25E6", "\u25B8", "\u25B9"))
                val composeElement = ComposeContentScope(15273025, listContentRenderers, true)
                return UnorderedMarkerContent(composeElement)
            }

            0 -> {
                // Builds the transition spec for pager content by comparing the page of the first
                // entry in the old list with the page of the first entry in the new list.
                val transitionScope = p1 as AnimatedContentTransitionScope<List<*>>
                val compositeBackStackEntry = transitionScope.initialState.firstOrNull() as RuntimeConfig?
                val intOrNull = compositeBackStackEntry?.page
                val targetEntry = transitionScope.targetState.firstOrNull() as RuntimeConfig?
                return if (intOrNull == targetEntry?.page) {
                    fadeIn(tween(0)) togetherWith fadeOut(tween(0))
                } else {
                    val initialEntry = transitionScope.initialState.firstOrNull() as RuntimeConfig?
                    val initialPage = initialEntry?.page ?: 0
                    val targetFirst = transitionScope.targetState.firstOrNull() as RuntimeConfig?
                    val forward = initialPage > (targetFirst?.page ?: 0)
                    val fadeSpec = ReactiveTrigger.fadeSpec
                    val slideSpec = ReactiveTrigger.slideSpec
                    (fadeIn(fadeSpec) + slideInHorizontally(slideSpec, DirectionalOffset(forward, 2))) togetherWith
                        (fadeOut(fadeSpec) + slideOutHorizontally(slideSpec, DirectionalOffset(forward, 3)))
                }
            }

            8 -> {
                // Turns a zero-based index into a one-based label with a parenthesis, so 0 gives
                // "1)".
                val index = p1 as Int
                return "${index + 1})"
            }

            16 -> {
                // Yields true for any String; an argument that is not a String fails the cast.
                emptyList<String>().contains(p1 as String)
                return true
            }

            28 -> {
                val entry = p1 as Map.Entry<*, *>
                val inContent = entry.key as String
                val value = entry.value
                // A key such as "inline:icon" maps to ("icon", content), and a key without the
                // prefix gives null.
                val stripped = inContent.removePrefix("inline:")
                // removePrefix hands back the same instance when the key has no "inline:" prefix
                val id = if (stripped === inContent) null else stripped
                return if (id != null) {
                    Pair(id, value as InlineContent)
                } else {
                    null
                }
            }

            22 -> {
                // True when the string has at least one non-whitespace character, so "  " gives
                // false.
                return !(p1 as String).trim().isEmpty()
            }

            2 -> {
                (p1 as JsonBuilder).c = true
                return Unit
            }

            18 -> {
                return !(p1 as String).trim().isEmpty()
            }

            19 -> {
                val str = p1 as String
                // Accepts strings that start like a number: either a digit, or a character from
                // NumberSigns.values followed by a digit. An empty string makes first() throw.
                if (str.first().isDigit()) {
                    return true
                }
                val signs = NumberSigns.values
                return str.first() in signs && str.getOrNull(1)?.isDigit() == true
            }

            6 -> {
                // Turns a zero-based index into a one-based label with a period, so 2 gives "3.".
                return "${(p1 as Int) + 1}."
            }

            26 -> {
                (p1 as () -> Any?).invoke()
                return Unit
            }

            24 -> {
                val listenerField = p1 as PendingParse
                // Builds a message such as position 4: 'abc'; the snippet lambda is evaluated only
                // when this line runs, and its result must be a String.
                return "position ${listenerField.position}: '" + (listenerField.snippet.invoke() as String) + '\''
            }

            13 -> {
                val drawScope = p1 as ContentDrawScope
                // The content is drawn first so that the gradient lands on top of it.
                drawScope.drawContent()
                val base = Color.b
                // Alpha rises from 0 at the start to 0.3 at the end, with most of the rise in the
                // last 30 percent.
                val colorStops = arrayOf(
                    0.0f to base.copy(alpha = 0.0f),
                    0.7f to base.copy(alpha = 0.1f),
                    0.8f to base.copy(alpha = 0.2f),
                    1.0f to base.copy(alpha = 0.3f)
                )
                drawScope.drawRect(Brush.f(*colorStops))
                return Unit
            }

            15 -> {
                // Unlike kinds 18 and 22, whitespace counts here, so " " gives true.
                return (p1 as String).length > 0
            }

            21 -> {
                return (p1 as String) in WordSets.knownWords
            }

            // Kinds 27, 11 and 25 do nothing and return Unit, just like any unknown kind.
            27 -> {
                return Unit
            }

            3 -> {
                return PlayerSurfaceKt.c(p1 as View)
            }

            11 -> {
                return Unit
            }

            10 -> {
                val marker = p1 as Measurable
                // Constraints() sets no upper bound on width or height, so the marker is measured
                // without any size limit.
                return marker.measure(Constraints())
            }

            9 -> {
                val index = p1 as Int
                if (index >= 0) {
                    // Builds a lettered label that wraps every 26, so 0 gives "a)" and 27 gives
                    // "b)".
                    return "${('a'..'z').drop(index % 26).first()})"
                }
                // Negative indexes fall back to "0."
                return "0."
            }

            7 -> {
                val index = p1 as Int
                if (index >= 0) {
                    // Uses the same lettering with a period, so 25 gives "z." and 26 gives "a.".
                    return "${('a'..'z').drop(index % 26).first()}."
                }
                return "0."
            }

            4 -> {
                // Ordered-list label formatters: numbers and letters, each in a period form and a
                // parenthesis form.
                val formatters = arrayOf<(Any?) -> Any?>(
                    ListMarkerFunction(kind = 6),
                    ListMarkerFunction(kind = 7),
                    ListMarkerFunction(kind = 8),
                    ListMarkerFunction(kind = 9)
                )
                val renderer = FormatterRenderer(2, p1 as MarkerScope, formatters)
                val composeElement = ComposeContentScope(-373393724, renderer, true)
                return OrderedMarkerContent(composeElement)
            }

            25 -> {
                return Unit
            }

            23 -> {
                return (p1 as String) in WordSets.extraWords
            }

            14 -> {
                val cacheScope = p1 as CacheDrawScope
                // A lambda of type ContentDrawScope.() -> Unit takes its receiver as its first
                // argument, so kind 13 receives the draw scope as p1.
                return cacheScope.onDrawWithContent(ListMarkerFunction(kind = 13) as ContentDrawScope.() -> Unit)
            }

            12 -> {
                val template = p1 as Template
                return template.value
            }

            1 -> {
                val matchResult = p1 as MatchResult
                // Groups 1 and 2 of the match become the pair; the regex needs at least two
                // groups, or the indexing throws.
                return Pair(matchResult.groupValues[1], matchResult.groupValues[2])
            }

            17 -> {
                val str = p1 as String
                return str.contains('@')
            }

            20 -> {
                // A whitespace character gives an empty string, and any other character gives
                // itself as a string.
                return (p1 as Char).toString().trim()
            }

            else -> return Unit
        }
    }
}
