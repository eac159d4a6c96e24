package ae

// The top bar's state under the shrunk name the decompiled callers use (the voice screen's toolbar, the home
// pager's top bar crossfade and the chat's frame take it beside their modifier). Guess: Material 3's top app
// bar scroll behaviour.

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior

@OptIn(ExperimentalMaterial3Api::class)
typealias ToolbarState = TopAppBarScrollBehavior
