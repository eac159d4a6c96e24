package A4

// Compose UI's pointer VelocityTracker under its shrunk name, with its x and y trackers and their samples as the
// decompiled ComposeSupport.addPointerInputChange feeds them (the served desktop tracker keeps them behind a platform
// tracker): a = x, b = y, c = the last event's time; a tracker's d = its samples ring, e = the next index, a(time,
// value) adds a sample.
class e_2 {
    @JvmField val a = VelocityTracker1D()
    @JvmField val b = VelocityTracker1D()
    @JvmField var c = 0L
}

class DataPointAtTime(@JvmField val time: Long, @JvmField val dataPoint: Float)

class VelocityTracker1D {
    @JvmField val d = arrayOfNulls<DataPointAtTime?>(20)
    @JvmField var e = 0

    fun a(timeMillis: Long, dataPoint: Float) {
        e = (e + 1) % d.size
        d[e] = DataPointAtTime(timeMillis, dataPoint)
    }
}
