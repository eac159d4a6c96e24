package app.roomsetup

import android.content.Context
import io.livekit.android.LiveKitOverrides
import io.livekit.android.dagger.DaggerLiveKitComponent
import io.livekit.android.dagger.LiveKitComponent

/** LiveKit's graph, which makes the voice room: its factory, and the graph it makes over a context and overrides. */
object RoomComponents {
    fun factory(): LiveKitComponent.Factory = DaggerLiveKitComponent.factory()

    fun create(factory: LiveKitComponent.Factory, context: Context, overrides: LiveKitOverrides): LiveKitComponent =
        factory.create(context, overrides)
}
