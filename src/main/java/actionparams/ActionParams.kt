package actionparams

// Glance's action parameters as ActionLambda's request kind reads them: the values by key, each key with its name.

class ParamKey<T>(@JvmField val name: String)

class ActionParams(@JvmField val map: Map<ParamKey<*>, Any?>)
