/*
 * Serves as a shared holder whose untyped fields take a different layout for each kind, with each
 * method casting them to the layout it expects. For graphs, primary is the graph and secondary its
 * nodes. Id and route lookups recurse through each graph's x0 coordinator into child and parent
 * graphs, passing an exclude graph so the search never walks back the way it came. For sampled
 * data, secondary holds sorted positions and primary their periods. The camera constructor fills a
 * partner map and pair set from the concurrent camera id sets, and findPairedCameraId matches
 * partners against the camera infos held in buffer.
 */
package app.nav2

import E6.F_2
import E6.I_2
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.core.InitializationException
import java.util.Arrays
import java.util.Locale

/**
 * Shared holder whose fields serve by [kind]: destination lookup for a graph (0),
 * sampled positions and periods (1), and concurrent camera id pairs (3).
 */
class CameraCoordinator {
    val kind: Int
    var primary: Any? = null
    /**
     * Holds the node collection for a graph, the sorted positions array for sampled data, or the
     * id-to-partners map for cameras.
     */
    var secondary: Cloneable? = null
    var count: Int = 0
    /**
     * Each pair is stored as a two-element set, so (a, b) and (b, a) collapse into one entry.
     */
    var pairs: Any? = null
    /**
     * Sampled data reallocates this as a DoubleArray on each insert; findPairedCameraId reads it
     * as a list of camera infos.
     */
    var buffer: java.io.Serializable? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(graph: I_2) {
        kind = 0
        primary = graph
        secondary = a3.c0_2(0)
    }

    @Suppress("UNCHECKED_CAST")
    constructor(cameraManager: t2.c_2) {
        kind = 3
        count = 0
        secondary = HashMap<String, MutableList<String>>()
        pairs = HashSet<Any?>()
        primary = ArrayList<Any?>()
        buffer = ArrayList<Any?>()
        var idSets: Set<*> = HashSet<Any?>()
        // If the query throws, the failure is logged and the loop runs over an empty set, which
        // leaves no pairs.
        try {
            idSets = cameraManager.a.r()
        } catch (e: CameraAccessExceptionCompat) {
            H2.d_2.F("Camera2CameraCoordinator", "Failed to get concurrent camera ids")
        }
        for (idSet in idSets) {
            val ids = ArrayList<Any?>(idSet as Collection<*>)
            // Sets with fewer than two ids are skipped, and only the first two ids of a larger set
            // are used.
            if (ids.size >= 2) {
                val firstId = ids[0] as String
                val secondId = ids[1] as String
                try {
                    // A pair is kept only when V9.c_2.A accepts both ids; an
                    // InitializationException also drops the pair after logging it.
                    if (!V9.c_2.A(firstId, cameraManager)) {
                        continue
                    }
                    if (!V9.c_2.A(secondId, cameraManager)) {
                        continue
                    }
                } catch (e: InitializationException) {
                    H2.d_2.A(
                        "Camera2CameraCoordinator",
                        "Concurrent camera id pair: ($firstId, $secondId) is not backward compatible"
                    )
                    continue
                }
                val idPair = HashSet(Arrays.asList(firstId, secondId))
                (pairs as HashSet<Any?>).add(idPair)
                val partners = secondary as HashMap<String, MutableList<String>>
                // Partner lists are created on first use, and each kept pair adds each id to the
                // other's list. For example, pairs (0,1) and (0,2) give "0"→[1,2], "1"→[0] and
                // "2"→[0].
                if (!partners.containsKey(firstId)) {
                    partners[firstId] = ArrayList()
                }
                if (!partners.containsKey(secondId)) {
                    partners[secondId] = ArrayList()
                }
                partners[firstId]!!.add(ids[1] as String)
                partners[secondId]!!.add(ids[0] as String)
            }
        }
    }

    fun insert(pos: Double, period: Float) {
        val size = (primary as FloatArray).size + 1
        // binarySearch returns -(insertionPoint)-1 when pos is absent. With positions [1.0, 3.0]
        // and pos 2.0, it returns -2, giving index 1; the shift then yields [1.0, 2.0, 3.0].
        var index = Arrays.binarySearch(secondary as DoubleArray, pos)
        if (index < 0) {
            index = -index - 1
        }
        secondary = Arrays.copyOf(secondary as DoubleArray, size)
        primary = Arrays.copyOf(primary as FloatArray, size)
        buffer = DoubleArray(size)
        val positions = secondary as DoubleArray
        // The shift must follow copyOf, because only the grown copy has room for the extra slot.
        System.arraycopy(positions, index, positions, index + 1, size - index - 1)
        (secondary as DoubleArray)[index] = pos
        (primary as FloatArray)[index] = period
    }

    fun findDestinationById(id: Int): F_2? {
        return findDestination(id, primary as I_2, null, false)
    }

