package app.data

/** The Dagger module MappedSupplier is built with (it reads nothing from it). */
class DataPoint
