// Stands in for Ably's ProtocolMessage (not served): a message the transport sends, named by its action.
package protocol

class ProtocolMessage(@JvmField val action: String?)
