package app.ui.prompt

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.component.ImagineComponent

/** The upgrade banner over the prompt panel (MediaGenState.isCyriVelBannerVisible), written from AnimatedHeaderContent's call. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun PromptBanner(component: ImagineComponent) {
    BasicText("Upgrade", Modifier.fillMaxWidth().padding(16.dp))
}
