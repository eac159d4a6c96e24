package util

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.unit.dp

/** An image drawn as a backdrop: blurred by [radius] dp (app/chat/ui/AnimatedVisibilityContent.kt kind 0). Guess: no file shows the effect. */
fun Modifier.imageEffect(radius: Int): Modifier = blur(radius.dp)
