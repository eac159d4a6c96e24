package widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/** A home-screen widget entry: the destinations are the widget's buttons. */
typealias WidgetButton = app.ui2.WidgetDestination

/** The widget's text for a string resource. */
@Composable
fun widgetString(id: Int): String = LocalContext.current.getString(id)
