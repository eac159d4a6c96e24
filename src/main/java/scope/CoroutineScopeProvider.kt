package scope

import dagger.internal.InstanceFactory

/** A Dagger instance factory (one instance given at graph creation, such as a component's assisted factory). */
typealias CoroutineScopeProvider = InstanceFactory<*>
