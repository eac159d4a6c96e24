/*
 * Keeps one untyped, mutable list that each method reads as a different element kind: constraint
 * trackers built from a TrackerSet, ClipRange runs that mergeRanges joins at their boundary,
 * LabelEntry items turned into text or ranges, or path drawing commands appended one by one and
 * returned as a PathResult. After the no-arg constructor, entries stays null until mergeRanges
 * gets a non-empty list; every other method that reads it uses !! and throws while it is null. The
 * casts in mergeRanges, joinLines, collectRanges and findByType assume the list holds only the
 * matching kind, so a mixed list throws ClassCastException.
 */
package app.camera

import android.net.ConnectivityManager
import paths.PathItem
import paths.PathResult
import ranges.ClipRange
import ranges.RangeSource
import labels.LabelEntry
import lists.ListFactory
import lists.ListJoiner
import network.LogTags
import network.NetworkConstraint
import constraints.BatteryTracker
import constraints.ConstraintTracker
import constraints.NetworkTracker
import trackers.TrackerSet
import commands.AngleCommand
import commands.CloseCommand
import commands.CurveCommand
import commands.LineCommand
import commands.MoveCommand
import commands.QuadCommand
import commands.ScaleCommand

public class ControllerList {
    // Stays null after the no-arg constructor until mergeRanges creates it
    public var entries: ArrayList<Any>? = null

    public constructor(sources: List<Any>) {
        this.entries = ArrayList(sources)
    }

    /**
     * Appends the eight trackers in the order written here. findByType returns the first exact
     * class match, so this order decides which of the several ConstraintTracker entries it
     * returns.
     */
    public constructor(tracker: TrackerSet) {
        val batteryTracker = ConstraintTracker(tracker.batteryTracker, 0)
        val chargeTracker = ConstraintTracker(
            tracker.chargeTracker
        )
        val storageTracker = ConstraintTracker(
            tracker.storageTracker, 4
        )
        val executor = tracker.executor
        val k3 = ConstraintTracker(
            executor, 2
        )
        val k4 = ConstraintTracker(
            executor, 3
        )
        val k5 = NetworkTracker(executor)
        val lowest = BatteryTracker(executor)
        val k = LogTags.TAG
        // The non-null cast throws if the system returns no connectivity service.
        val wifiTracker = NetworkConstraint(
            tracker.context.getSystemService("connectivity") as ConnectivityManager
        )
        this.entries = ListFactory.toArrayList(arrayOf(batteryTracker, chargeTracker, storageTracker, k3, k4, k5, lowest, wifiTracker))
    }

    public constructor() {
    }

    /**
     * Every branch creates an empty list. Only 7 sets an initial capacity of 32, which changes
     * allocation but not contents.
     */
    public constructor(name: Int) {
        when (name) {
            3 -> this.entries = ArrayList()
            6 -> this.entries = ArrayList()
            7 -> this.entries = ArrayList(32)
            else -> this.entries = ArrayList()
        }
    }

    /**
     * Joins only the boundary pair: if the last stored range ends exactly where the first new one
     * starts, they become one range. For example, last (start 10, count 5) and new first (start
     * 15, count 3) become (10, 8), and the remaining new ranges are appended. The joined range
     * keeps the old range's type and name. Ranges inside newRanges are never joined with each
     * other, and a gap or overlap (new start 12) appends everything unchanged.
     */
    public fun mergeRanges(newRanges: List<Any>) {
        if (newRanges.isEmpty()) return
        if (null == this.entries) {
            this.entries = ArrayList()
        }
        // With nothing stored yet there is no boundary to compare, so the input is copied as is.
        if (this.entries!!.isEmpty()) {
            this.entries!!.addAll(newRanges)
            return
        }
        val lastIndex = this.entries!!.size - 1
        val lastVal = this.entries!![lastIndex] as ClipRange
        val firstVal = newRanges[0] as ClipRange

        if (lastVal.start + lastVal.count == firstVal.start) {
            this.entries!![lastIndex] = ClipRange(
                lastVal.type,
                lastVal.name,
                lastVal.start,
                lastVal.count + firstVal.count
            )
            this.entries!!.addAll(newRanges.subList(1, newRanges.size))
        } else {
            this.entries!!.addAll(newRanges)
        }
    }

