package app.imagine.socket

/** What a connection's callbacks reach the socket manager through. */
class ManagerRef(val manager: Any)
