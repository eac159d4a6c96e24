package qc

import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import kotlinx.coroutines.CoroutineScope

// vico's model producer under its shrunk names (PreloadPagesContinuation): n_2 = CartesianChartModelProducer; i_2 is
// the block that runs a transaction on it (handed to withContext).

typealias n_2 = CartesianChartModelProducer

@Suppress("UNUSED_PARAMETER")
fun i_2(producer: CartesianChartModelProducer, transaction: (Any?) -> Any?, continuation: Any?): suspend CoroutineScope.() -> Any? =
    { producer.runTransaction { transaction(this) } }
