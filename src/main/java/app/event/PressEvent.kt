package app.event

import com.arkivanov.essenty.backhandler.BackEvent

/** A predictive back gesture's event (essenty's BackEvent): its progress and the edge it started from. */
typealias PressEvent = BackEvent

/** The edge a back gesture started from. */
typealias PressPoint = BackEvent.SwipeEdge
