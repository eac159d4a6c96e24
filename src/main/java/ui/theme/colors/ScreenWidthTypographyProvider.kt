/*
 * Builds a font family and ten text styles for the device's smallest screen width, and keeps one
 * result per width. Each call reads smallestScreenWidthDp from the composition's configuration.
 * When that width is not yet cached, it creates two scales from it: one gives every style's font
 * size and the other its line height. The variant argument is never read, and the object keeps its
 * map for its whole lifetime, so recompositions at the same width get back the same ThemeColors
 * instance.
 */
package ui.theme.colors

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import app.transition.CompactScale
import app.transition.ExpandedScale
import app.transition.ThemeColors
import app.transition.ThemeFactory
import app.transition.ThemeLocals
import app.transition.ThemeVariant
import font.ColorTokens
import androidx.compose.ui.text.TextStyle as TextStyle2
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Resolves [ThemeVariant] to [ThemeColors] sized for the current screen's
 * `smallestScreenWidthDp`.
 *
 * The result does not depend on the variant, so a single cache keyed only by
 * the screen width serves all variants.
 */
object ScreenWidthTypographyProvider : ThemeFactory {

    /**
     * Keyed by smallestScreenWidthDp; nothing removes entries, so seeing a width of 360 and later
     * 600 leaves two entries.
     */
    private val typographyCache = hashMapOf<Int, ThemeColors>()

    /**
     * Must run inside composition because it reads LocalConfiguration, and it uses the
     * configuration provided where it is called.
     */
    @Composable
    override fun resolveTypography(themeVariant: ThemeVariant): ThemeColors {
        // Smallest width stays the same when the device rotates, so rotating alone reuses the
        // cached entry.
        val screenWidth = LocalConfiguration.current.smallestScreenWidthDp
        
        // getOrPut runs the builder only when the width is missing; the lambda's final ThemeColors
        // is both stored and returned.
        return typographyCache.getOrPut(screenWidth) {
            // Read only when an entry is built, so a cached entry keeps this family even if
            // FontFamilies.default later changes.
            val fontFamily = FontFamilies.default
            // Every style below takes its font size from this scale.
            val compactScale = CompactScale.create(currentWidthDp = screenWidth)
            // Line heights come from this separate scale, so size and line height are derived
            // independently from the same width.
            val expandedScale = ExpandedScale.create(currentWidthDp = screenWidth)

            // Only h1 takes its weight from ThemeLocals.displayWeight and has a negative spacing;
            // h2 to h4 use ColorTokens.heading, the others ColorTokens.body, and all use
            // TextDirection.Content, so direction follows each string's characters.
            ThemeColors(
                fontFamily = fontFamily,

                h1 = TextStyle2(
                    fontSize = compactScale.h1,
                    fontWeight = ThemeLocals.displayWeight(ColorTokens),
                    fontFamily = fontFamily,
                    letterSpacing = (-0.004).em,
                    textDirection = TextDirection.Content,
                    lineHeight = expandedScale.h1,
                ),

                h2 = TextStyle2(
                    fontSize = compactScale.h2,
                    fontWeight = ColorTokens.heading,
                    fontFamily = fontFamily,
                    letterSpacing = 0.sp,
                    textDirection = TextDirection.Content,
                    lineHeight = expandedScale.h2,
                ),

                h3 = TextStyle2(
                    fontSize = compactScale.h3,
                    fontWeight = ColorTokens.heading,
                    fontFamily = fontFamily,
                    letterSpacing = 0.sp,
                    textDirection = TextDirection.Content,
                    lineHeight = expandedScale.h3,
                ),

                h4 = TextStyle2(
                    fontSize = compactScale.h4,
                    fontWeight = ColorTokens.heading,
                    fontFamily = fontFamily,
                    letterSpacing = 0.sp,
                    textDirection = TextDirection.Content,
                    lineHeight = expandedScale.h4,
                ),

                body1 = TextStyle2(
                    fontSize = compactScale.body1,
                    fontWeight = ColorTokens.body,
                    fontFamily = fontFamily,
                    letterSpacing = 0.02.em,
                    textDirection = TextDirection.Content,
                    lineHeight = expandedScale.body1,
                ),

                body2 = TextStyle2(
                    fontSize = compactScale.body2,
                    fontWeight = ColorTokens.body,
                    fontFamily = fontFamily,
                    letterSpacing = 0.02.em,
                    textDirection = TextDirection.Content,
                    lineHeight = expandedScale.body2,
                ),

                bodySmall = TextStyle2(
                    fontSize = compactScale.bodySmall,
                    fontWeight = ColorTokens.body,
                    fontFamily = fontFamily,
                    letterSpacing = 0.7.sp,
                    textDirection = TextDirection.Content,
                    lineHeight = expandedScale.bodySmall,
                ),

                caption1 = TextStyle2(
                    fontSize = compactScale.caption1,
                    fontWeight = ColorTokens.body,
                    fontFamily = fontFamily,
                    letterSpacing = 0.04.em,
                    textDirection = TextDirection.Content,
                    lineHeight = expandedScale.caption1,
                ),

                caption2 = TextStyle2(
                    fontSize = compactScale.caption2,
                    fontWeight = ColorTokens.body,
                    fontFamily = fontFamily,
                    letterSpacing = 0.04.em,
                    textDirection = TextDirection.Content,
                    lineHeight = expandedScale.caption2,
                ),

                navigationHeaderText = TextStyle2(
                    fontSize = compactScale.navigationHeaderText,
                    fontWeight = ColorTokens.body,
                    fontFamily = fontFamily,
                    letterSpacing = 0.sp,
                    textDirection = TextDirection.Content,
                    lineHeight = expandedScale.navigationHeaderText,
                ),
            )
        }
    }
}
