package app.camera.controller

/** The stream of events a voice controller hands out (VoiceController.getEvents); no caller reads a member of it. */
interface EventFlow
