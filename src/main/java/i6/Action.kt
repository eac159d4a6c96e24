package i6

// androidx.glance.appwidget.action under its shrunk name: g_2 = StartActivityIntentAction (stand-in in stubs/androidx/glance).

typealias g_2 = androidx.glance.appwidget.action.StartActivityIntentAction
