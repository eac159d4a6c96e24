package com.google.android.gms.internal.measurement

// Static members R8 merged into these classes, as the decompiled widget calls them with its composer:
// J1_2.c = Glance's Column, J1_2.g = foundation's LazyRow, D1_2.F = Glance's Box, f2_2.R = Glance's padding(horizontal,
// vertical), f2_2.l = foundation's HorizontalPager, f2_2.c = FontFamily(typeface). Glance's alignments travel as Glance's Ints (0 start/top, 1 centre, 2 end/bottom).

import com.arkivanov.decompose.extensions.compose.subscribeAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.draw.clip
import androidx.datastore.preferences.core.edit
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.padding

internal fun glanceVertical(value: Int) = when (value) {
    1 -> Alignment.Vertical.CenterVertically
    2 -> Alignment.Vertical.Bottom
    else -> Alignment.Vertical.Top
}

internal fun glanceHorizontal(value: Int) = when (value) {
    1 -> Alignment.Horizontal.CenterHorizontally
    2 -> Alignment.Horizontal.End
    else -> Alignment.Horizontal.Start
}

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object J1_2 {
    /** Compose foundation's LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment,
     *  flingBehavior, userScrollEnabled, overscrollEffect, content) with its default mask (bit n: the n-th argument keeps
     *  its default). */
    @JvmStatic fun g(modifier: androidx.compose.ui.Modifier?, state: androidx.compose.foundation.lazy.LazyListState?, contentPadding: androidx.compose.foundation.layout.PaddingValues?,
                     reverseLayout: Boolean, horizontalArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal, verticalAlignment: androidx.compose.ui.Alignment.Vertical?,
                     flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?, userScrollEnabled: Boolean, overscrollEffect: androidx.compose.foundation.OverscrollEffect?,
                     content: Any, composer: Composer, changed: Int, defaults: Int) =
        (@Composable {
            androidx.compose.foundation.lazy.LazyRow(
                if (defaults and 1 != 0 || modifier == null) androidx.compose.ui.Modifier else modifier,
                if (defaults and 2 != 0 || state == null) androidx.compose.foundation.lazy.rememberLazyListState() else state,
                if (defaults and 4 != 0 || contentPadding == null) androidx.compose.foundation.layout.PaddingValues() else contentPadding,
                if (defaults and 8 != 0) false else reverseLayout, horizontalArrangement,
                if (defaults and 32 != 0 || verticalAlignment == null) androidx.compose.ui.Alignment.Top else verticalAlignment,
                if (defaults and 64 != 0 || flingBehavior == null) androidx.compose.foundation.gestures.ScrollableDefaults.flingBehavior() else flingBehavior,
                if (defaults and 128 != 0) true else userScrollEnabled,
                if (defaults and 256 != 0) androidx.compose.foundation.rememberOverscrollEffect() else overscrollEffect,
                content as androidx.compose.foundation.lazy.LazyListScope.() -> Unit)
        } as (Composer, Int) -> Unit)(composer, 0)

    /** Glance's GlanceTheme(colors, content): the widget's content in [colors] (null: the current ones). */
    @JvmStatic fun d(colors: androidx.glance.ColorProviders?, content: Any, composer: Composer, changed: Int) =
        (@Composable {
            androidx.compose.runtime.CompositionLocalProvider(
                androidx.glance.LocalColorProviders provides (colors ?: androidx.glance.GlanceTheme.colors),
            ) { (content as (Composer, Int) -> Unit)(androidx.compose.runtime.currentComposer, 0) }
        } as (Composer, Int) -> Unit)(composer, 0)

    /** Decompose's ChildPages(pages, onPageSelected, modifier, scrollAnimation, pager, key, pageContent) over pages held in a
     *  Value or a StateFlow; mask bit n keeps the n-th argument's default (bits 3 to 5: the scroll animation, a horizontal
     *  pager, the key). */
    @OptIn(com.arkivanov.decompose.ExperimentalDecomposeApi::class)
    @JvmStatic fun b(pages: Any, onPageSelected: Function1<*, *>, modifier: androidx.compose.ui.Modifier?, scrollAnimation: Any?,
                     pager: Any?, key: Any?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        (@Composable {
            val current = if (pages is com.arkivanov.decompose.value.Value<*>)
                (pages as com.arkivanov.decompose.value.Value<com.arkivanov.decompose.router.pages.ChildPages<Any, Any>>).subscribeAsState().value
            else (pages as kotlinx.coroutines.flow.StateFlow<com.arkivanov.decompose.router.pages.ChildPages<Any, Any>>).collectAsState().value
            val select: (Int) -> Unit = { index -> (onPageSelected as (Any?) -> Any?)(index) }
            val animation = if (defaults and 8 != 0 || scrollAnimation == null) com.arkivanov.decompose.extensions.compose.pages.PagesScrollAnimation.Disabled
                else scrollAnimation as com.arkivanov.decompose.extensions.compose.pages.PagesScrollAnimation
            val pagerArg = if (defaults and 16 != 0 || pager == null) com.arkivanov.decompose.extensions.compose.pages.defaultHorizontalPager() else uncheckedContent(pager)
            val pageContent = uncheckedContent<@Composable androidx.compose.foundation.pager.PagerScope.(Int, Any) -> Unit>(content)
            if (defaults and 32 != 0 || key == null) com.arkivanov.decompose.extensions.compose.pages.ChildPages(
                current, select, modifier ?: androidx.compose.ui.Modifier, animation, pagerArg, pageContent = pageContent,
            ) else com.arkivanov.decompose.extensions.compose.pages.ChildPages(
                current, select, modifier ?: androidx.compose.ui.Modifier, animation, pagerArg,
                { child -> (key as (Any?) -> Any)(child) },
                pageContent,
            )
        } as (Composer, Int) -> Unit)(composer, 0)

    @JvmStatic fun c(modifier: GlanceModifier, verticalAlignment: Int, horizontalAlignment: Int, content: Any, composer: Composer, changed: Int) =
        (@Composable { Column(modifier, glanceVertical(verticalAlignment), glanceHorizontal(horizontalAlignment), uncheckedContent<@Composable ColumnScope.() -> Unit>(content)) }
            as (Composer, Int) -> Unit)(composer, 0)

    /** Material 3's sheet drag handle on [modifier], shown while [state]'s sheet is visible (SwitchLambdaA case 9). */
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @JvmStatic fun e(state: androidx.compose.material3.SheetState, modifier: androidx.compose.ui.Modifier, composer: Composer, changed: Int) =
        (@Composable { if (state.isVisible) androidx.compose.material3.BottomSheetDefaults.DragHandle(modifier) } as (Composer, Int) -> Unit)(composer, 0)
    /** Compose foundation's LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
     *  flingBehavior, userScrollEnabled, overscrollEffect, content) with its default mask (bit n: the n-th argument keeps
     *  its default). */
    @JvmStatic fun f(modifier: androidx.compose.ui.Modifier?, state: androidx.compose.foundation.lazy.LazyListState?, contentPadding: androidx.compose.foundation.layout.PaddingValues?,
                     reverseLayout: Boolean, verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical?, horizontalAlignment: androidx.compose.ui.Alignment.Horizontal?,
                     flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?, userScrollEnabled: Boolean, overscrollEffect: androidx.compose.foundation.OverscrollEffect?,
                     content: Any, composer: Composer, changed: Int, defaults: Int) =
        (@Composable {
            androidx.compose.foundation.lazy.LazyColumn(
                if (defaults and 1 != 0 || modifier == null) androidx.compose.ui.Modifier else modifier,
                if (defaults and 2 != 0 || state == null) androidx.compose.foundation.lazy.rememberLazyListState() else state,
                if (defaults and 4 != 0 || contentPadding == null) androidx.compose.foundation.layout.PaddingValues() else contentPadding,
                if (defaults and 8 != 0) false else reverseLayout,
                verticalArrangement ?: androidx.compose.foundation.layout.Arrangement.Top,
                if (defaults and 32 != 0 || horizontalAlignment == null) androidx.compose.ui.Alignment.Start else horizontalAlignment,
                if (defaults and 64 != 0 || flingBehavior == null) androidx.compose.foundation.gestures.ScrollableDefaults.flingBehavior() else flingBehavior,
                if (defaults and 128 != 0) true else userScrollEnabled,
                if (defaults and 256 != 0) androidx.compose.foundation.rememberOverscrollEffect() else overscrollEffect,
                content as androidx.compose.foundation.lazy.LazyListScope.() -> Unit)
        } as (Composer, Int) -> Unit)(composer, 0)
}

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object D1_2 {
    /**
     * The app's button (app/button): [text] after an optional [icon] ([iconDescription] its description), in [style]'s
     * colours (container, content) and [size]'s padding, minimum size, icon size and label size; unused: the fifth,
     * eighth and tenth arguments (null at every caller) and [enabledFlag] (false at every caller, always defaulted).
     * Defaults (mask bit n: the n-th argument): no modifier, PrimaryFilled, MediumButton, no icon.
     */
    @JvmStatic fun M(modifier: androidx.compose.ui.Modifier?, text: String, style: app.button.ButtonStyle?, size: app.button.ButtonSize?, unused4: Any?,
                     icon: icons.ImageIconResource?, iconDescription: String?, unused7: Any?, enabledFlag: Boolean, unused9: Any?, onClick: () -> Unit,
                     composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        (@Composable {
            GrokButton(
                if (defaults and 1 != 0 || modifier == null) androidx.compose.ui.Modifier else modifier, text,
                if (defaults and 4 != 0 || style == null) app.button.PrimaryFilled.INSTANCE else style,
                if (defaults and 8 != 0 || size == null) app.button.MediumButton() else size,
                if (defaults and 32 != 0) null else icon, if (defaults and 64 != 0) null else iconDescription, onClick,
            )
        } as (Composer, Int) -> Unit)(composer, 0)

    /**
     * A button with [content] as its row (the survey's submit, the offer pages' plan button): material3's TextButton
     * over [onClick], enabled by [enabled] unless the mask defaults it (bit 64: enabled); [style], [decoration] and the
     * other arguments (null at the callers, or defaulted) are not drawn. Guess: a text button (the button's shape,
     * colours and padding are not shown).
     */
    @JvmStatic fun L(onClick: () -> Unit, modifier: androidx.compose.ui.Modifier?, style: Any?, decoration: Any?, a4: Any?, a5: Any?,
                     enabled: Boolean, a7: Any?, a8: Any?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        (@Composable {
            androidx.compose.material3.TextButton(onClick, if (defaults and 2 != 0 || modifier == null) androidx.compose.ui.Modifier else modifier,
                enabled = defaults and 64 != 0 || enabled,
                content = uncheckedContent<@Composable androidx.compose.foundation.layout.RowScope.() -> Unit>(content))
        } as (Composer, Int) -> Unit)(composer, 0)

    @JvmStatic fun F(modifier: GlanceModifier, contentAlignment: Alignment, content: Any, composer: Composer, changed: Int) =
        (@Composable { Box(modifier, contentAlignment, content as @Composable () -> Unit) } as (Composer, Int) -> Unit)(composer, 0)

    /**
     * The app's button with a content slot: [content] (a row's content) in [style]'s colours and [size]'s padding, clickable
     * while [enabled]; unused: the fifth, sixth, eighth and ninth arguments (null at the caller).
     */
    @JvmStatic fun L(onClick: () -> Unit, modifier: androidx.compose.ui.Modifier, style: app.button.ButtonStyle, size: app.button.ButtonSize, unused4: Any?,
                     unused5: Any?, enabled: Boolean, unused7: Any?, unused8: Any?, content: Any, composer: Composer, changed: Int, changed1: Int) =
        (@Composable { GrokButtonContent(modifier, style, size, enabled, onClick, uncheckedContent(content)) } as (Composer, Int) -> Unit)(composer, 0)

    /** An attachment's chip (SwitchedFunction2 case 8): a Material 3 input chip whose tap runs [onClick]; model and scroll are not read. */
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @JvmStatic fun I(model: W.AttachmentModel, scroll: androidx.compose.material3.TopAppBarScrollBehavior, onClick: () -> Any?, composer: Composer, changed: Int) =
        (@Composable {
            androidx.compose.material3.InputChip(selected = false, onClick = { onClick() }, label = {})
        } as (Composer, Int) -> Unit)(composer, 0)

    /** A view in a shared-transition scope (SwitchedFunction2 case 12): a box on [modifier]; scope and state are not read. */
    @OptIn(androidx.compose.animation.ExperimentalSharedTransitionApi::class)
    @JvmStatic fun G(scope: androidx.compose.animation.SharedTransitionScope, state: dd.ViewState, modifier: androidx.compose.ui.Modifier, composer: Composer, changed: Int) =
        (@Composable { androidx.compose.foundation.layout.Box(modifier) } as (Composer, Int) -> Unit)(composer, 0)

    /** JLaTeXMath's resource stream under the same merged name: [name] (GlueSettings.xml ...) beside its classes. */
    @JvmStatic fun g0(name: String): java.io.InputStream? = org.scilab.forge.jlatexmath.TeXFormula::class.java.getResourceAsStream(name)
}

@Composable
private fun GrokButtonContent(modifier: androidx.compose.ui.Modifier, style: app.button.ButtonStyle, size: app.button.ButtonSize, enabled: Boolean,
                              onClick: () -> Unit, content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit) {
    val composer = androidx.compose.runtime.currentComposer
    val container = androidx.compose.ui.graphics.Color(style.getContainerColor(composer).toULong())
    val contentColor = androidx.compose.ui.graphics.Color(style.getContentColor(composer).toULong())
    androidx.compose.runtime.CompositionLocalProvider(androidx.compose.material3.LocalContentColor provides contentColor) {
        androidx.compose.foundation.layout.Row(
            modifier.then(size.minSize).clip(androidx.compose.foundation.shape.CircleShape).background(container)
                .clickable(enabled = enabled, onClick = onClick).padding(size.padding),
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
            content = content,
        )
    }
}

@Composable
private fun GrokButton(modifier: androidx.compose.ui.Modifier, text: String, style: app.button.ButtonStyle, size: app.button.ButtonSize,
                       icon: icons.ImageIconResource?, iconDescription: String?, onClick: () -> Unit) {
    val composer = androidx.compose.runtime.currentComposer
    val container = androidx.compose.ui.graphics.Color(style.getContainerColor(composer).toULong())
    val content = androidx.compose.ui.graphics.Color(style.getContentColor(composer).toULong())
    val fontSize = d5.boxW_2(size.getFontSize(composer)) as androidx.compose.ui.unit.TextUnit
    androidx.compose.foundation.layout.Row(
        modifier.then(if (size.isFillMaxWidth()) androidx.compose.ui.Modifier.fillMaxWidth() else androidx.compose.ui.Modifier).then(size.minSize)
            .clip(androidx.compose.foundation.shape.CircleShape).background(container).clickable(onClick = onClick).padding(size.padding),
        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
    ) {
        if (icon != null) {
            app.icons.AppIcon(icon, iconDescription, androidx.compose.ui.Modifier.padding(end = size.iconPadding.calculateTopPadding()).size(size.iconSize.dp), content)
        }
        androidx.compose.material3.Text(text, color = content, fontSize = fontSize, maxLines = 1)
    }
}

/** [content] as the composable type the callee takes, with a plain cast (Kotlin's arity check takes Compose's lambdas for Function2). */
@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedContent(content: Any): T = content as T

object f2_2 {
    /** Glance's Image(provider, contentDescription, modifier, contentScale, colorFilter); contentScale as Glance's Int (0 crop, 1 fit, 2 fill bounds). */
    @JvmStatic fun n(provider: androidx.glance.ImageProvider, contentDescription: String?, modifier: GlanceModifier, contentScale: Int,
                     colorFilter: androidx.glance.ColorFilter?, composer: Composer, changed: Int) =
        (@Composable {
            androidx.glance.Image(provider, contentDescription, modifier, when (contentScale) {
                1 -> androidx.glance.layout.ContentScale.Fit
                2 -> androidx.glance.layout.ContentScale.FillBounds
                else -> androidx.glance.layout.ContentScale.Crop
            }, colorFilter)
        } as (Composer, Int) -> Unit)(composer, 0)
    /**
     * A typeahead suggestion's row: [suggestion]'s text, the part already typed (its first enteredLength characters) in
     * the secondary text colour and the completion in the primary one, on [modifier] (the row's click).
     */
    @JvmStatic fun s(suggestion: app.searchsuggestions.SearchSuggestion, modifier: androidx.compose.ui.Modifier, composer: Composer, changed: Int) =
        (@Composable {
            val colors = app.theme.AppTheme.colors
            val typed = suggestion.enteredLength.coerceIn(0, suggestion.text.length)
            val text = androidx.compose.ui.text.buildAnnotatedString {
                pushStyle(androidx.compose.ui.text.SpanStyle(color = colors.textSecondary))
                append(suggestion.text.substring(0, typed))
                pop()
                pushStyle(androidx.compose.ui.text.SpanStyle(color = colors.textPrimary))
                append(suggestion.text.substring(typed))
                pop()
            }
            androidx.compose.material3.Text(text, modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                style = app.theme.AppTheme.typography.bodyLarge, maxLines = 1)
        } as (Composer, Int) -> Unit)(composer, 0)

    /** Compose text's FontFamily(typeface): the platform's monospace, serif and sans-serif faces as the generic families. */
    @JvmStatic fun c(typeface: android.graphics.Typeface): androidx.compose.ui.text.font.FontFamily = when (typeface) {
        android.graphics.Typeface.MONOSPACE -> androidx.compose.ui.text.font.FontFamily.Monospace
        android.graphics.Typeface.SERIF -> androidx.compose.ui.text.font.FontFamily.Serif
        android.graphics.Typeface.SANS_SERIF -> androidx.compose.ui.text.font.FontFamily.SansSerif
        else -> androidx.compose.ui.text.font.FontFamily.Default
    }
    /**
     * material3's ProvideTextStyle: [content] drawn with [style] as the local text style (mask bit 1: the current local
     * style). The overrides between (colour, font size, weight, style, family, letter spacing, decoration, alignment, line
     * height) are defaulted at the caller (mask bits 2 to 512) and keep the style's own; an alignment given (bit 256
     * clear) is applied.
     */
    @JvmStatic fun r(style: androidx.compose.ui.text.TextStyle?, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontFamily: Any?,
                     letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, content: Any, composer: Composer, changed: Int,
                     changed1: Int, defaults: Int) =
        (@Composable {
            val base = if (defaults and 1 != 0 || style == null) androidx.compose.material3.LocalTextStyle.current else style
            val merged = if (defaults and 256 == 0 && textAlign is androidx.compose.ui.text.style.TextAlign) base.merge(textAlign = textAlign) else base
            androidx.compose.material3.ProvideTextStyle(merged, uncheckedContent<@Composable () -> Unit>(content))
        } as (Composer, Int) -> Unit)(composer, 0)

    /** DataStore's Preferences edit. */
    @JvmStatic suspend fun I(dataStore: androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>, transform: suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit) = dataStore.edit(transform)
    @JvmStatic fun R(modifier: GlanceModifier, horizontal: Float, vertical: Float): GlanceModifier = modifier.padding(horizontal.dp, vertical.dp)

    /** Compose foundation's HorizontalPager(state, modifier, contentPadding, pageSize, beyondViewportPageCount, pageSpacing,
     *  verticalAlignment, flingBehavior, userScrollEnabled, reverseLayout, key, pageNestedScrollConnection, snapPosition,
     *  overscrollEffect, pageContent) with its default mask (bit n: the n-th argument keeps its default). */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun l(state: androidx.compose.foundation.pager.PagerState, modifier: androidx.compose.ui.Modifier?, contentPadding: androidx.compose.foundation.layout.PaddingValues?,
                     pageSize: androidx.compose.foundation.pager.PageSize?, beyondViewportPageCount: Int, pageSpacing: Float, verticalAlignment: androidx.compose.ui.Alignment.Vertical?,
                     flingBehavior: androidx.compose.foundation.gestures.TargetedFlingBehavior?, userScrollEnabled: Boolean, reverseLayout: Boolean, key: Function1<*, *>?,
                     pageNestedScrollConnection: androidx.compose.ui.input.nestedscroll.NestedScrollConnection?, snapPosition: androidx.compose.foundation.gestures.snapping.SnapPosition?,
                     overscrollEffect: androidx.compose.foundation.OverscrollEffect?, content: Any, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        (@Composable {
            androidx.compose.foundation.pager.HorizontalPager(
                state,
                if (defaults and 2 != 0 || modifier == null) androidx.compose.ui.Modifier else modifier,
                if (defaults and 4 != 0) androidx.compose.foundation.layout.PaddingValues(0.dp) else contentPadding!!,
                if (defaults and 8 != 0) androidx.compose.foundation.pager.PageSize.Fill else pageSize!!,
                if (defaults and 16 != 0) androidx.compose.foundation.pager.PagerDefaults.BeyondViewportPageCount else beyondViewportPageCount,
                if (defaults and 32 != 0) 0.dp else pageSpacing.dp,
                if (defaults and 64 != 0) androidx.compose.ui.Alignment.CenterVertically else verticalAlignment!!,
                if (defaults and 128 != 0) androidx.compose.foundation.pager.PagerDefaults.flingBehavior(state) else flingBehavior!!,
                if (defaults and 256 != 0) true else userScrollEnabled,
                if (defaults and 512 != 0) false else reverseLayout,
                if (defaults and 1024 != 0) null else key as ((Int) -> Any)?,
                if (defaults and 2048 != 0) androidx.compose.foundation.pager.PagerDefaults.pageNestedScrollConnection(state, androidx.compose.foundation.gestures.Orientation.Horizontal) else pageNestedScrollConnection!!,
                if (defaults and 4096 != 0) androidx.compose.foundation.gestures.snapping.SnapPosition.Start else snapPosition!!,
                if (defaults and 8192 != 0) androidx.compose.foundation.rememberOverscrollEffect() else overscrollEffect,
                uncheckedContent<@Composable androidx.compose.foundation.pager.PagerScope.(Int) -> Unit>(content),
            )
        } as (Composer, Int) -> Unit)(composer, 0)

    /**
     * A label: [content] on [containerColor] in the label style's shape (or [shape]) and padding, with [contentColor]
     * and [textStyle] at [weight] and [letterSpacing] as its text's colour and style. Mask bits 1, 8, 256 and 512: the
     * modifier, shape and the last two slots keep their defaults (the only caller passes none of them).
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun r(modifier: androidx.compose.ui.Modifier?, contentColor: androidx.compose.ui.graphics.Color, containerColor: androidx.compose.ui.graphics.Color,
                     shape: androidx.compose.ui.graphics.Shape?, weight: app.ui.text.TextWeight, textStyle: androidx.compose.ui.text.TextStyle,
                     letterSpacing: androidx.compose.ui.unit.TextUnit, style: app.ui.label.LabelStyle, unused: Any?, unusedLong: Long, content: Any,
                     composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        (@Composable {
            androidx.compose.foundation.layout.Box(
                (if (defaults and 1 != 0 || modifier == null) androidx.compose.ui.Modifier else modifier)
                    .background(containerColor, if (defaults and 8 != 0 || shape == null) style.shape else shape).padding(style.padding),
            ) {
                androidx.compose.runtime.CompositionLocalProvider(
                    androidx.compose.material3.LocalContentColor provides contentColor,
                    androidx.compose.material3.LocalTextStyle provides textStyle.merge(
                        color = contentColor,
                        fontWeight = weight.fontWeight,
                        letterSpacing = letterSpacing,
                    ),
                    content = uncheckedContent<@Composable () -> Unit>(content),
                )
            }
        } as (Composer, Int) -> Unit)(composer, 0)

    /** A content item (SwitchLambdaA case 12): a plain box on [modifier], as no member of the item is read. */
    @JvmStatic fun j(item: content.ContentItem, modifier: androidx.compose.ui.Modifier, composer: Composer, changed: Int) =
        (@Composable { androidx.compose.foundation.layout.Box(modifier) } as (Composer, Int) -> Unit)(composer, 0)
    /**
     * A pending request's host (ComposableInvoker variant 0, over app.util2.StateHolder): while the holder holds a request
     * (StateHolder.collect's PendingRequest), a dialog shows what it asks; OK answers true, Cancel or dismissing cancels it.
     * Guess: no file shows the dialog's texts.
     */
    @JvmStatic fun q(holder: app.util2.StateHolder, composer: Composer, changed: Int) =
        (@Composable {
            val request = holder.state.collectAsState().value as? app.util2.PendingRequest
            if (request != null) {
                val cancel = { holder.state.value = null; request.onCancel() }
                androidx.compose.material3.AlertDialog(
                    onDismissRequest = cancel,
                    confirmButton = { androidx.compose.material3.TextButton({ request.onResult(true) }) { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(ai.x.grok.R.string.dialog_confirm)) } },
                    dismissButton = { androidx.compose.material3.TextButton(cancel) { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(ai.x.grok.R.string.dialog_dismiss)) } },
                    text = { androidx.compose.material3.Text(request.value.toString()) },
                )
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    /** Compose's AnimatedVisibility: [content] fades in while [visible] and out after (modifier defaulted: mask bit 2). */
    @Composable @JvmStatic fun a(visible: Boolean, modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier, content: @Composable () -> Unit) =
        androidx.compose.animation.AnimatedVisibility(visible, modifier, androidx.compose.animation.fadeIn(), androidx.compose.animation.fadeOut()) { content() }
    /** AnimatedVisibility as the decompiled callers call it with the composer (a null modifier is the default). */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun a(visible: Boolean, modifier: androidx.compose.ui.Modifier?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        (@Composable { a(visible, modifier ?: androidx.compose.ui.Modifier) { (content as (Composer, Int) -> Any?)(androidx.compose.runtime.currentComposer, 0) } }
            as (Composer, Int) -> Unit)(composer, 0)
    /** Haze's hazeEffect: [modifier] blurs what [state] holds behind it (style null: the default style). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun L(modifier: androidx.compose.ui.Modifier, state: dev.chrisbanes.haze.HazeState, style: Any?, composer: Composer, changed: Int): androidx.compose.ui.Modifier =
        app.ui.modifier.hazeEffectOf(modifier, state)

    /** G: draws an owner's state on the scope with what draws it (IndexedItemCallback kind 9). */
    @JvmStatic fun G(scope: androidx.compose.ui.graphics.drawscope.DrawScope, drawer: ae.w_2, state: Any?, value: Any?) =
        drawer.draw(scope, state, value)
}

/** A content lambda taking a scope and a value (motion.MotionController's content; app/voice's ContentLambda case 4). */
interface w2_2 {
    @Composable fun e(scope: Any?, value: Any?)
}
