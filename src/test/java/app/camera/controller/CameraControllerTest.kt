/*
 * Checks a camera controller against cameras registered in Robolectric's shadow camera manager. It
 * reports no camera until lenses are added, then starts on the front lens under a resumed
 * lifecycle, turns to the back lens on a switch, and stops publishing frames once stopped. Lenses
 * are told apart by the red channel of each frame's top-left pixel, and every wait polls with
 * until.
 */
package app.camera.controller

import android.graphics.Color
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.feedback.FeatureFlags
import camera.CameraConfig
import camera.GrokCameraController
import frameprocessing.BasicFrameProcessorFactory
import frameprocessing.FrameProcessorFactoryImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import chat.card.until

/** The camera controller binds the lens asked for and turns to the other one on a switch. */
@RunWith(RobolectricTestRunner::class)
class CameraControllerTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Every method called on this proxy returns null.
     */
    private val flags = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FeatureFlags::class.java)) { _, _, _ -> null } as FeatureFlags
    private val camera = GrokCameraController(null, FrameProcessorFactoryImpl(BasicFrameProcessorFactory()), CameraConfig(flags),
        CoroutineScope(Dispatchers.Default), Dispatchers.Main, app)
    private val owner = object : LifecycleOwner {
        // createUnsafe drops the registry's main-thread checks, so the state can be set here; it
        // stays RESUMED for the whole test.
        override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    /**
     * Registers a camera whose characteristics carry only its lens facing.
     */
    private fun addCamera(id: String, facing: Int) {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facing)
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera(id, characteristics)
    }

    /**
     * Keeps polling while there is no frame; it ends once pixel (0, 0)'s red value passes the
     * given test.
     */
    private suspend fun awaitFrame(red: (Int) -> Boolean) = until { camera.frames.value?.getPixel(0, 0)?.let { red(Color.red(it)) } == true }

    @Test
    fun switchingTheLensBindsTheOtherCamera() = runBlocking {
        // Checked before any camera is registered.
        assertFalse(camera.hasCamera())
        addCamera("0", CameraCharacteristics.LENS_FACING_BACK)
        addCamera("1", CameraCharacteristics.LENS_FACING_FRONT)
        assertTrue(camera.hasCamera())
        camera.start(owner)
        // The stand-in's front frames are bluish (red below 200), the back ones red 200.
        awaitFrame { it < 200 }
        until { camera.state.value.cameraFacing == LensFacing.FRONT }
        assertTrue(camera.state.value.hasFrontBackCamera)
        camera.switchCamera()
        // Asserted at once after the switch, before any back-lens frame has arrived.
        assertFalse(camera.state.value.isFrontCamera)
        awaitFrame { it == 200 }
        until { camera.state.value.cameraFacing == LensFacing.BACK }
        camera.stop()
        // The camera is unbound on the main thread, as CameraX wants; then no frame comes.
        until { camera.state.value.cameraFacing == null }
        // The first delay lets frames already in flight land; assertSame then checks that the same
        // frame object is still held 300 ms later.
        delay(1000)
        val last = camera.frames.value
        delay(300)
        assertSame(last, camera.frames.value)
    }
}
