package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/** Compose foundation's fillMaxSize(fraction) under its shrunk name. */
fun Modifier.c(fraction: Float): Modifier = fillMaxSize(fraction)
