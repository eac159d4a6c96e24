package sheets

import androidx.compose.runtime.mutableStateOf

/** A bottom sheet's open state, closed by its toolbar button. */
class SheetController {
    val isOpen = mutableStateOf(true)
    fun close() { isOpen.value = false }
}
