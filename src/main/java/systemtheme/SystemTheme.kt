package systemtheme

/** Whether the system theme is dark (system's). */
typealias SystemTheme = system.SystemTheme
