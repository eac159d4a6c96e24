package vg

/** An HTTP URL as coil's URL mapper reads it (app.converters.MultiTypeConverter kind 2): its text (OkHttp's HttpUrl.toString()). */
class M_2(@JvmField val i: String)
