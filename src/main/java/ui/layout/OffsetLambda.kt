/*
 * Placement and update callbacks that carry an offset, with the kind choosing how the offset is
 * used. Kind 0 shifts its Placeable left by the floor of the offset. Kinds 1 and 2 use the offset
 * as a fraction of the Placeable's height or width. Kind 3 copies a FeedItem, taking the progress
 * from the offset.
 */
package ui.layout

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import app.video.model.FeedItem
import kotlin.math.floor

/**
 * The target is a Placeable for kinds 0–2 and a FeedItem for kind 3.
 */
class OffsetLambda private constructor(
    val kind: Int,
    val offset: Float,
    val target: Any,
) : (Any?) -> Any? {

    /**
     * This constructor always selects kind 3, so a FeedItem target is only paired with the copying
     * branch.
     */
    constructor(offset: Float, kindSpec: FeedItem) : this(3, offset, kindSpec)

    constructor(placeable: Placeable, offset: Float, kind: Int) : this(kind, offset, placeable)

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val placementScope = p1 as PlacementScope
            // An offset of 2.7 floors to 2, so the Placeable is placed at x = -2.
            val xOffset = -floor(offset).toInt()
            with(placementScope) { (target as Placeable).place(xOffset, 0, 0.0f) }
            Unit
        }

        1 -> {
            val placementScope = p1 as PlacementScope
            val basePlaceable = target as Placeable
            // With height 200 and offset 0.25 this is 50. toInt truncates toward zero, so
            // fractional pixels are dropped.
            val yOffset = (basePlaceable.height * offset).toInt()
            with(placementScope) { basePlaceable.placeRelative(0, yOffset) }
            Unit
        }

        2 -> {
            val placementScope = p1 as PlacementScope
            val basePlaceable = target as Placeable
            val xOffset = (basePlaceable.width * offset).toInt()
            // placeRelative mirrors the x offset in right-to-left layouts.
            with(placementScope) { basePlaceable.placeRelative(xOffset, 0) }
            Unit
        }

        else -> {
            val baseItem = p1 as FeedItem
            val kindSpec = target as FeedItem
            val prompt = kindSpec.prompt
            val isModerated = kindSpec.isModerated
            // Progress comes from the offset, and the prompt, full prompt and moderation flag come
            // from the stored item. Every other field keeps the incoming item's value.
            baseItem.copy(
                progress = offset,
                prompt = prompt,
                fullPrompt = kindSpec.fullPrompt,
                isModerated = isModerated
            )
        }
    }
}
