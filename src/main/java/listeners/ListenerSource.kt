package listeners

import registry.Registration

/** Where registrations are kept; an effect's registration is taken out when the effect ends. */
class ListenerSource {
    @JvmField val registrations = ArrayList<Registration>()

    fun unregister(registration: Registration) { registrations -= registration }
}
