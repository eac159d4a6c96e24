/*
 * Moves a map camera to the place named by selectedKey, as a coroutine body that invoke recreates
 * through create on each call. On the first step, a null key or a key absent from places ends the
 * run with Unit and makes no camera call. Otherwise a CameraPosition at zoom 12, with zero tilt
 * and bearing, is wrapped by k0_2.e0 and passed to cameraController.b along with Int.MAX_VALUE. If
 * that call suspends, label 1 marks the resumed step, which only finishes the run.
 */
package app.places.map
import T3.*

import Mf.D_2
import T3.i0_2
import androidx.glance.appwidget.protobuf.k0_2
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import hf.a_2

class CameraMoveSuspend(
    val places: Map<String, LatLng>,
    val cameraController: Sb.h_2,
    val selectedKey: i0_2<String?>,
    continuation: gf.c_2?,
) : if_.i_2(2, continuation), rf.e_2 {
    var label = 0

    override fun create(obj: Any?, continuation: gf.c_2): kotlin.coroutines.Continuation<Unit> =
        CameraMoveSuspend(places, cameraController, selectedKey, continuation)

    override fun invoke(a: Any?, b: Any?): Any? =
        (create(a as D_2, b as gf.c_2) as CameraMoveSuspend).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                Z7.j_2.m0(result)
                val a2 = PlacesMapDefaults.offset
                val key = selectedKey.value ?: return Unit
                val latLng = places[key] ?: return Unit
                val camera = k0_2.e0(CameraPosition(latLng, 12.0f, 0.0f, 0.0f))
                label = 1
                if (cameraController.b(camera, Int.MAX_VALUE, this) == suspended) {
                    return suspended
                }
            }
            1 -> Z7.j_2.m0(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
