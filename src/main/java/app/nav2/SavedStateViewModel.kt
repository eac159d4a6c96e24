package app.nav2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * ViewModel that holds a [SavedStateHandle].
 */
class SavedStateViewModel(val handle: SavedStateHandle) : ViewModel()
