package app.lifecycle

/** Something that holds work to end when its owner goes away. */
interface Destroyable {
    fun onDestroy()
}
