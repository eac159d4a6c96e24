package k4

// Compose UI's focus requester under the shrunk name the prompt panel takes (app/ui/prompt/AnimatedHeaderContent.kt).
typealias v_2 = androidx.compose.ui.focus.FocusRequester
