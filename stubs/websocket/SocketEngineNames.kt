// Stands in for Ably's default WebSocket engine (not served): an engine made from its configuration.
package websocket

class SocketEngine(@JvmField val config: network.EngineConfig)
