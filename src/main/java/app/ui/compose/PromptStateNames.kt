package app.ui.compose

// The members ResolvedPromptState calls in their Android-compiled form (the composer and its flags passed by hand),
// handed on to the served Compose for the JVM, material3 and coil; and the theme members it reads that way.

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.transition.ColorScheme
import app.transition.ThemeVariant
import app.transition.ThemeVariantLocal
import app.transition.currentThemeVariant
import kotlinx.coroutines.CoroutineScope

/** Runs [content] in [composer], as the Android-compiled callers call composables: with the composer by hand. */
@Suppress("UNCHECKED_CAST")
fun <T> inComposer(composer: Composer, content: @Composable () -> T): T = (content as (Composer, Int) -> T)(composer, 0)

/** An effect's block written as a class (the compiled form of a LaunchedEffect lambda). */
abstract class EffectBlock : Function2<Any?, Any?, Any?> {
    abstract suspend fun run(scope: CoroutineScope)
    override fun invoke(p1: Any?, p2: Any?): Any? = throw UnsupportedOperationException("run through LaunchedEffect")
}

/** LaunchedEffect(key) { block }. */
@Suppress("UNCHECKED_CAST")
fun LaunchedEffect(composer: Composer, key: Any?, block: Function2<*, *, *>) = inComposer(composer) {
    androidx.compose.runtime.LaunchedEffect(key) {
        if (block is EffectBlock) block.run(this) else (block as suspend CoroutineScope.() -> Unit)(this)
    }
}

fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
    layouts.ColumnLayout.columnMeasurePolicy(arrangement, alignment, composer, changed)

fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
    layouts.RowMeasure.policy(arrangement, alignment, composer, changed)

fun rememberScrollState(initial: Int, composer: Composer, changed: Int, defaults: Int): ScrollState =
    inComposer(composer) { androidx.compose.foundation.rememberScrollState(if (defaults and 1 != 0) 0 else initial) }

fun <T> rememberUpdatedState(value: T, composer: Composer): State<T> =
    inComposer(composer) { androidx.compose.runtime.rememberUpdatedState(value) }

/** The drawable the id names, decoded from the app's resources. */
@Suppress("UNUSED_PARAMETER")
fun painterResource(id: Int, composer: Composer, changed: Int): Painter = inComposer(composer) { androidx.compose.ui.res.painterResource(id) }

private fun colorOf(value: Any?): Color = value as? Color ?: Color.Unspecified

/** material3's Text(String, ...) in its compiled argument order (bit n of [defaults]: the n-th argument keeps its default). */
@Suppress("UNUSED_PARAMETER")
fun Text(text: String, modifier: Modifier?, color: Any?, autoSize: Any?, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
         fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: TextAlign?, lineHeight: Long, overflow: Int,
         softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?, composer: Composer, changed: Int,
         changed1: Int, defaults: Int) = inComposer(composer) {
    androidx.compose.material3.Text(
        text, modifier ?: Modifier, colorOf(color), fontWeight = fontWeight, textAlign = if (defaults and 1024 != 0) null else textAlign,
        overflow = if (defaults and 4096 != 0) TextOverflow.Clip else if (overflow == 2) TextOverflow.Ellipsis else TextOverflow.Clip,
        softWrap = defaults and 8192 != 0 || softWrap, maxLines = if (defaults and 16384 != 0 || maxLines <= 0) Int.MAX_VALUE else maxLines,
        minLines = if (defaults and 32768 != 0 || minLines <= 0) 1 else minLines, style = style ?: LocalTextStyle.current,
    )
}

/** material3's Text(AnnotatedString, ...) in its compiled argument order. */
@Suppress("UNUSED_PARAMETER")
fun Text(text: AnnotatedString, modifier: Modifier?, color: Any?, autoSize: Any?, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
         fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: TextAlign?, lineHeight: Long, overflow: Int,
         softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Any?, onTextLayout: Any?, style: TextStyle?, composer: Composer,
         changed: Int, changed1: Int, defaults: Int) = inComposer(composer) {
    androidx.compose.material3.Text(
        text, modifier ?: Modifier, colorOf(color), fontWeight = fontWeight, textAlign = textAlign,
        softWrap = defaults and 8192 != 0 || softWrap, maxLines = if (defaults and 16384 != 0 || maxLines <= 0) Int.MAX_VALUE else maxLines,
        style = style ?: LocalTextStyle.current,
    )
}

