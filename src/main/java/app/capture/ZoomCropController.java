/*
 * A multi-purpose holder whose four untyped fields take different roles depending on the
 * constructor used. These roles are: a camera crop-region zoom controller over sensor
 * characteristics; an image-capture pipeline built from a camera config; a script runtime with a
 * root step; mesh arrays of positions, texture coordinates, colors and indices; and a zoom session
 * factory over an application context. Each method casts the fields to the types its matching
 * constructor stored. Calling a method on an instance built by a different constructor throws
 * ClassCastException. For zoom, setZoomRatio records a pending region and completer, and
 * onCaptureCompleted resolves them once a capture result reports that region.
 */
package app.capture;

import capture.CaptureRequestBuilder;
import capture.FeedState;
import capture.AttachListener;
import capture.SearchResultSet;
import capture.OptionCollector;
import app.chat.compose.WorkRequestBuilder;
import capture.SuggestionType3;
import capture.CaptureCallback;

import cameraconfig.CameraConfig;
import cameraconfig.CameraOptions;
import cameraconfig.CaptureOptions;
import app.camera.ControllerList;
import cameraconfig.DeferredSurface;
import cameraconfig.ImageOutput;

import app.billing.CallbackDispatcher;

import capturenode.CaptureNode;
import capturenode.PreviewCallback;
import capturenode.ReleaseAction;

import app.nav.Collections2;

import dispatchers.ComposeHelpers;

import executors.Scheduler;

import futures.FutureUtils;

import imagereaders.ImageReaders;

import options.ExecutorOptions;
import options.OptionKeys;

import registration.Registrations;

import app.util.AppUtils;

import completion.Completer;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.CameraControl;
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;
import androidx.work.impl.WorkDatabase_Impl;

import kotlin.collections.EmptyList;

import com.google.android.gms.internal.measurement.C1_2;
import com.google.android.gms.internal.measurement.I1_2;
import com.google.android.gms.internal.measurement.d0_2;
import com.google.android.gms.internal.measurement.g_2;
import com.google.android.gms.internal.measurement.m_2;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.p4_2;
import com.google.android.gms.internal.measurement.t_2;
import com.google.android.gms.internal.measurement.z1_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import graphics.ColorValue;
import graphics.Preconditions;
import graphics.ColorUtils;

import geometry.PackedPoint;

import support.SupplierWrapper;

import cameracontrol.SuggestionsRepoProviderCompanion;

import cameracontrol.OptionUnpacker;

import characteristics.CameraCharacteristicsMap;

import loader.ZoomConfig;
import loader.ZoomEventListener;
import loader.ZoomProvider;
import loader.ZoomSession;
import loader.ZoomSessionHolder;

import requests.ZoomDeviceInfo;

import kotlin.Lazy;

import scopes.StepRegistry;

import kotlin.LazyKt;

import defaults.DefaultValues;
import defaults.ZoomRange;

public final class ZoomCropController implements SuggestionsRepoProviderCompanion {
    /**
     * Primary object of the instance: the database, characteristics map, camera config,
     * interpreter, application context or positions array, depending on the constructor.
     */
    public final Object holder;
    public Object cropRegion;
    public Object callback;
    public Object extra;

    /**
     * Wraps the same database in an entity adapter and two DAO helpers, each built with its own
     * type code.
     */
    public ZoomCropController(WorkDatabase_Impl database_Impl) {
        this.holder = database_Impl;
        this.cropRegion = new EntityAdapter(database_Impl, 4);
        this.callback = new DaoHelper(database_Impl, 2);
        this.extra = new DaoHelper(database_Impl, 3);
    }

    /**
     * Zoom constructor: with cropRegion and extra null, getCropRegion falls back to the full
     * active array and no completion is pending.
     */
    public ZoomCropController(CameraCharacteristicsMap cameraCharacteristicsMap) {
        this.cropRegion = null;
        this.extra = null;
        this.holder = cameraCharacteristicsMap;
    }

