package theme

import systembars.SystemBarsMode

/** The system bars' mode a screen takes when nothing around it asks for one. */
fun defaultSystemBarsMode(): SystemBarsMode = SystemBarsMode.DEFAULT
