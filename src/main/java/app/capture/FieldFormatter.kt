package app.capture

/** Takes the field maps a listener reports (MapDispatchAdapter 0: one added, else one removed). */
interface FieldFormatter {
    fun onAdded(map: HashMap<*, *>)
    fun onRemoved(map: HashMap<*, *>)
}
