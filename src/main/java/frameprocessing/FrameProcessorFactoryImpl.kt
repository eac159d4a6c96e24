package frameprocessing

/** Hands the camera controller a new frame processor for each camera it binds. */
class FrameProcessorFactoryImpl(private val delegate: BasicFrameProcessorFactory) {
    fun create(): BasicFrameProcessor = delegate.get()
}
