package app.settings2

import com.patrykandpatrick.vico.core.cartesian.data.lineSeries

/** An update that takes a value or null (ActionLambda kind 25: null after a prompt enhancement succeeded, FallbackValue after it failed). */
typealias D_2 = (Any?) -> Any?


/**
 * The merged one-argument lambdas under D_2's name, by kind: 7 fills a chart transaction (vico's
 * CartesianChartModelProducer.Transaction) with one line series, [first] its x values and [second] its y values
 * (PreloadPagesContinuation; guess: the pages are the x values and the loaded pages the y values).
 */
@Suppress("UNCHECKED_CAST")
fun D_2(kind: Int, first: Any?, second: Any?): D_2 = { transaction ->
    (transaction as com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer.Transaction).lineSeries {
        series(first as Collection<Number>, second as Collection<Number>)
    }
}
