package app.messaging

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

// The members MessagingHelper calls on served classes under their shrunk names.

/** Retrofit's Response: [a] its raw OkHttp response, [b] its body as the result a continuation resumes with. */
val retrofit2.Response<*>.a: okhttp3.Response get() = raw()
val retrofit2.Response<*>.b: Result<Any?> get() = Result.success(body())

/** OkHttp's Response.isSuccessful. */
fun okhttp3.Response.g(): Boolean = isSuccessful

/** LayoutModifierNode.measure with the constraints in their packed form. */
fun LayoutModifierNode.b(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult =
    with(this) { scope.measure(measurable, Constraints(constraints)) }