    /**
     * Sources are merged in iteration order, so the last range of one source can join the first
     * range of the next.
     */
    public fun addRangesFrom(typeProcessors: List<Any>) {
        for (source in typeProcessors) {
            this.mergeRanges((source as RangeSource).ranges())
        }
    }

    public fun addItem(pathItem: PathItem) {
        entries!!.add(pathItem)
    }

    public fun toSnapshot(): PathResult {
        return PathResult(ListJoiner.toList(entries!!))
    }

    /**
     * Each call appends the same shared CloseCommand instance.
     */
    public fun addSentinel() {
        entries!!.add(CloseCommand.INSTANCE)
    }

    /**
     * isAssignableFrom also matches subclasses and implementers, which is looser than the exact
     * class test in findByType.
     */
    public fun containsType(absType: Class<*>): Boolean {
        for (entry in entries!!) {
            if (absType.isAssignableFrom(entry.javaClass)) {
                return true
            }
        }
        return false
    }

    public fun addCubicTo(x2: Float, y2: Float, x3: Float, y3: Float, x4: Float, y4: Float) {
        entries!!.add(CurveCommand(x2, y2, x3, y3, x4, y4))
    }

    /**
     * Needs an exact runtime class match, so subclasses are skipped. Returns the first match in
     * list order, or null when nothing matches.
     */
    public fun findByType(absType: Class<*>): Controller? {
        for (entry in entries!!) {
            if (entry.javaClass == absType) {
                return entry as Controller
            }
        }
        return null
    }

    /**
     * Collects every assignable entry in list order and returns an empty list when none match.
     */
    public fun filterByType(absType: Class<*>): ArrayList<Controller> {
        val result = ArrayList<Controller>()
        for (entry in entries!!) {
            if (absType.isAssignableFrom(entry.javaClass)) {
                result.add(entry as Controller)
            }
        }
        return result
    }

    /**
     * Puts a newline only between entries, never at the end: texts "a" and "b" give "a\nb", and an
     * empty list gives "".
     */
    public fun joinLines(): String {
        val sb = StringBuilder()
        for (i in 0 until entries!!.size) {
            if (i != 0) sb.append('\n')
            sb.append((entries!![i] as LabelEntry).text)
        }
        return sb.toString()
    }

    /**
     * Entries whose range is null are skipped, and the rest keep list order.
     */
    public fun collectRanges(): ArrayList<ClipRange> {
        val result = ArrayList<ClipRange>()
        for (entry in entries!!) {
            val range = (entry as LabelEntry).range
            if (range != null) {
                result.add(range)
            }
        }
        return result
    }

    public fun addAngle(angle: Float) {
        entries!!.add(AngleCommand(angle))
    }

    public fun addMoveTo(x: Float, y: Float) {
        entries!!.add(MoveCommand(x, y))
    }

    public fun addLineTo(x: Float, y: Float) {
        entries!!.add(LineCommand(x, y))
    }

    /**
     * Takes only one point, unlike addCubicTo, which takes three.
     */
    public fun addQuadTo(x: Float, y: Float) {
        entries!!.add(QuadCommand(x, y))
    }

    public fun addScale(scale: Float) {
        entries!!.add(ScaleCommand(scale))
    }

    public companion object {
        @JvmStatic
        fun joinClassNames(list: ControllerList): String {
            val names = ArrayList<String>()
            for (controller in list.entries!!) {
                names.add(controller.javaClass.simpleName)
            }
            return names.joinToString(" | ")
        }
    }
}
