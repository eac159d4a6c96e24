package H6

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/** Navigation's SavedStateViewModel under its shrunk name: the entry's SavedStateHandle, [a]. */
class d_2(@JvmField val a: SavedStateHandle) : ViewModel()
