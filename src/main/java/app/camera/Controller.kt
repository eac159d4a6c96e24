package app.camera

/** An entry of a ControllerList that findByType and filterByType hand back. */
interface Controller
