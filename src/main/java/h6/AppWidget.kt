package h6

// androidx.glance.appwidget under the shrunk names the decompiled widget uses (stand-in in stubs/androidx/glance):
// d0_2 = GlanceAppWidget (c = provideGlance, d = the preview's), Z0_2 = SizeMode.Responsive, N = CornerRadiusModifier.

import android.content.Context
import androidx.glance.appwidget.CornerRadiusModifier
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode

abstract class d0_2 : GlanceAppWidget() {
    abstract suspend fun c(context: Context)
    abstract suspend fun d(context: Context)
    override suspend fun provideGlance(context: Context) = c(context)
}

typealias Z0_2 = SizeMode.Responsive
typealias N = CornerRadiusModifier
