package settings

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import cards.CardModelOwner
import video.VideoSpec

/** A video's settings row (SwitchedComposableLambda case 14): its title; a tap runs [onClick]. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun VideoSettings(onClick: () -> Any?, modifier: Modifier, spec: VideoSpec, owner: CardModelOwner, composer: Composer, changed: Int) =
    (@Composable { Text(spec.title, modifier.clickable { onClick() }) } as (Composer, Int) -> Unit)(composer, 0)
