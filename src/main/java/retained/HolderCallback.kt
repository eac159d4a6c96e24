package retained

import com.arkivanov.essenty.lifecycle.create
import com.arkivanov.essenty.lifecycle.resume
import com.arkivanov.essenty.lifecycle.start
import com.arkivanov.essenty.statekeeper.SerializableContainer

/** kind 0, 1, 2: moves the holder's lifecycle up to created, started, resumed; 3: saves its state. */
class HolderCallback(val holder: RetainedComponentHolder, val kind: Int) : () -> SerializableContainer? {
    override fun invoke(): SerializableContainer? {
        when (kind) {
            0 -> holder.lifecycle.create()
            1 -> holder.lifecycle.start()
            2 -> holder.lifecycle.resume()
            else -> return holder.stateKeeper.save()
        }
        return null
    }
}
