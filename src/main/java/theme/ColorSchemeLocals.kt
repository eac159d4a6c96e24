package theme

/** The colour schemes' provider, by theme variant: app.theme.LocalAppColorsFactory. */
val LocalColorSchemeFactory = app.theme.LocalAppColorsFactory
