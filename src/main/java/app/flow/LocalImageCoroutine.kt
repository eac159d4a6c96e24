/*
 * Supplies, by kind, the flow whose values are sent on to the given collector. Kind 0 forwards the
 * main media state after transforming it and dropping repeated values. Any other kind combines
 * four sources into the collector: the current image, a like request for that image's URL, the
 * like statuses and the local image status.
 */
package app.flow

import app.flow2.EmptyArrayFactory
import app.flow2.FailedStep
import app.flow2.Flow
import app.flow2.FlowCollector
import app.flow2.Flows
import app.flow2.StateFlowView
import app.flowadapt.FlowAdapters
import app.flowcombine.Combiner
import app.flowops.CombineTransform
import app.flowops.FlowTransform
import app.image.ImageWithPrompt
import app.media.like.LikeRequest

class LocalImageCoroutine(
    val viewModel: ImagineViewModel,
    val kind: Int,
) : suspend (FlowCollector, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector, value: Any?) {
        when (kind) {
            0 -> {
                val x = viewModel
                value as String
                val mediaView = StateFlowView(x.mainMediaState, 0)
                // The main media state is wrapped, transformed with mode 3, deduplicated and
                // adapted, and emitAll then forwards every value that remains to the collector.
                val adapted = FlowAdapters.adapt(Flows.dedupe(FlowTransform(3, mediaView)))
                Flows.emitAll(adapted, collector)
            }

            else -> {
                val vm = viewModel
                val stateObj = value as ImageWithPrompt
                val modelName = stateObj.image.url
                val imageView = StateFlowView(vm.imageWithPrompt, 0)
                val repo = vm.videoRepository
                val likeRequest = LikeRequest(repo.api, modelName, 1)
                val likeSource = vm.likeStatusSource
                // The order of this array sets the order of the components in each combined value
                // that QuadFactory builds.
                val args = arrayOf<Flow>(imageView, likeRequest, likeSource.statuses, vm.localImageStatus)
                // A FailedStep collector makes its stored cause be rethrown here, so no combine is
                // started for it.
                if (collector is FailedStep) {
                    throw collector.cause
                }
                // Each time any of the four flows emits, the combine sends one value built from
                // the latest value of all four, in args order, to the collector.
                Combiner.combineInto(
                    collector,
                    EmptyArrayFactory,
                    CombineTransform(null, QuadFactory, 5),
                    args
                )
            }
        }
    }
}