    public ZoomCropController(CameraConfig cameraConfig, Size size, CameraCharacteristics cameraCharacteristics, boolean useDirectReader) {
        // Must run on the main thread. The config must supply an option unpacker, or the
        // constructor throws IllegalStateException below.
        AppUtils.assertOnMainThread();
        this.holder = cameraConfig;
        OptionUnpacker optionUnpacker = (OptionUnpacker) cameraConfig.retrieveOption(CameraOptions.IMPLEMENTATION_OPTION, (Object) null);
        if (optionUnpacker != null) {
            OptionCollector optionCollector = new OptionCollector();
            optionUnpacker.unpack(cameraConfig, optionCollector);
            optionCollector.build();
            WorkRequestBuilder workRequestBuilder = new WorkRequestBuilder(2, false);
            this.cropRegion = workRequestBuilder;
            Scheduler defaultScheduler = ComposeHelpers.getDefaultScheduler();
            this.callback = new I1_2(Objects.requireNonNull((Executor) cameraConfig.retrieveOption(ExecutorOptions.EXECUTOR_KEY, defaultScheduler)), cameraCharacteristics);
            ArrayList arrayList = new ArrayList();
            // A nonzero ZSL mode lists both formats 32 and 256, which later makes
            // hasSecondaryFormat true.
            if (((Integer) cameraConfig.retrieveOption(CaptureOptions.ZSL_MODE, 0)).intValue() != 0) {
                arrayList.add(32);
                arrayList.add(256);
            } else {
                // An input format override is added as given. Otherwise a requested 4101 or 32 is
                // kept, and any other request, including none, becomes 256; for example, a
                // requested 35 yields 256.
                Integer format = (Integer) cameraConfig.retrieveOption(CameraConfig.INPUT_FORMAT_OVERRIDE, (Object) null);
                if (format != null) {
                    format.intValue();
                } else {
                    Integer requestedFormat = (Integer) cameraConfig.retrieveOption(CaptureOptions.IMAGE_FORMAT, (Object) null);
                    if (requestedFormat != null && requestedFormat.intValue() == 4101) {
                        format = 4101;
                    } else if (requestedFormat == null || requestedFormat.intValue() != 32) {
                        format = 256;
                    } else {
                        format = 32;
                    }
                }
                arrayList.add(format);
            }
            // Surfaces and single-format readers are created with this input format, not with the
            // entries of the format list.
            int inputFormat = cameraConfig.getInputFormat();
            // A secondary output option is not supported here.
            if (cameraConfig.retrieveOption(CameraConfig.SECONDARY_OUTPUT, (Object) null) == null) {
                CallbackDispatcher callbackDispatcher = new CallbackDispatcher();
                CallbackDispatcher previewDispatcher = new CallbackDispatcher();
                CaptureNode captureNode = new CaptureNode(size, inputFormat, arrayList, useDirectReader, callbackDispatcher, previewDispatcher);
                this.extra = captureNode;
                boolean hasSecondaryFormat = false;
                // The builder is new here, so this check passes. It fails if a builder is given a
                // second node or output.
                Collections2.checkArgument("CaptureNode does not support recreation yet.", workRequestBuilder.captureNode == null && workRequestBuilder.primaryOutput == null);
                workRequestBuilder.captureNode = captureNode;
                SuggestionType3 suggestionType3 = new SuggestionType3(1, workRequestBuilder);
                // A list with more than one format arises only from the ZSL branch.
                if (arrayList.size() > 1) {
                    hasSecondaryFormat = true;
                }
                ImageOutput imageOutput;
                SearchResultSet secondaryResultSet = null;
                CaptureCallback captureCallback;
                // Without a direct reader, result sets holding up to 4 images are registered with
                // the suggestion step. In the two-format case they use fixed formats 256 and 32.
                // The direct path instead wraps one ImageReaders instance and uses callback mode 2
                // instead of 1.
                if (!useDirectReader) {
                    if (hasSecondaryFormat) {
                        SearchResultSet primaryResultSet = new SearchResultSet(size.getWidth(), size.getHeight(), 256, 4);
                        imageOutput = primaryResultSet;
                        Registrations.register(suggestionType3, primaryResultSet.items);
                        secondaryResultSet = new SearchResultSet(size.getWidth(), size.getHeight(), 32, 4);
                        Registrations.register(suggestionType3, secondaryResultSet.items);
                    } else {
                        SearchResultSet singleResultSet = new SearchResultSet(size.getWidth(), size.getHeight(), inputFormat, 4);
                        imageOutput = singleResultSet;
                        Registrations.register(suggestionType3, singleResultSet.items);
                    }
                    captureCallback = new CaptureCallback(workRequestBuilder, 1);
                } else {
                    imageOutput = new android.javax.sip.j_2(7, ImageReaders.newInstance(size.getWidth(), size.getHeight(), inputFormat, 4));
                    captureCallback = new CaptureCallback(workRequestBuilder, 2);
                }
                // The output must already expose a surface. It becomes the node's primary surface,
                // which may be set only once.
                Surface surface = (Surface) Objects.requireNonNull(imageOutput.getSurface());
                Collections2.checkArgument("The surface is already set.", captureNode.primarySurface == null);
                captureNode.primarySurface = new FeedState(surface, size, inputFormat);
                workRequestBuilder.primaryOutput = new OptionCollector(imageOutput);
                // Attach notifications from the output are delivered on the main-thread
                // dispatcher.
                imageOutput.addListener(new AttachListener(4, workRequestBuilder), ComposeHelpers.getMainThreadDispatcher());
                // The secondary surface is recorded with inputFormat, like the primary, while its
                // reader was created with format 32.
                if (hasSecondaryFormat && secondaryResultSet != null) {
                    Surface secondarySurface = secondaryResultSet.getSurface();
                    Collections2.checkArgument("The secondary surface is already set.", captureNode.secondarySurface == null);
                    captureNode.secondarySurface = new FeedState(secondarySurface, size, inputFormat);
                    workRequestBuilder.secondaryOutput = new OptionCollector(secondaryResultSet);
                    secondaryResultSet.addListener(new AttachListener(4, workRequestBuilder), ComposeHelpers.getMainThreadDispatcher());
                }
                // The dispatchers are wired only after every output exists, so capture and preview
                // callbacks reach a fully built builder.
                callbackDispatcher.listener = captureCallback;
                previewDispatcher.listener = new PreviewCallback(0, workRequestBuilder);
                IncorrectJpegMetadataQuirk quirk = (IncorrectJpegMetadataQuirk) ((ControllerList) ((I1_2) this.callback).Z).findByType(IncorrectJpegMetadataQuirk.class);
                return;
            }
            // This point is reached only when SECONDARY_OUTPUT is set, and the constructor then
            // throws ClassCastException.
            throw new ClassCastException();
        }
        String configString = cameraConfig.toString();
        throw new IllegalStateException("Implementation is missing option unpacker for " + ((String) cameraConfig.retrieveOption(OptionKeys.IMPLEMENTATION_NAME, configString)));
    }

