package app.camera.controller

/** A stream of events; no caller reads a member of it (the voice controller hands out its AudioOutput instead). */
interface EventFlow
