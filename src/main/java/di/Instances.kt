package di

// dagger's factories under the names app.di2's providers use: InstanceHolder holds one bound instance (read through
// app.chat's `instance`), InstanceProvider is a factory of any binding.
typealias InstanceHolder = dagger.internal.InstanceFactory<*>
typealias InstanceProvider = dagger.internal.Factory<Any>