    /**
     * Script runtime constructor: builds an interpreter, a root step with no parent, the step's
     * scope and a value holder. The value holder must be stored in extra before it is cast and
     * used below.
     */
    public ZoomCropController() {
        t_2 interpreter = new t_2(0);
        this.holder = interpreter;
        Step step = new Step((Step) null, interpreter);
        this.callback = step;
        this.cropRegion = step.getScope();
        android.javax.sip.j_2 valueHolder = new android.javax.sip.j_2(26);
        this.extra = valueHolder;
        // "require" is bound to the value holder. After that, "internal.platform" is registered on
        // the holder and "runtime.counter" starts at 0.0 on the step.
        step.define("require", new p4_2(valueHolder));
        ((android.javax.sip.j_2) this.extra).G0("internal.platform", d0_2.a);
        ((Step) this.callback).define("runtime.counter", new g_2(0.0));
    }

    @Override
    public void onCaptureCompleted(TotalCaptureResult totalCaptureResult) {
        CaptureRequest captureRequest;
        // A completer is pending only between setZoomRatio and the matching result or resetZoom.
        if (this.callback != null) {
            captureRequest = totalCaptureResult.getRequest();
            // A result without a request yields a null rect, which never matches a pending region.
            Rect rect = captureRequest == null ? null : captureRequest.get(CaptureRequest.SCALER_CROP_REGION);
            Rect pendingRegion = (Rect) this.extra;
            // Only a result carrying exactly the requested crop region completes the zoom. Both
            // fields are then cleared so later results cannot complete it again.
            if (pendingRegion != null && pendingRegion.equals(rect)) {
                ((Completer) this.callback).complete((Object) null);
                this.callback = null;
                this.extra = null;
            }
        }
    }

