// Stand-ins under the names app/core/ComponentHost.kt's event holder uses: the event that starts something and the
// callback told of it. No file shows their members.
package events

abstract class StartEvent

interface EventCallback
