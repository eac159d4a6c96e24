/*
 * Composable lambda whose `mode` picks one of three tooltip text layouts. Mode 0 shows `text` with
 * semantics built from `text` and `description`. Mode 1 passes both to `Strings.display`. Any
 * other mode emits a full-width centered column: an optional emphasized title, a spacer, and
 * `description` rendered as markdown with accent, underlined link styles. The title's style comes
 * from a theme resolved from composition locals.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.render

import actions.TextPairAction
import androidx.compose.foundation.layout.fillMaxWidth
import colors.Theme
import app.transition.ThemeFactory
import app.transition.ThemeLocals
import app.transition.ThemeVariant as ThemeMode
import colors.ThemeModeLocals
import design.DesignSystem
import font.FontWeight
import helpers.NodeUpdates
import helpers.TextContentLambda
import lambda.ComposableLambdas
import layouts.Arrangement
import layouts.ColumnLayout
import markdown.MarkdownConfig
import markdownstyle.MarkdownTextStyles
import markdownui.Markdown
import modifier.Materializer
import node.ComposeUiNode
import resources.Strings
import app.navstack.ComposeHelpers
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import runtime.end
import runtime.shouldExecute
import semantics.Semantics
import style.LineBreaking
import style.TextAlign
import style.TextDecoration
import system.SystemTheme
import text.SpanStyle
import text.TextLinkStyles
import text.TextStyle
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode

class TooltipTextContent(
    val text: String?,
    val description: String?,
    val mode: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Only 0 and 1 are matched exactly; every other value takes the column layout.
        when (mode) {
            0 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val textChanged = composerImpl.changed(text)
                    val anyChanged = textChanged or composerImpl.changed(description)
                    // The semantics block is rebuilt when either string changes, so accessibility
                    // text follows the displayed text.
                    var semanticsBlock = composerImpl.rememberedValue()
                    if (anyChanged || semanticsBlock == Composer.Empty) {
                        semanticsBlock = TextPairAction(text, description, 2)
                        composerImpl.updateRememberedValue(semanticsBlock)
                    }
                    val textModifier = Semantics.semantics(Modifier, false, semanticsBlock as Function1<*, *>)
                    // Only text and modifier are supplied; 262140 marks the remaining parameters
                    // as defaulted.
                    TextComponents.text(text, textModifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composerImpl, 0, 0, 262140)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            1 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // No format arguments are passed.
                    val formatArgs = emptyArray<Any>()
                    Strings.display(text, description, composerImpl, formatArgs)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                val composerImpl = composer as ComposerImpl
                // This branch checks skipping directly: it skips only when the slot reads 2 and
                // the composer is skipping.
                if ((changed and 3) == 2 && composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                } else {
                    val horizontalAlignment = Alignment.CenterHorizontally
                    val columnModifier = Modifier.fillMaxWidth(1.0f)
                    // Children are stacked from the top and centered horizontally.
                    val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.Top, horizontalAlignment, composerImpl, 48)
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = Materializer.materialize(composerImpl, columnModifier)
                    val factory = ComposeUiNode.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeHelpers.set(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    ComposeHelpers.set(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // As in the other node builders, the key hash is written only when inserting
                    // or when it differs.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        NodeUpdates.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposeHelpers.set(composerImpl, materialized, ComposeUiNode.SetModifier)
                    // The replace group wraps the optional title, so a null title still leaves the
                    // same group structure.
                    composerImpl.startReplaceGroup(1445568610)
                    val title = text
                    if (title != null) {
                        val titleWeight = FontWeight.emphasisWeight
                        // Theme lookup order: the local theme first; otherwise the factory builds
                        // one from the local theme mode.
                        var theme = composerImpl.consume(ThemeLocals.localTheme) as Theme?
                        if (theme == null) {
                            val themeFactory = composerImpl.consume(ThemeLocals.localThemeFactory) as ThemeFactory
                            var themeMode = composerImpl.consume(ThemeModeLocals.localThemeMode) as ThemeMode?
                            if (themeMode == null) {
                                // The inspection mode read gets its own replace group so the
                                // lookup keeps a fixed group position.
                                composerImpl.startReplaceGroup(1295570122)
                                val inInspectionMode = composerImpl.consume(LocalInspectionMode) as Boolean
                                composerImpl.end(false)
                                // With no local mode, inspection previews use STANDARD. Otherwise
                                // a dark system theme gives LIGHTS_OUT, and anything else gives
                                // STANDARD.
                                themeMode = if (inInspectionMode) {
                                    ThemeMode.STANDARD
                                } else if (SystemTheme.isDark(composerImpl, 1295571704, composerImpl, false)) {
                                    ThemeMode.LIGHTS_OUT
                                } else {
                                    ThemeMode.STANDARD
                                }
                            }
                            theme = themeFactory.create(themeMode, composerImpl)
                        }
                        val baseStyle = theme.textStyle
                        // Only line breaking is overridden on the theme's text style; the mask
                        // keeps the other fields.
                        val titleStyle = TextStyle.copy(baseStyle, 0L, 0L, null, null, 0L, null, null, 0, 0L, null, null,
                            LineBreaking.simple, 14680063)
                        TextComponents.text(title, null, 0L, null, 0L, null, titleWeight, null, 0L, null, TextAlign(3), 0L,
                            0, false, 0, 0, null, titleStyle, composerImpl, 1572864, 0, 129982)
                    }
                    composerImpl.end(false)
                    // The spacer is emitted even when there is no title.
                    DesignSystem.spacer(composerImpl, 0)
                    val linkColor = DesignSystem.colors(composerImpl).accent
                    val decoration = TextDecoration.underline
                    val linkWeight = FontWeight.linkWeight
                    // The secondary style (accent, link weight, underline) fills two of the three
                    // link style slots.
                    val secondaryLinkStyle = SpanStyle(linkColor, 0L, linkWeight, null, null, null, null, 0L, null, null,
                        null, 0L, decoration, null, 61434)
                    val primaryLinkColor = DesignSystem.colors(composerImpl).accent
                    val primaryWeight = FontWeight.emphasisWeight
                    // The primary style differs from the secondary one only in its emphasis
                    // weight.
                    val primaryLinkStyle = SpanStyle(primaryLinkColor, 0L, primaryWeight, null, null, null, null, 0L, null,
                        null, null, 0L, decoration, null, 61434)
                    val linkStyles = TextLinkStyles(primaryLinkStyle, secondaryLinkStyle, secondaryLinkStyle, 8)
                    // Only link styles are set on the markdown text styles; the masks leave the
                    // other fields at their defaults.
                    val textStyles = MarkdownTextStyles(null, linkStyles, 127)
                    val config = MarkdownConfig(null, null, null, null, null, textStyles, 255)
                    // The description is fed to the markdown renderer through a remembered content
                    // lambda.
                    Markdown.content(null, config,
                        ComposableLambdas.remember(-1455994082, TextContentLambda(description, 14), composerImpl),
                        composerImpl, 384, 1)
                    // `end(true)` closes the column node opened above.
                    composerImpl.end(true)
                }
            }
        }
    }
}
