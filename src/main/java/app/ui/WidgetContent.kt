/*
 * WidgetContent is a composable lambda object that holds an optional string and an integer kind.
 * When the runtime invokes it with a Composer and a changed mask, it picks one of twenty-five
 * branches and emits that string as text, as an icon label, inside a box or column layout node, or
 * through a template screen. Every branch first decides whether to skip: most compare the low two
 * bits of changed with 2 and ask the composer whether it is skipping, while kinds 12 to 14 hand
 * that decision to shouldExecute. Many text branches read a Typography or Palette from composition
 * locals, and fall back to a factory and a theme variant when none is provided. Both fields are
 * fixed at construction, so one instance always renders the same branch for the same text.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui

import androidx.compose.foundation.layout.c_2
import androidx.glance.appwidget.protobuf.k0_2
import app.common.SemanticsConfigurer
import app.compat.ComposeCompat
import app.compose.RememberKey
import app.font.ColorTokens
import functions.ComposeAction1
import functions.ComposeAction2
import app.layout.Arrangements
import app.layout.BoxPolicies
import app.layout.ColumnPolicies
import app.modifier.AlignmentConstants
import androidx.compose.ui.Modifier
import app.navstack.ComposeHelpers
import app.node.ComposeUpdaters
import app.ui.compose.ImageListKeys
import app.palette.Palette
import app.palette.PaletteFactory
import app.palette.PaletteLocals
import app.platform.LocalValues
import app.render.TextComposables
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import app.runtime.ComposerUpdater
import app.gallery.template.TemplateScreens
import app.semantics.SemanticsModifiers
import text.regex.StringUtils
import app.style.Dimens
import app.text.TextStyle2
import app.transition.ThemeVariant
import app.theme.ThemeVariantLocals
import app.theme.Typography
import app.theme.TypographyFactory
import app.theme.TypographyLocals
import app.ui.util.ComposeUtilsKt
import app.ui.util2.UiUtilsKt
import app.ui.field.TextStyleHolder
import id.IconResources
import runtime.end
import runtime.isSkipping
import runtime.shouldExecute

/**
 * Implementing (Composer, Int) -> Unit lets an instance be passed wherever composable content of
 * that shape is expected. text may be null and is handed to the chosen composable as is, except in
 * kind 6, where null or blank text emits nothing.
 */
