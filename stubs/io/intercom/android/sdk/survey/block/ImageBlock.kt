// Stands in for the Intercom SDK's image block (not served): the restart of its composable, a plain grey area with the
// block's caption (the image isn't loaded); a tap hands the block on while enabled.
@file:JvmName("ImageBlockKt")
package io.intercom.android.sdk.survey.block

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import io.intercom.android.sdk.blocks.lib.models.Block

/** How an image block is drawn: fitted to the width or cropped. */
enum class ImageRenderType { FIT, CROP }

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun a(block: Block, modifier: Modifier?, onClick: ((Any?) -> Any?)?, enabled: Boolean, renderType: ImageRenderType?, changed: Int, defaults: Int,
      composer: Composer, changedNow: Int): Any {
    (@Composable {
        Box((modifier ?: Modifier).fillMaxWidth().height(120.dp).background(Color.LightGray).clickable(enabled && onClick != null) { onClick?.invoke(block) }) {
            block.text?.let { Text(it) }
        }
    } as (Composer, Int) -> Unit)(composer, 0)
    return Unit
}
