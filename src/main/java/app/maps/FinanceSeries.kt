package app.maps

/** A finance card's record and its series as MapRenderHelpers.toTimeSeriesRecord builds them (chat.card's). */
typealias CardModel = chat.card.CardModel
typealias CollectorWrapper = chat.card.CardModel.Series
typealias DataPoint = chat.card.DataPoint
