package app.common

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The info card's animated preview (app/common/PreviewLambdas.java's lambda, which InfoCardContent shows while the card
 * is visible). Written from the call: no file holds its body; guess: a small gap above the card's header.
 */
object FeedbackEvent : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) =
        (@Composable { Spacer(Modifier.height(8.dp)) } as (Composer, Int) -> Unit)(composer, 0)
}
