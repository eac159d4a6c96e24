/*
 * Composable lambda for the tooltip body inside the surface. It emits a top-start box sized at
 * least 40 by 24 and at most `width` wide, padded by the tooltip content padding. The box provides
 * the content color and the supporting text font style to `content`.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.render

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import graphics.Color
import helpers.NodeUpdates
import lambda.ComposableLambda
import layouts.BoxLayout
import modifier.Materializer
import node.ComposeUiNode
import app.navstack.ComposeHelpers
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import tokens.TooltipTokens
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class TooltipSurfaceContent(
    val width: Float,
    val contentColor: Long,
    val content: ComposableLambda
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        // The body is skipped only when the composer can skip and the slot reads 2 (unchanged).
        if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
            val boxModifier = Modifier
                .sizeIn(minWidth = TooltipDefaults.minWidth, minHeight = TooltipDefaults.minHeight, maxWidth = width)
                .padding(TooltipDefaults.contentPadding)
            // Top-start alignment with false as the second argument; each child is placed at the
            // padded corner.
            val measurePolicy = BoxLayout.boxMeasurePolicy(Alignment.TopStart, false)
            val keyHash = composerImpl.compoundKeyHash.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap()
            val materialized = Materializer.materialize(composerImpl, boxModifier)
            val factory = ComposeUiNode.Constructor
            // A node is created only while inserting; on recomposition the existing node is reused
            // and updated.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            ComposeHelpers.set(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            ComposeHelpers.set(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only for a new node or when the stored hash differs.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                NodeUpdates.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            ComposeHelpers.set(composerImpl, materialized, ComposeUiNode.SetModifier)
            val textStyle = TypographyResolver.fromToken(TooltipTokens.supportingTextFont, composerImpl)
            // Children read these values, so plain text inside the tooltip picks up its color and
            // font without extra arguments.
            val providedValues = arrayOf(
                ContentColors.localContentColor.provides(Color(contentColor)),
                TextComponents.localTextStyle.provides(textStyle)
            )
            ComposeHelpers.provide(providedValues, content, composerImpl, 8)
            // `end(true)` closes the node group opened by `startReusableNode`.
            composerImpl.end(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
