package D4

// Compose UI's measuring under the shrunk names app/messaging/MessagingHelper.kt's create uses: K_2 = MeasureScope,
// x_2 = Measurable, l0_2 = MeasureResult.
typealias K_2 = androidx.compose.ui.layout.MeasureScope
typealias x_2 = androidx.compose.ui.layout.Measurable
typealias l0_2 = androidx.compose.ui.layout.MeasureResult
