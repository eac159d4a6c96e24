package alignment

// Compose UI's horizontal alignment under the name ActionLambda's indicator kind gives it (align(size, space,
// layoutDirection)).
typealias HorizontalAligner = androidx.compose.ui.Alignment.Horizontal
