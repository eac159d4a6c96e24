package app.billing

import app.core.ComponentHost
import app.request.ResponseResult

/** ComponentHost's delivery of a request's result to its receiver, under the name CallbackDispatcher calls. */
fun ComponentHost.deliverResult(result: ResponseResult) = dispatchEvent(result)
