package app.charts

/** One x with its y (SettingsLambda kind 7 zips a chart's xs with its ys). */
typealias Pair2<A, B> = app.util.Pair2<A, B>

/** What a chart's series builder collects (SettingsLambda kind 7 adds one series a call). */
class Collector {
    val list = ArrayList<Any?>()
}

/** One series of a chart: its points. */
class Wrapper(val points: List<Any?>)
