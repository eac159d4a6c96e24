package app.input

// Compose UI's text input types under the names LambdaDispatcher kind 15 uses.

typealias TextFieldValue = androidx.compose.ui.text.input.TextFieldValue
typealias ImeOptions = androidx.compose.ui.text.input.ImeOptions
typealias TextInputService = androidx.compose.ui.text.input.TextInputService
typealias TextInputSession = androidx.compose.ui.text.input.TextInputSession
