package app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A LaTeX formula as it is drawn (DispatchingCallback kind 0): [icon], its rendered form once made (app.camera.quirks.D0_2). */
class FormulaState(val icon: MutableState<Any?> = mutableStateOf(null))
