// Stands in for Ably's network layer (not served): the failure of a send with no open connection.
package io.ably.lib.network

class NotConnectedException : Exception("Not connected")
