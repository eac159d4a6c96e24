// Stands in for the Intercom SDK's code block (not served): the restart of its composable, the block's text; a tap hands the block on.
@file:JvmName("CodeBlockKt")
package io.intercom.android.sdk.survey.block

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import io.intercom.android.sdk.blocks.lib.models.Block

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun c(block: Block, modifier: Modifier?, onClick: (Any?) -> Any?, changed: Int, defaults: Int, composer: Composer, changedNow: Int): Any {
    (@Composable {
        Text(block.text ?: "", (modifier ?: Modifier).clickable { onClick(block) })
    } as (Composer, Int) -> Unit)(composer, 0)
    return Unit
}
