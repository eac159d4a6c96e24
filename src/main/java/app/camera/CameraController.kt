package app.camera

/** The chat's camera, handed to the chat screen; the screen calls none of its members. */
interface CameraController
