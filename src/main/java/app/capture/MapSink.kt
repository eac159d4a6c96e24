package app.capture

/** Takes the maps a listener reports (MapConsumerAdapter 0: one added, else one removed). */
interface MapSink {
    fun onAdded(map: HashMap<*, *>)
    fun onRemoved(map: HashMap<*, *>)
}
