package app.auth

import connection.ConnectionGate

/** Auth set-up as the gRPC calls see it: the gate they wait at until the session is set up. */
typealias AuthInitialisationUseCase = ConnectionGate

typealias AuthInitializer = AuthInitialisationUseCase