class WidgetContent(
    @JvmField val text: String?,
    @JvmField val kind: Int
) : (Composer, Int) -> Unit {
    // kind selects which text or icon variant is composed
    override fun invoke(composer: Composer, changed: Int) {
        // Kinds 0 to 23 have explicit branches, and any other value, including a negative such as
        // -1, falls to the caption branch at the end. Several branches make identical calls: 0, 7,
        // 8, 9, 10, 13 and 14 all emit the same unstyled Text, 1 matches 20, 2 matches 21, and 18
        // matches 19, so editing one of them leaves its twins unchanged.
        when (kind) {
            0 -> {
                // This is the skip rule most branches use. (changed and 3) == 2 holds when the low
                // two bits are exactly binary 10: changed = 2 or changed = 6 gives 2, while
                // changed = 3 gives 3 and never skips. Only when that holds and the composer also
                // reports it is skipping does the branch jump to the end of its group; any other
                // mask emits the content again.
                if ((changed and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // This emits plain text with no modifier and no style argument, and every
                    // parameter after text is the literal shown here.
                    TextComposables.Text(
                        text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 262142
                    )
                }
            }

            1 -> {
                if ((changed and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The typography is read from its local first, and the factory path below runs
                    // only when no Typography was provided. A provided value therefore always wins
                    // over any theme variant.
                    val typographyLocal = TypographyLocals.typography
                    val composerImpl = composer as ComposerImpl
                    var typography = composerImpl.consume(typographyLocal) as Typography?
                    if (typography == null) {
                        // The Typography read above tolerates null, but this factory is cast with
                        // a non-null as. So whenever no typography is provided, a
                        // TypographyFactory must be provided or the cast throws.
                        val factory = composerImpl.consume(TypographyLocals.typographyFactory) as TypographyFactory
                        // An explicitly provided ThemeVariant is used as is. The inspection and
                        // dark-theme checks run only when this local is null.
                        var variant = composerImpl.consume(ThemeVariantLocals.variant) as ThemeVariant?
                        if (variant == null) {
                            // Inspection mode always uses the standard variant; otherwise dark picks lights-out
                            composerImpl.startReplaceGroup(1295570122)
                            val inInspection = composerImpl.consume(LocalValues.inspectionMode) as Boolean
                            // end(false) closes the replace group opened just above, so the
                            // inspection-mode read sits in its own group. That group exists only
                            // in compositions where no variant was provided, so the two calls must
                            // stay paired to keep the surrounding group structure balanced.
                            composerImpl.end(false)
                            // Worked cases: inspection true gives STANDARD whatever the theme,
                            // inspection false with isDarkTheme true gives LIGHTS_OUT, and both
                            // false gives STANDARD.
                            variant = if (inInspection) {
                                ThemeVariant.STANDARD
                            } else if (ComposeCompat.isDarkTheme(composerImpl, 1295571704, composerImpl, false)) {
                                ThemeVariant.LIGHTS_OUT
                            } else {
                                ThemeVariant.STANDARD
                            }
                        }
                        // The created typography is not written back into any local here, so
                        // factory.create is called again each time this branch executes without a
                        // provided typography.
                        typography = factory.create(variant, composerImpl)
                    }
                    // Kind 1 applies the title style; kind 2 performs the same lookup and differs
                    // only by taking bodyStyle.
                    val style = typography.titleStyle
                    TextComposables.Text(
                        text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 0, 0, 131070
                    )
                }
            }

            2 -> {
                if ((changed and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val typographyLocal = TypographyLocals.typography
                    val composerImpl = composer as ComposerImpl
                    var typography = composerImpl.consume(typographyLocal) as Typography?
                    if (typography == null) {
                        val factory = composerImpl.consume(TypographyLocals.typographyFactory) as TypographyFactory
                        var variant = composerImpl.consume(ThemeVariantLocals.variant) as ThemeVariant?
                        if (variant == null) {
                            composerImpl.startReplaceGroup(1295570122)
                            val inInspection = composerImpl.consume(LocalValues.inspectionMode) as Boolean
                            composerImpl.end(false)
                            variant = if (inInspection) {
                                ThemeVariant.STANDARD
                            } else if (ComposeCompat.isDarkTheme(composerImpl, 1295571704, composerImpl, false)) {
                                ThemeVariant.LIGHTS_OUT
                            } else {
                                ThemeVariant.STANDARD
                            }
                        }
                        typography = factory.create(variant, composerImpl)
                    }
                    // This is the same resolution as kind 1, but the body style is applied instead
                    // of the title style.
                    val style = typography.bodyStyle
                    TextComposables.Text(
                        text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 0, 0, 131070
                    )
                }
            }

            3 -> {
                if ((changed and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The leading icon is labelled by text. Kinds 3 and 5 share this argument
                    // pattern and differ only in the icon resource.
                    ImageListKeys.icon(IconResources.leadingIcon, text, null, 0L, false, composer, 0, 28)
                }
            }

            4 -> {
                if ((changed and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The checked icon passes true as its fifth argument and different trailing
                    // integers from kinds 3 and 5.
                    ImageListKeys.icon(IconResources.checkedIcon, text, null, 0L, true, composer, 24576, 12)
                }
            }

            5 -> {
                if ((changed and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    ImageListKeys.icon(IconResources.trailingIcon, text, null, 0L, false, composer, 0, 28)
                }
            }

            6 -> {
                if ((changed and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val value = text
                    // When text is null, or StringUtils.isBlank reports it blank, nothing is
                    // emitted, yet the branch still counts as executed rather than skipped. For
                    // example, text = null produces no Text call at all, while a non-blank value
                    // renders with the body style.
                    if (value != null && !StringUtils.isBlank(value)) {
                        val typographyLocal = TypographyLocals.typography
                        val composerImpl = composer as ComposerImpl
                        var typography = composerImpl.consume(typographyLocal) as Typography?
                        if (typography == null) {
                            val factory = composerImpl.consume(TypographyLocals.typographyFactory) as TypographyFactory
                            var variant = composerImpl.consume(ThemeVariantLocals.variant) as ThemeVariant?
                            if (variant == null) {
                                composerImpl.startReplaceGroup(1295570122)
                                val inInspection = composerImpl.consume(LocalValues.inspectionMode) as Boolean
                                composerImpl.end(false)
                                variant = if (inInspection) {
                                    ThemeVariant.STANDARD
                                } else if (ComposeCompat.isDarkTheme(composerImpl, 1295571704, composerImpl, false)) {
                                    ThemeVariant.LIGHTS_OUT
                                } else {
                                    ThemeVariant.STANDARD
                                }
                            }
                            typography = factory.create(variant, composerImpl)
                        }
                        // Non-blank text gets the body style, the same as kind 2.
                        val style = typography.bodyStyle
                        TextComposables.Text(
                            text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            style, composer, 0, 0, 131070
                        )
                    }
                }
            }

            7 -> {
                if ((changed and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Kinds 7 to 10 repeat kind 0 call for call. Each branch has its own call, so
                    // changing one does not affect the others.
                    TextComposables.Text(
                        text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 262142
                    )
                }
            }

            8 -> {
                if ((changed and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    TextComposables.Text(
                        text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 262142
                    )
                }
            }

            9 -> {
                if ((changed and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    TextComposables.Text(
                        text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 262142
                    )
                }
            }

            10 -> {
                if ((changed and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    TextComposables.Text(
                        text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 262142
                    )
                }
            }

            11 -> {
                if ((changed and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The modifier comes from c_2.l with the literal arguments 16 and 12 applied
                    // to the bare Modifier. It is passed to styledText further down.
                    val modifier = c_2.l(16, 12, Modifier)
                    val typographyLocal = TypographyLocals.typography
                    val composerImpl = composer as ComposerImpl
                    var typography = composerImpl.consume(typographyLocal) as Typography?
                    if (typography == null) {
                        val factory = composerImpl.consume(TypographyLocals.typographyFactory) as TypographyFactory
                        var variant = composerImpl.consume(ThemeVariantLocals.variant) as ThemeVariant?
                        if (variant == null) {
                            composerImpl.startReplaceGroup(1295570122)
                            val inInspection = composerImpl.consume(LocalValues.inspectionMode) as Boolean
                            composerImpl.end(false)
                            variant = if (inInspection) {
                                ThemeVariant.STANDARD
                            } else if (ComposeCompat.isDarkTheme(composerImpl, 1295571704, composerImpl, false)) {
                                ThemeVariant.LIGHTS_OUT
                            } else {
                                ThemeVariant.STANDARD
                            }
                        }
                        typography = factory.create(variant, composerImpl)
                    }
                    val bodyStyle = typography.bodyStyle
                    // The locals weight and alignment are only names. Their values go into
                    // copyStyle's fourth and thirteenth positions and 5 into the ninth, so
                    // bodyStyle is copied with those three values while the remaining arguments
                    // are zero or null.
                    val weight = ColorTokens.accent
                    val alignment = Dimens.standard
                    val style = TextStyle2.copyStyle(
                        bodyStyle,
                        0L,
                        0L,
                        weight,
                        null,
                        0L,
                        null,
                        null,
                        5,
                        0L,
                        null,
                        null,
                        alignment,
                        14647291
                    )
                    // Kind 11 renders through ComposeUtilsKt.styledText with the derived modifier
                    // and style, whereas the other text kinds call TextComposables.Text.
                    ComposeUtilsKt.styledText(text, modifier, style, 0L, composer, 0)
                }
            }

            12 -> {
                // Kinds 12 to 14 use a different skip form. notSkippable is true whenever the low
                // two bits are not 2, and shouldExecute receives it along with the lowest bit of
                // changed. For changed = 2, notSkippable is false and the lowest bit is 0; for
                // changed = 3, notSkippable is true and the lowest bit is 1.
                val notSkippable = (changed and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, notSkippable)) {
                    // The semantics block is remembered. On first composition the slot holds
                    // Composer.Empty, so a SemanticsConfigurer(5) is created and stored, and later
                    // recompositions read back that same instance, keeping the modifier's input
                    // identical between passes.
                    var block = composerImpl.rememberedValue()
                    if (block == Composer.Empty) {
                        block = SemanticsConfigurer(5)
                        composerImpl.updateRememberedValue(block)
                    }
                    // The remembered block is cast to ComposeAction1 and attached to the bare
                    // Modifier. This modifier is the only non-literal argument besides text.
                    val modifier = SemanticsModifiers.withSemantics(Modifier, block as ComposeAction1)
                    TextComposables.Text(
                        text, modifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composerImpl, 0, 0, 262140
                    )
                } else {
                    // This runs only when shouldExecute returned false, and it leaves the text
                    // emitted earlier in this group in place.
                    composerImpl.skipToGroupEnd()
                }
            }

            13 -> {
                val notSkippable = (changed and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, notSkippable)) {
                    TextComposables.Text(
                        text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composerImpl, 0, 0, 262142
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            14 -> {
                val notSkippable = (changed and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, notSkippable)) {
                    TextComposables.Text(
                        text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composerImpl, 0, 0, 262142
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            15 -> {
                if ((changed and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Kind 15 takes smallStyle from the typography ComposeHelpers exposes. It
                    // passes the current contentColor as copyStyle's second argument, with every
                    // other argument zero or null.
                    val style = TextStyle2.copyStyle(
                        ComposeHelpers.typography(composer).smallStyle,
                        ComposeHelpers.colors(composer).contentColor,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0,
                        0L,
                        null,
                        null,
                        0,
                        16777214
                    )
                    TextComposables.Text(
                        text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 0, 0, 131070
                    )
                }
            }

            16 -> {
                if ((changed and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Kind 16 emits its own layout node with a top-start box measure policy and a
                    // modifier from c_2.k(Modifier, 4), and the Text below becomes that node's
                    // only child.
                    val modifier = c_2.k(Modifier, 4)
                    val measurePolicy = BoxPolicies.boxPolicy(AlignmentConstants.topStart, false)
                    val composerImpl = composer as ComposerImpl
                    // The compound key hash, the current local map and the materialized modifier
                    // are gathered here and written to the node only after it has been started or
                    // reused.
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = UiUtilsKt.materialize(composer, modifier)
                    val factory = ComposeUpdaters.nodeFactory
                    // Emit the layout node, creating it only while inserting
                    composerImpl.startReusableNode()
                    // On first composition inserting is true and a fresh node comes from
                    // nodeFactory; on recomposition the existing node is reused. The setters below
                    // therefore run in both cases.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    // The setters run in this order: measure policy, local map, key hash, then the
                    // materialized modifier. All of them target the node opened by
                    // startReusableNode, before any child is emitted.
                    ComposerUpdater.set(composer, measurePolicy, ComposeUpdaters.setMeasurePolicy)
                    ComposerUpdater.set(composer, localMap, ComposeUpdaters.setLocalMap)
                    val setKeyHash = ComposeUpdaters.setCompositeKeyHash
                    // The key hash is written only while inserting or when the remembered value
                    // differs from the current hash. For example, a recomposition at the same
                    // position with an unchanged hash skips the write.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        RememberKey.update(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposerUpdater.set(composer, materialized, ComposeUpdaters.setModifier)
                    val bodyStyle = ComposeHelpers.typography(composer).bodyStyle
                    // Body style is copied with ColorTokens.primary as the fourth argument, while
                    // the Text call separately receives contentColor as its explicit color
                    // argument.
                    val style = TextStyle2.copyStyle(
                        bodyStyle,
                        0L,
                        0L,
                        ColorTokens.primary,
                        null,
                        0L,
                        null,
                        null,
                        0,
                        0L,
                        null,
                        null,
                        0,
                        16777211
                    )
                    val color = ComposeHelpers.colors(composer).contentColor
                    TextComposables.Text(
                        text, null, color, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 0, 0, 131066
                    )
                    // end(true) closes the node opened by startReusableNode. It must come after
                    // the child Text so that the text is emitted inside the box, and without it
                    // the node group would stay open.
                    composerImpl.end(true)
                }
            }

            17 -> {
                if ((changed and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Kind 17 delegates entirely to TemplateScreens.render, passing the text and a
                    // changed value of 0.
                    TemplateScreens.render(text, composer, 0)
                }
            }

            18 -> {
                if ((changed and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Kinds 18, 19 and 22 resolve a Palette the same way the text kinds resolve
                    // Typography. A provided palette wins; otherwise a PaletteFactory, which must
                    // then be provided, builds one for the explicit or derived theme variant.
                    val paletteLocal = PaletteLocals.palette
                    val composerImpl = composer as ComposerImpl
                    var palette = composerImpl.consume(paletteLocal) as Palette?
                    if (palette == null) {
                        val factory = composerImpl.consume(PaletteLocals.paletteFactory) as PaletteFactory
                        var variant = composerImpl.consume(ThemeVariantLocals.variant) as ThemeVariant?
                        if (variant == null) {
                            composerImpl.startReplaceGroup(1295570122)
                            val inInspection = composerImpl.consume(LocalValues.inspectionMode) as Boolean
                            composerImpl.end(false)
                            variant = if (inInspection) {
                                ThemeVariant.STANDARD
                            } else if (ComposeCompat.isDarkTheme(composerImpl, 1295571704, composerImpl, false)) {
                                ThemeVariant.LIGHTS_OUT
                            } else {
                                ThemeVariant.STANDARD
                            }
                        }
                        palette = factory.create(variant, composerImpl)
                    }
                    // The primaryText color goes into Text's color parameter, and the style stays
                    // null.
                    val color = palette.primaryText
                    TextComposables.Text(
                        text, null, color, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 262138
                    )
                }
            }

            19 -> {
                if ((changed and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // This branch is identical to kind 18.
                    val paletteLocal = PaletteLocals.palette
                    val composerImpl = composer as ComposerImpl
                    var palette = composerImpl.consume(paletteLocal) as Palette?
                    if (palette == null) {
                        val factory = composerImpl.consume(PaletteLocals.paletteFactory) as PaletteFactory
                        var variant = composerImpl.consume(ThemeVariantLocals.variant) as ThemeVariant?
                        if (variant == null) {
                            composerImpl.startReplaceGroup(1295570122)
                            val inInspection = composerImpl.consume(LocalValues.inspectionMode) as Boolean
                            composerImpl.end(false)
                            variant = if (inInspection) {
                                ThemeVariant.STANDARD
                            } else if (ComposeCompat.isDarkTheme(composerImpl, 1295571704, composerImpl, false)) {
                                ThemeVariant.LIGHTS_OUT
                            } else {
                                ThemeVariant.STANDARD
                            }
                        }
                        palette = factory.create(variant, composerImpl)
                    }
                    val color = palette.primaryText
                    TextComposables.Text(
                        text, null, color, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 262138
                    )
                }
            }

            20 -> {
                if ((changed and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val typographyLocal = TypographyLocals.typography
                    val composerImpl = composer as ComposerImpl
                    var typography = composerImpl.consume(typographyLocal) as Typography?
                    if (typography == null) {
                        val factory = composerImpl.consume(TypographyLocals.typographyFactory) as TypographyFactory
                        var variant = composerImpl.consume(ThemeVariantLocals.variant) as ThemeVariant?
                        if (variant == null) {
                            composerImpl.startReplaceGroup(1295570122)
                            val inInspection = composerImpl.consume(LocalValues.inspectionMode) as Boolean
                            composerImpl.end(false)
                            variant = if (inInspection) {
                                ThemeVariant.STANDARD
                            } else if (ComposeCompat.isDarkTheme(composerImpl, 1295571704, composerImpl, false)) {
                                ThemeVariant.LIGHTS_OUT
                            } else {
                                ThemeVariant.STANDARD
                            }
                        }
                        typography = factory.create(variant, composerImpl)
                    }
                    // This branch is identical to kind 1, using the title style.
                    val style = typography.titleStyle
                    TextComposables.Text(
                        text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 0, 0, 131070
                    )
                }
            }

            21 -> {
                if ((changed and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val typographyLocal = TypographyLocals.typography
                    val composerImpl = composer as ComposerImpl
                    var typography = composerImpl.consume(typographyLocal) as Typography?
                    if (typography == null) {
                        val factory = composerImpl.consume(TypographyLocals.typographyFactory) as TypographyFactory
                        var variant = composerImpl.consume(ThemeVariantLocals.variant) as ThemeVariant?
                        if (variant == null) {
                            composerImpl.startReplaceGroup(1295570122)
                            val inInspection = composerImpl.consume(LocalValues.inspectionMode) as Boolean
                            composerImpl.end(false)
                            variant = if (inInspection) {
                                ThemeVariant.STANDARD
                            } else if (ComposeCompat.isDarkTheme(composerImpl, 1295571704, composerImpl, false)) {
                                ThemeVariant.LIGHTS_OUT
                            } else {
                                ThemeVariant.STANDARD
                            }
                        }
                        typography = factory.create(variant, composerImpl)
                    }
                    // This branch is identical to kind 2, using the body style.
                    val style = typography.bodyStyle
                    TextComposables.Text(
                        text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 0, 0, 131070
                    )
                }
            }

            22 -> {
                if ((changed and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val paletteLocal = PaletteLocals.palette
                    val composerImpl = composer as ComposerImpl
                    var palette = composerImpl.consume(paletteLocal) as Palette?
                    if (palette == null) {
                        val factory = composerImpl.consume(PaletteLocals.paletteFactory) as PaletteFactory
                        var variant = composerImpl.consume(ThemeVariantLocals.variant) as ThemeVariant?
                        if (variant == null) {
                            composerImpl.startReplaceGroup(1295570122)
                            val inInspection = composerImpl.consume(LocalValues.inspectionMode) as Boolean
                            composerImpl.end(false)
                            variant = if (inInspection) {
                                ThemeVariant.STANDARD
                            } else if (ComposeCompat.isDarkTheme(composerImpl, 1295571704, composerImpl, false)) {
                                ThemeVariant.LIGHTS_OUT
                            } else {
                                ThemeVariant.STANDARD
                            }
                        }
                        palette = factory.create(variant, composerImpl)
                    }
                    // Kind 22 differs from kinds 18 and 19 only by using secondaryText as the text
                    // color.
                    val color = palette.secondaryText
                    TextComposables.Text(
                        text, null, color, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 262138
                    )
                }
            }

            23 -> {
                if ((changed and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Kind 23 emits a column node with top arrangement and start alignment on a
                    // bare Modifier. Its children are placed in this order: the text, a spacer,
                    // then the output of the k0_2.y call.
                    val modifier = Modifier
                    val arrangement = Arrangements.top
                    // The column measure policy is obtained through the composer before the node
                    // is opened. The node setup that follows mirrors kind 16 step for step.
                    val measurePolicy = ColumnPolicies.columnPolicy(arrangement, AlignmentConstants.start, composer, 0)
                    val composerImpl = composer as ComposerImpl
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = UiUtilsKt.materialize(composer, modifier)
                    val factory = ComposeUpdaters.nodeFactory
                    // Emit the layout node, creating it only while inserting
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposerUpdater.set(composer, measurePolicy, ComposeUpdaters.setMeasurePolicy)
                    ComposerUpdater.set(composer, localMap, ComposeUpdaters.setLocalMap)
                    val setKeyHash = ComposeUpdaters.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        RememberKey.update(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposerUpdater.set(composer, materialized, ComposeUpdaters.setModifier)
                    TextComposables.Text(
                        text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 262142
                    )
                    ComposeHelpers.spacer(composer, 0)
                    // The description is looked up by a resource id through
                    // ComposeHelpers.stringResource and passed as the first argument of k0_2.y.
                    val description = ComposeHelpers.stringResource(composer, 2131821753)
                    // The TextStyleHolder built from the horizontal and vertical paddings is
                    // created inside its own replace group, which end(false) closes before k0_2.y
                    // is called.
                    composerImpl.startReplaceGroup(586194860)
                    val paddingValues = TextStyleHolder(
                        ComposeHelpers.paddings(composerImpl).horizontal(),
                        ComposeHelpers.paddings(composerImpl).vertical()
                    )
                    composerImpl.end(false)
                    k0_2.y(
                        description,
                        null,
                        paddingValues,
                        ComposeHelpers.styles(composer).fieldStyle,
                        null,
                        composer,
                        0,
                        18
                    )
                    // end(true) closes the column node, so the text, the spacer and the k0_2.y
                    // output all stay inside it. It must follow the last child.
                    composerImpl.end(true)
                }
            }

            else -> {
                // This is the fallback for every kind not matched above, for example 24 or -1.
                if ((changed and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val typographyLocal = TypographyLocals.typography
                    val composerImpl = composer as ComposerImpl
                    var typography = composerImpl.consume(typographyLocal) as Typography?
                    if (typography == null) {
                        val factory = composerImpl.consume(TypographyLocals.typographyFactory) as TypographyFactory
                        var variant = composerImpl.consume(ThemeVariantLocals.variant) as ThemeVariant?
                        if (variant == null) {
                            composerImpl.startReplaceGroup(1295570122)
                            val inInspection = composerImpl.consume(LocalValues.inspectionMode) as Boolean
                            composerImpl.end(false)
                            variant = if (inInspection) {
                                ThemeVariant.STANDARD
                            } else if (ComposeCompat.isDarkTheme(composerImpl, 1295571704, composerImpl, false)) {
                                ThemeVariant.LIGHTS_OUT
                            } else {
                                ThemeVariant.STANDARD
                            }
                        }
                        typography = factory.create(variant, composerImpl)
                    }
                    // The caption style is copied with ColorTokens.secondary as the fourth
                    // argument and every other override zero or null.
                    val captionStyle = typography.captionStyle
                    val style = TextStyle2.copyStyle(
                        captionStyle,
                        0L,
                        0L,
                        ColorTokens.secondary,
                        null,
                        0L,
                        null,
                        null,
                        0,
                        0L,
                        null,
                        null,
                        0,
                        16777211
                    )
                    // The modifier comes from c_2.l(14, 6, Modifier), whereas kind 11 uses 16 and
                    // 12. Here it goes straight into Text, together with a changed value of 48
                    // instead of the 0 used elsewhere.
                    val modifier = c_2.l(14, 6, Modifier)
                    TextComposables.Text(
                        text, modifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        style, composer, 48, 0, 131068
                    )
                }
            }
        }
    }
}
