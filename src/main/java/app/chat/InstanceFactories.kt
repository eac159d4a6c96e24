package app.chat

import dagger.internal.InstanceFactory

/** The one instance a Dagger instance factory was created with, as the screen tree reads it. */
val <T> InstanceFactory<T>.instance: T get() = get()
