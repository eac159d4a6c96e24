package app.common

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.icons.AppIcon
import icons.ImageIconResource

/**
 * The info card's header (app/common/InfoCardContent.java's animated content, keyed on the pair of highlight and
 * icon): the icon in [contentColor]. Written from the call: no file holds its body; guess: highlight changes nothing drawn.
 */
class SessionInfo(private val contentColor: Long) : (AnimatedContentScope, Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedContentScope, target: Any?, composer: Composer, changed: Int) {
        val icon = (target as Pair<*, *>).second as ImageIconResource
        (@Composable { AppIcon(icon, null, Modifier.size(20.dp), tint = Color(contentColor.toULong())) } as (Composer, Int) -> Unit)(composer, 0)
    }
}
