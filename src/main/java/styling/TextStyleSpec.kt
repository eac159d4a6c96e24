package styling

/** A span's text style: font family, weight, style and synthesis among others (Compose's SpanStyle). */
typealias TextStyleSpec = androidx.compose.ui.text.SpanStyle