    @Override
    public float getMaxZoomRatio() {
        // A missing value, or one below 1, is reported as 1.0. For example, 0.5 gives 1.0 and 4.0
        // stays 4.0.
        Float f = (Float) ((CameraCharacteristicsMap) this.holder).get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        if (f == null) {
            return 1.0f;
        }
        if (f.floatValue() < 1.0f) {
            return 1.0f;
        }
        return f.floatValue();
    }

    @Override
    public float getMinZoomRatio() {
        return 1.0f;
    }

    @Override
    public void applyCropRegion(CaptureRequestBuilder builder) {
        // After resetZoom the region is null and the builder is left untouched, so the camera uses
        // its default crop.
        Rect rect = (Rect) this.cropRegion;
        if (rect != null) {
            builder.set(CaptureRequest.SCALER_CROP_REGION, rect);
        }
    }

    /**
     * Zoom session constructor: keeps the application context, default device info in cropRegion
     * and a fresh zoom range in extra, all of which createSession reads.
     */
    public ZoomCropController(Context context) {
        this.holder = context.getApplicationContext();
        this.cropRegion = DefaultValues.DEFAULT;
        this.callback = null;
        this.extra = new ZoomRange();
    }

    @Override
    public void setZoomRatio(float f, Completer completer) {
        // Centers a crop of size active/ratio. For example, a 4000x3000 array at ratio 2 gives a
        // 2000x1500 region at left 1000, top 750, which is Rect(1000, 750, 3000, 2250). Offsets
        // are computed from width and height only, so the rect's own left and top are ignored.
        Rect rect = (Rect) ((CameraCharacteristicsMap) this.holder).get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        // Throws NullPointerException when the active array size characteristic is absent.
        rect.getClass();
        float width = ((float) rect.width()) / f;
        float height = ((float) rect.height()) / f;
        float left = (((float) rect.width()) - width) / 2.0f;
        float top = (((float) rect.height()) - height) / 2.0f;
        this.cropRegion = new Rect((int) left, (int) top, (int) (left + width), (int) (top + height));
        // Any earlier request still waiting is failed with OperationCanceledException before the
        // new completer replaces it.
        Completer pending = (Completer) this.callback;
        if (pending != null) {
            pending.fail(new CameraControl.OperationCanceledException("There is a new zoomRatio being set"));
        }
        // extra keeps the region that onCaptureCompleted must see before it completes the new
        // completer.
        this.extra = (Rect) this.cropRegion;
        this.callback = completer;
    }

    @Override
    public Rect getCropRegion() {
        // With no zoom applied, the whole sensor active array is reported as the crop region.
        Rect rect = (Rect) this.cropRegion;
        if (rect != null) {
            return rect;
        }
        Rect activeArray = (Rect) ((CameraCharacteristicsMap) this.holder).get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        activeArray.getClass();
        return activeArray;
    }

