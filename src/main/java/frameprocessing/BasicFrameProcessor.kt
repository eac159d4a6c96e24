package frameprocessing

/** Prepares the camera's frames for the voice session's video track. */
class BasicFrameProcessor
