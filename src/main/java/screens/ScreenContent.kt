package screens

import androidx.compose.runtime.Composable

/** A screen's content as a state holder hands it to the frame that draws it. */
class ScreenState(val content: @Composable () -> Unit)

@Composable
fun ScreenContent(state: ScreenState) = state.content()
