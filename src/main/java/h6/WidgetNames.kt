package h6

import android.os.Bundle
import androidx.glance.appwidget.GlanceAppWidget

/** The widget whose class a widget request names (app.places.map.LayoutLambda cases 4 and 5). */
typealias u0_2 = GlanceAppWidget

/** A widget's options bundle as bytes (b: the bundle written to a parcel and marshalled). */
object E_2 {
    @JvmStatic
    fun b(bundle: Bundle): ByteArray = widgetactions.BundleSerializer.serialize(bundle)
}
