package theme

import app.transition.ThemeColors
import app.transition.ThemeFactory

// The app's typography and its factory under the names the field slots read (as AppTextStyles beside it).

typealias ThemeStyles = ThemeColors
typealias ThemeStylesFactory = ThemeFactory