    @Override
    public void resetZoom() {
        // Clearing both regions stops applyCropRegion and onCaptureCompleted from acting. Any
        // pending completer is failed and dropped.
        this.extra = null;
        this.cropRegion = null;
        Completer completer = (Completer) this.callback;
        if (completer != null) {
            completer.fail(new CameraControl.OperationCanceledException("Camera is not active."));
            this.callback = null;
        }
    }

    /**
     * Mesh constructor: the texture coordinate and color lists must match the positions list in
     * length, and each index must lie in [0, positions.size()). The index check stops at the first
     * bad index.
     */
    public ZoomCropController(ArrayList positions, ArrayList textureCoordinates, ArrayList colors, List indices) {
        if (textureCoordinates.size() != positions.size()) {
            Preconditions.fail("positions and textureCoordinates lengths must match.");
        }
        if (colors.size() != positions.size()) {
            Preconditions.fail("positions and colors lengths must match.");
        }
        int size = indices.size();
        for (int i = 0; i < size; i++) {
            int intValue = ((Number) indices.get(i)).intValue();
            if (intValue < 0 || intValue >= positions.size()) {
                Preconditions.fail("indices values must be valid indices in the positions list.");
                break;
            }
        }
        this.holder = toFloatArray(positions);
        this.cropRegion = toFloatArray(textureCoordinates);
        int colorCount = colors.size();
        int[] colorValues = new int[colorCount];
        for (int i = 0; i < colorCount; i++) {
            // Each color is converted to a packed ARGB int.
            colorValues[i] = ColorUtils.toArgb(((ColorValue) colors.get(i)).argb);
        }
        this.callback = colorValues;
        int indexCount = indices.size();
        short[] indexValues = new short[indexCount];
        for (int i = 0; i < indexCount; i++) {
            // Indices are narrowed to short, so values above 32767 wrap; for example, 40000
            // becomes -25536.
            indexValues[i] = (short) ((Number) indices.get(i)).intValue();
        }
        this.extra = indexValues;
    }

    /**
     * Expands each packed point into two floats, so 3 points give 6 values. Entries 4 and 5 are
     * read from point 2, with x at even indices and y at odd ones.
     */
    public static float[] toFloatArray(ArrayList list) {
        float[] values = new float[(list.size() * 2)];
        for (int i = 0; i < values.length; i++) {
            // Each packed point holds x in its high 32 bits and y in its low 32 bits.
            PackedPoint packedPoint = (PackedPoint) list.get(i / 2);
            if (i % 2 == 0) {
                values[i] = Float.intBitsToFloat((int) (packedPoint.packed >> 32));
            } else {
                // The mask keeps only the low 32 bits before they are reinterpreted as float bits.
                values[i] = Float.intBitsToFloat((int) (packedPoint.packed & 4294967295L));
            }
        }
        return values;
    }

