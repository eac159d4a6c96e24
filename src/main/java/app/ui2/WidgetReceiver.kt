package app.ui2

import androidx.glance.appwidget.GlanceAppWidgetReceiver

/** Hosts the home-screen widget ([WidgetView]) as Android hosts a Glance widget; the manifest declares it. */
class WidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget = WidgetView()
}
