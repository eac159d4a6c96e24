package d2

/** The on-screen keyboard's controller (DispatchingLambda kind 13 hides it before a tap's action). */
typealias m_2 = androidx.compose.ui.platform.SoftwareKeyboardController
