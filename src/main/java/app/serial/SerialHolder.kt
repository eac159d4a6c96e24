package app.serial

/** A serializer's class annotations, as its descriptor builder takes them (DispatchingFunction kind 28). */
class SerialHolder(@JvmField val attributes: List<Annotation>)
