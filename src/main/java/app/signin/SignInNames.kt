package app.signin

import kotlinx.serialization.KSerializer

// The sign-in names app.grok.serialization.SerializerFactory (indexes 6 and 7) uses.

/** The sign-in methods (auth's: X and single sign-on). */
typealias SignInMethod = auth.SignInMethod

/** Where the chat asked the user to sign in, serialized by its constants' names. Guess: index 6 is this enum's serializer. */
object GenericSerializer : KSerializer<SignInSource> by kotlinx.serialization.serializer<SignInSource>()