    /**
     * Main-thread teardown of the capture pipeline. The builder must hold a node and a primary
     * output. Each surface is closed first, and its output is released on the main dispatcher only
     * after that surface's termination future finishes.
     */
    public void releaseOutputs() {
        AppUtils.assertOnMainThread();
        WorkRequestBuilder workRequestBuilder = (WorkRequestBuilder) this.cropRegion;
        workRequestBuilder.getClass();
        AppUtils.assertOnMainThread();
        CaptureNode captureNode = (CaptureNode) workRequestBuilder.captureNode;
        Objects.requireNonNull(captureNode);
        OptionCollector primaryOutput = (OptionCollector) workRequestBuilder.primaryOutput;
        Objects.requireNonNull(primaryOutput);
        OptionCollector secondaryOutput = (OptionCollector) workRequestBuilder.secondaryOutput;
        DeferredSurface primarySurface = captureNode.primarySurface;
        Objects.requireNonNull(primarySurface);
        primarySurface.close();
        // The primary surface is read again after close to reach its termination future.
        DeferredSurface closedSurface = captureNode.primarySurface;
        Objects.requireNonNull(closedSurface);
        FutureUtils.wrap(closedSurface.terminationFuture).addListener(new ReleaseAction(primaryOutput, 0), ComposeHelpers.getMainThreadDispatcher());
        DeferredSurface extraSurface = captureNode.extraSurface;
        // An extra surface is closed only if present, and its release action carries no output.
        if (extraSurface != null) {
            extraSurface.close();
            FutureUtils.wrap(captureNode.extraSurface.terminationFuture).addListener(new ReleaseAction(null, 1), ComposeHelpers.getMainThreadDispatcher());
        }
        // The secondary surface exists only when more than one output format was listed.
        if (captureNode.outputFormats.size() > 1) {
            DeferredSurface secondarySurface = captureNode.secondarySurface;
            if (secondarySurface != null) {
                secondarySurface.close();
                FutureUtils.wrap(captureNode.secondarySurface.terminationFuture).addListener(new ReleaseAction(secondaryOutput, 2), ComposeHelpers.getMainThreadDispatcher());
            }
        }
        ((I1_2) this.callback).getClass();
    }

    /**
     * These accessors return the arrays stored by the mesh constructor. Colors are in callback,
     * indices in extra, positions in holder and texture coordinates in cropRegion.
     */
    public int[] getColors() {
        return (int[]) this.callback;
    }

    public short[] getIndices() {
        return (short[]) this.extra;
    }

    public float[] getPositions() {
        return (float[]) this.holder;
    }

    public float[] getTextureCoordinates() {
        return (float[]) this.cropRegion;
    }

    /**
     * Converts each raw value in order and makes the root step current before checking it. Only
     * o_2 or m_2 results are passed to the interpreter with the given step. The result from the
     * last value is returned, and with no values the result is n_2.i0.
     */
    public n_2 evaluate(Step step, z1_2... rawValues) {
        n_2 runtimeValue = n_2.i0;
        for (z1_2 rawValue : rawValues) {
            runtimeValue = C1_2.s0(rawValue);
            StepRegistry.setCurrent((Step) this.callback);
            if ((runtimeValue instanceof o_2) || (runtimeValue instanceof m_2)) {
                runtimeValue = ((t_2) this.holder).c(step, runtimeValue);
            }
        }
        return runtimeValue;
    }

    /**
     * Builds a session from the context constructor's state. Two lazily created providers use
     * selectors 0 and 1, and a lazy supplier uses 29. A null callback is replaced by a config of
     * five empty lists.
     */
    public ZoomSession createSession() {
        ZoomDeviceInfo deviceInfo = (ZoomDeviceInfo) this.cropRegion;
        Lazy zoomLazy = LazyKt.lazy(new ZoomProvider(this, 0));
        Lazy cropLazy = LazyKt.lazy(new ZoomProvider(this, 1));
        Lazy sizeLazy = LazyKt.lazy(new SupplierWrapper(29));
        ZoomSessionHolder zoomCompanion = ZoomEventListener.Companion;
        ZoomConfig config = (ZoomConfig) callback;
        if (config == null) {
            EmptyList empty = EmptyList.INSTANCE;
            config = new ZoomConfig(empty, empty, empty, empty, empty);
        }
        return new ZoomSession((Context) this.holder, deviceInfo, zoomLazy, cropLazy, sizeLazy, config, (ZoomRange) this.extra);
    }

    /**
     * Stores all four values as given, so the caller decides which role the instance takes.
     */
    public ZoomCropController(Object holder, Object cropRegion, Object callback, Object extra) {
        this.holder = holder;
        this.cropRegion = cropRegion;
        this.callback = callback;
        this.extra = extra;
    }
}
