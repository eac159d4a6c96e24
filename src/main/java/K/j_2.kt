package K

/** FocusRequester under its shrunk name. */
typealias j_2 = androidx.compose.ui.focus.FocusRequester
