package app.prefs

/** A preference module handed to the chat screen; the screen calls none of its members. */
interface AmbientLightModule