/** material3's indeterminate CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize). */
@Suppress("UNUSED_PARAMETER")
fun CircularProgressIndicator(modifier: Modifier?, color: Any?, strokeWidth: Any?, trackColor: Any?, strokeCap: Int, gapSize: Any?,
                              composer: Composer, changed: Int, defaults: Int) = inComposer(composer) {
    CircularProgressIndicator(
        modifier ?: Modifier, if (color is Color) color else ProgressIndicatorDefaults.circularColor,
        if (strokeWidth is Dp) strokeWidth else ProgressIndicatorDefaults.CircularStrokeWidth,
        if (trackColor is Color) trackColor else ProgressIndicatorDefaults.circularIndeterminateTrackColor,
        if (defaults and 16 != 0) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap
        else when (strokeCap) { 0 -> StrokeCap.Butt; 1 -> StrokeCap.Round; else -> StrokeCap.Square },
    )
}

/** coil's AsyncImage(model, contentDescription, modifier, placeholder, error, onState, contentScale, filter). */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun AsyncImage(model: Any?, contentDescription: String?, modifier: Modifier, placeholder: Painter?, error: Painter?, onState: Any?,
               contentScale: ContentScale, filterQuality: Any?, composer: Composer, changed: Int, defaults: Int) = inComposer(composer) {
    coil3.compose.AsyncImage(
        model, contentDescription, modifier, placeholder = placeholder, error = error,
        onLoading = { state -> (onState as? (Any?) -> Unit)?.invoke(state) },
        onSuccess = { state -> (onState as? (Any?) -> Unit)?.invoke(state) },
        onError = { state -> (onState as? (Any?) -> Unit)?.invoke(state) },
        contentScale = contentScale,
    )
}

/** LazyItemScope's animateItem on [modifier]. */
fun LazyItemScope.animateItem(modifier: Modifier): Modifier = with(this) { modifier.animateItem() }

/** BoxScope's align and matchParentSize on [modifier]. */
fun BoxScope.align(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

fun BoxScope.matchParentSize(modifier: Modifier): Modifier = with(this) { modifier.matchParentSize() }

/** Writes a layout node's composite key hash (ComposeUiNode.SetCompositeKeyHash) as the inlined layouts do. */
object ComposeNodeHelpers {
    @JvmStatic fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, block: Function2<*, *, Unit>) =
        B.ImageListKeys.updateCompositeKeyHash(hash, composer, value, block)

    /** A `when` that matched no branch, in its own group ([key]). */
    @JvmStatic fun noWhenBranch(key: Int, composer: Composer, flag: Boolean): Throwable = B.ImageListKeys.noWhenBranchMatched(key, composer, flag)
}

/** Glance's protobuf k0_2.m as the history and share-link pages call it for their first state: an empty box. */
@Suppress("UNUSED_PARAMETER")
fun androidx.glance.appwidget.protobuf.k0_2.m(modifier: Modifier?, composer: Composer, changed: Int) =
    inComposer(composer) { androidx.compose.foundation.layout.Box(modifier ?: Modifier) }

// The theme as the Android-compiled callers read it.

fun AppTheme.SpacerSmall(composer: Composer, changed: Int) = inComposer(composer) { SpacerSmall() }

fun AppTheme.SpacerMedium(composer: Composer, changed: Int) = inComposer(composer) { SpacerMedium() }

fun AppTheme.SpacerLarge(composer: Composer, changed: Int) = inComposer(composer) { SpacerLarge() }

fun AppTheme.string(composer: Composer, id: Int): String = inComposer(composer) { string(id) }

fun AppTheme.colors(composer: Composer): ColorScheme = inComposer(composer) { colors }

fun AppTheme.typography(composer: Composer): androidx.compose.material3.Typography = inComposer(composer) { typography }

fun AppTheme.shapes(composer: Composer): androidx.compose.material3.Shapes = shapes

/** The code block's colours: its keywords take the theme's accent. */
class CodeColors(private val keywordColor: Color) {
    fun keyword(): Color = keywordColor
}

fun AppTheme.codeColors(composer: Composer): CodeColors = CodeColors(colors(composer).accent)

fun AppTheme.themeVariant(composer: Composer): ThemeVariant = inComposer(composer) { ThemeVariantLocal.current ?: currentThemeVariant() }

/** A card's inner padding. */
fun AppTheme.cardPadding(modifier: Modifier): Modifier = modifier.padding(16.dp)

/** The theme's transition: a 300 ms tween. */
fun AppTheme.transitionSpec(): FiniteAnimationSpec<Float> = tween(300)

/** Whether the content is drawn dark: the picked variant, else the system's setting. */
fun ThemeVariantLocal.isDarkTheme(composer: Composer): Boolean = inComposer(composer) {
    when (ThemeVariantLocal.current) {
        null -> isSystemInDarkTheme()
        ThemeVariant.STANDARD -> false
        else -> true
    }
}

val app.icons.AppIcons.close: icons.ImageIconResource get() = icons.ImageIconResource(ai.x.grok.R.drawable.close_24dp, false)

/** A task's prompt is its description. */
val app.tasks2.GrokTask.prompt: String get() = description
