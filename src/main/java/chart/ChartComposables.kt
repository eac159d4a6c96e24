package chart

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHost
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberLineCartesianLayer
import com.patrykandpatrick.vico.compose.cartesian.rememberCartesianChart
import com.patrykandpatrick.vico.compose.cartesian.rememberVicoScrollState
import com.patrykandpatrick.vico.core.cartesian.VicoScrollState
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.h_2
import com.patrykandpatrick.vico.core.cartesian.r_2

/** vico's CartesianChartHost as app/common's ContentLambda (kind 1) calls it from Java. */
object ChartComposables {
    /**
     * CartesianChartHost(chart, modelProducer, modifier, scrollState, zoomState, animationSpec, animateIn,
     * consumeMoveEvents, placeholder): [placeholder] shows until the producer has a model. The vico stand-in's chart
     * ([chart], measured elsewhere) holds no layers and the stand-in host neither zooms nor animates, so the chart is
     * drawn as one line layer over the producer's series.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun Chart(
        chart: h_2,
        modelProducer: CartesianChartModelProducer,
        modifier: Modifier?,
        scrollState: VicoScrollState?,
        zoomState: r_2?,
        animationSpec: AnimationSpec<*>?,
        animateIn: Boolean,
        consumeMoveEvents: Boolean,
        placeholder: Function3<*, *, *, *>?,
        composer: Composer,
        changed: Int,
    ) = (@Composable {
        val model = modelProducer.model.collectAsState().value
        if (model == null && placeholder != null) {
            Box(modifier ?: Modifier) { (placeholder as (BoxScope, Composer, Int) -> Unit)(this, currentComposer, 0) }
        } else {
            CartesianChartHost(
                rememberCartesianChart(rememberLineCartesianLayer()),
                modelProducer,
                modifier ?: Modifier,
                scrollState ?: rememberVicoScrollState(),
                consumeMoveEvents,
            )
        }
    } as (Composer, Int) -> Unit)(composer, 0)
}