    /**
     * Returns the first node whose Y.e matches the route or whose Y.l(route) is non-null.
     * Otherwise it retries in the parent graph's coordinator, but only when searchParents is true,
     * a parent exists and Af.w_2.Q0(route) is false.
     */
    fun findDestinationByRoute(route: String, searchParents: Boolean): F_2? {
        val nodes = secondary as a3.c0_2
        val iterator = (zf.l_2.Y(B5.c0_2(1, nodes)) as zf.a_2).iterator()
        var match: F_2? = null
        while (iterator.hasNext()) {
            val candidate = iterator.next() as F_2
            if (Af.E_2.v0(candidate.Y.e as String, route, false) || candidate.Y.l(route) != null) {
                match = candidate
                break
            }
        }
        if (match == null) {
            if (searchParents) {
                val parent = (primary as I_2).Z
                if (parent != null) {
                    val parentLookup = parent.x0
                    if (!Af.w_2.Q0(route)) {
                        return parentLookup.findDestinationByRoute(route, true)
                    }
                }
            }
            return null
        }
        return match
    }

    /**
     * When match is given, the direct hit counts only if it is that same node with the same Z
     * parent. Child graphs are searched with this graph as exclude, and the climb to the parent
     * passes this graph too, so neither recursion comes back into it.
     */
    fun findDestination(id: Int, exclude: F_2?, match: F_2?, searchChildren: Boolean): F_2? {
        val nodes = secondary as a3.c0_2
        var found = a3.d0_2.b(nodes, id) as F_2?
        if (match != null) {
            if (found == match && found?.Z == match.Z) {
                return found
            }
            found = null
        } else if (found != null) {
            return found
        }
        val graph = primary as I_2
        if (searchChildren) {
            val iterator = (zf.l_2.Y(B5.c0_2(1, nodes)) as zf.a_2).iterator()
            while (iterator.hasNext()) {
                val child = iterator.next() as F_2
                found = if (child is I_2 && child != exclude) {
                    child.x0.findDestination(id, graph, match, true)
                } else {
                    null
                }
                if (found != null) {
                    break
                }
            }
        }
        if (found == null) {
            val parent = graph.Z
            if (parent != null && parent != exclude) {
                return graph.Z!!.x0.findDestination(id, graph, match, searchChildren)
            }
            return null
        }
        return found
    }

    /**
     * Lowercasing with Locale.ROOT keeps the key independent of the device locale. The result is
     * null when the map is null, the name is absent or its list is empty.
     */
    fun findCameraIdIgnoreCase(name: String): String? {
        val valuesByName = primary as HashMap<*, *>? ?: return null
        val values = valuesByName[name.lowercase(Locale.ROOT)] as List<*>?
        if (values != null && !values.isEmpty()) {
            return values[0] as String?
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    fun findPairedCameraId(cameraId: String): String? {
        val partners = secondary as HashMap<String, List<String>>
        if (!partners.containsKey(cameraId)) {
            return null
        }
        for (pairedId in partners[cameraId] as List<String>) {
            for (info in buffer as ArrayList<G2.z_2>) {
                val implementation = info.e()
                C8.i_2.q("CameraInfo doesn't contain Camera2 implementation.", implementation is s2.v_2)
                val characteristics = (implementation as s2.v_2).c
                if (pairedId == (characteristics.x as s2.v_2).a) {
                    return pairedId
                }
            }
        }
        return null
    }

    /**
     * Collects l(request) from every child except lastVisited and reduces those results with
     * cf.u.M0. It then reduces the incoming match, that child result and the parent's n(request,
     * graph) result the same way; the parent is asked only if searchParent is true and it is not
     * lastVisited.
     */
    fun resolveNextNode(match: E6.E_2?, request: A2.C0_2, searchParent: Boolean, lastVisited: F_2): E6.E_2? {
        val childMatches = ArrayList<E6.E_2>()
        val graph = primary as I_2
        val iterator = graph.iterator()
        while (iterator.hasNext()) {
            val child = iterator.next() as F_2
            var childMatch: E6.E_2? = null
            if (child != lastVisited) {
                childMatch = child.l(request)
            }
            if (childMatch != null) {
                childMatches.add(childMatch)
            }
        }
        val bestChild = cf.u.M0(childMatches) as E6.E_2?
        val parent = graph.Z
        return cf.u.M0(
            cf.r_2.t0(
                arrayOf<E6.E_2?>(
                    match,
                    bestChild,
                    if (parent != null && searchParent && parent != lastVisited) parent.n(request, graph) else null,
                )
            )
        ) as E6.E_2?
    }

    /**
     * Only kind 1 has a custom form, which prints positions and then periods.
     */
    override fun toString(): String {
        return when (kind) {
            1 -> "pos =" + Arrays.toString(secondary as DoubleArray?) + " period=" + Arrays.toString(primary as FloatArray?)
            else -> super.toString()
        }
    }
}
