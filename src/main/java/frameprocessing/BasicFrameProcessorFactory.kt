/*
 * Gives Dagger a new BasicFrameProcessor each time get() is called.
 */
package frameprocessing

import dagger.internal.Factory

class BasicFrameProcessorFactory : Factory<BasicFrameProcessor> {
    override fun get(): BasicFrameProcessor = BasicFrameProcessor()
}
