package app.theme

/** The app's colours, as LocalAppColors holds them. */
typealias AppPalette = androidx.compose.material3.ColorScheme
