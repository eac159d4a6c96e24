package app.request

import app.collection.PendingMap

/** The font requests waiting for a reply: each request key's queued listeners, guarded by [lock] (app/billing/CallbackDispatcher.kt kind 3). */
object PendingRequests {
    @JvmField val lock = Any()
    @JvmField val pendingByKey: PendingMap = PendingMap()
}

/** A request's result: status 0 with its value, or a failure code (-3 when none came). It is ComponentHost's LoadOutcome. */
typealias ResponseResult = results.LoadOutcome
