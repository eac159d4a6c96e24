package app.nav

/** A screen component's assisted factory, as its parent reads it: [factory] holds the providers the component is built from. */
class FactoryHolder<D>(val factory: D)
