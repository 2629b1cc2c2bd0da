/*
 * One FunctionOne that takes 22 branches chosen by kind (0 to 20 plus default). In each branch,
 * first and second are values captured at construction and o is the call's argument, all cast to
 * the types that branch expects. Some branches return an EffectDisposer, RemovalHandle or
 * SimpleDisposer as the result of an effect setup, and the rest return Unit. Cases 6 and 13 build
 * new TaskFunction instances of kinds 7 and 14 that carry their captured values forward. A payload
 * of the wrong type for its kind throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TaskFunction implements FunctionOne {

    public final Object first;
    public final Object second;
    public final byte kind;

    public TaskFunction(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o) {
        byte kind = this.kind;
        switch (kind) {
            case 0: {
                ContentHost host = (ContentHost) this.first;
                ValueListener listener = (ValueListener) this.second;
                // The host always receives the value first. The listener is optional and is called
                // only when it is non-null.
                host.deliver(o);
                if (listener != null) {
                    listener.onValue(o);
                }

                return Unit.INSTANCE;
            }
            case 1: {
                ShutdownState state = (ShutdownState) this.first;
                Throwable throwable = (Throwable) this.second;
                Throwable exceptionOrNull = (Throwable) o;
                // The close cause and the ShutDown update are made under state.lock, so they
                // happen together for any other code holding the same lock.
                synchronized (state.lock) {
                    Throwable finalThrowable;
                    // Examples: throwable = IOException with o = CancellationException gives
                    // closeCause = IOException with nothing suppressed. With o = some other
                    // exception, o is added as suppressed. When throwable is null, closeCause is
                    // null whatever o is.
                    if (throwable != null) {
                        if (exceptionOrNull != null) {
                            // A cancellation is not recorded as a suppressed cause.
                            if (exceptionOrNull instanceof CancellationException) {
                                exceptionOrNull = null;
                            }
                            if (exceptionOrNull != null) {
                                ThrowableUtils.addSuppressed(throwable, exceptionOrNull);
                            }
                        }
                        finalThrowable = throwable;
                    } else {
                        finalThrowable = null;
                    }

                    state.closeCause = finalThrowable;
                    state.stateFlow.i(null, ShutdownMode.ShutDown);
                    return Unit.INSTANCE;
                }
            }
            case 2: {
                ConfigurationState configState = (ConfigurationState) this.first;
                ViewSettings viewConfig = (ViewSettings) this.second;
                ScreenDensity density = (ScreenDensity) o;
                // Each new density replaces the stored pair, which is built with the same captured
                // view settings.
                DensityPair lastDensity = new DensityPair(viewConfig, density);
                configState.current.setValue(lastDensity);
                return Unit.INSTANCE;
            }
            case 3: {
                ScrollDispatcher behavior = (ScrollDispatcher) this.first;
                h22 routers = (h22) this.second;
                ScrollDelta scrollEvent = (ScrollDelta) o;
                // The sign is -1 when the event is inverted. The comparison with
                // Orientation.Horizontal picks which withComponent call packs the offset before it
                // is scaled and dispatched.
                float deltaDirection = scrollEvent.inverted ? -1.0F : 1.0F;

                long deltaValue = scrollEvent.offset;
                behavior.dispatchScroll(Offset.scale(deltaDirection, routers.d == Orientation.Horizontal
                        ? Offset.withComponent(deltaValue, 0.0F, 1)
                        : Offset.withComponent(deltaValue, 0.0F, 2)), 1);
                return Unit.INSTANCE;
            }
            case 4: {
                Placeable placeable = (Placeable) this.first;
                OffsetNode offset = (OffsetNode) this.second;
                PlacementContext placement = (PlacementContext) o;
                // The placeable goes at the node's position as read when the placement runs.
                PlacementContext.place(placement, placeable, offset.position);
                return Unit.INSTANCE;
            }
            case 5: {
                FloatTarget target = (FloatTarget) this.first;
                FunctionOne fn = (FunctionOne) this.second;
                Float value = (Float) o;
                target.update(value, fn);
                return Unit.INSTANCE;
            }
            case 6: {
                OutlineShape shape = (OutlineShape) this.first;
                BrushSource brushSource = (BrushSource) this.second;
                DelegatingSizeProvider sizeInput = (DelegatingSizeProvider) o;
                // The outline is built from the current size and layout direction. The returned
                // observer is also stored in sizeInput.extra, and its kind 7 callback draws the
                // outline with the brush.
                ShapeOutline outline = shape.createOutline(sizeInput.delegate.size(), sizeInput.delegate.getLayoutDirection(), sizeInput);
                TaskFunction sink = new TaskFunction(outline, brushSource, (byte) 7);

                AddressMapper factory = new AddressMapper(sink, (byte) 12);
                CallbackHolder observer = new CallbackHolder((byte) 9, false);
                observer.callback = factory;
                sizeInput.extra = observer;
                return observer;
            }
            case 7: {
                ShapeOutline outline = (ShapeOutline) this.first;
                BrushSource brushSource = (BrushSource) this.second;
                DrawScope drawScope = (DrawScope) o;
                // brush() is called on every draw, so the brush current at draw time is used with
                // the outline built earlier.
                Checks.drawOutline(drawScope, outline, brushSource.brush());
                return Unit.INSTANCE;
            }
            case 8: {
                vf0 supplier = (vf0) this.first;
                MutableState2 measuredSize = (MutableState2) this.second;
                PackedSize viewSize = (PackedSize) o;
                // Packed sizes hold the width's float bits in the high 32 bits and the height's in
                // the low 32 bits. Example: a view size of 100x50 with ratio 2 gives 200x100.
                float ratio = ((Number) supplier.a()).floatValue();
                long size = viewSize.packed;
                float width = Float.intBitsToFloat((int) (size >> 32)) * ratio;
                float height = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) * ratio;
                float currentWidth = Float.intBitsToFloat((int) (((PackedSize) measuredSize.getValue()).packed >> 32));
                boolean widthEqual = currentWidth == width;
                // The state is written only when the width or height differs from the stored
                // value, so an unchanged size causes no state write.
                if (!widthEqual || Float.intBitsToFloat((int) (((PackedSize) measuredSize.getValue()).packed & 0xFFFFFFFFL)) != height) {

                    long newSize = ((long) Float.floatToRawIntBits(width)) << 32 | ((long) Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
                    measuredSize.setValue(new PackedSize(newSize));
                }

                return Unit.INSTANCE;
            }
            case 9: {
                MutableState2 valueRef = (MutableState2) this.first;
                ObserverToken observerRef = (ObserverToken) this.second;
                EffectScope scope = (EffectScope) o;
                // Setup does nothing here. The disposer receives both captured values.
                return new EffectDisposer(valueRef, observerRef, (byte) 4);
            }
            case 10: {
                vf0 supplier = (vf0) this.first;
                BooleanSource conditionSupplier = (BooleanSource) this.second;
                CloseableResource closeableSink = (CloseableResource) o;
                // The supplier is always called first. The resource is closed when the condition
                // is true, and a null condition source counts as true.
                supplier.a();
                boolean condition;
                if (conditionSupplier != null) {
                    condition = ((Boolean) conditionSupplier.value()).booleanValue();
                } else {
                    condition = true;
                }

                if (condition) {
                    closeableSink.close();
                }

                return Unit.INSTANCE;
            }
            case 11: {
                CoroutineScope scopeParam = (CoroutineScope) this.first;
                ControllerRegistry rootController = (ControllerRegistry) this.second;
                EffectScope scope = (EffectScope) o;
                qh1.y(scopeParam, null, new ControllerJob(rootController, null), 1);
                // The job is launched through the captured scope at setup, and the disposer
                // returned does not reference it.
                return new SimpleDisposer((byte) 3);
            }
            case 12: {
                ControllerRegistry contentController = (ControllerRegistry) this.first;
                StateListener observer = (StateListener) this.second;
                EffectScope scope = (EffectScope) o;
                // The listener is added at setup, and the disposer receives the same registry and
                // listener.
                contentController.stateListeners.add(observer);
                return new EffectDisposer(contentController, observer, (byte) 5);
            }
            case 13: {
                WatchSource buffered = (WatchSource) this.first;
                CoroutineScope runner = (CoroutineScope) this.second;
                EffectScope scope = (EffectScope) o;
                Thread currentThread = Thread.currentThread();
                // The thread running this setup is captured, so the kind-14 callback can tell
                // whether a later notification arrives on that same thread.
                WatchWrapper container = new WatchWrapper(new TaskFunction(currentThread, runner, (byte) 14));

                ((WatchSourceImpl) buffered).addWatcher(container);
                return new RemovalHandle(buffered, (byte) 13);
            }
            case 14: {
                Thread targetThread = (Thread) this.first;
                CoroutineScope scopeParam = (CoroutineScope) this.second;
                vf0 runnable = (vf0) o;
                // On the captured thread the runnable runs at once. From any other thread it goes
                // through qh1.y with a BeaconRequest on the captured scope.
                boolean isSameThread = targetThread == Thread.currentThread();
                if (isSameThread) {
                    runnable.a();
                } else {
                    qh1.y(scopeParam, null, new BeaconRequest(runnable, null, (byte) 2), 3);
                }

                return Unit.INSTANCE;
            }
            case 15: {
                ControllerRegistry registry = (ControllerRegistry) this.first;
                ControllerCallback callback = (ControllerCallback) this.second;
                EffectScope scope = (EffectScope) o;
                // Unlike kinds 12 and 16, nothing is added at setup; only the disposer is built.
                return new EffectDisposer(registry, callback, (byte) 6);
            }
            case 16: {
                ControllerRegistry registry = (ControllerRegistry) this.first;
                EventObserver observer = (EventObserver) this.second;
                EffectScope scope = (EffectScope) o;
                registry.eventListeners.add(observer);
                return new EffectDisposer(registry, observer, (byte) 7);
            }
            case 17: {
                Context context = (Context) this.first;
                MutableState2 state2 = (MutableState2) this.second;
                String placeId = (String) o;
                AppPrefs appPrefs = AppPrefs.INSTANCE;
                // The place id is saved under "store_place" with apply, which writes
                // asynchronously, and state2 is then cleared to null.
                SharedPreferences preferences = appPrefs.getPrefs(context);
                SharedPreferences.Editor editor = preferences.edit();
                editor.getClass();
                editor.putString("store_place", placeId);
                editor.apply();
                state2.setValue(null);
                return Unit.INSTANCE;
            }
            case 18: {
                ZeroAnimator animator = (ZeroAnimator) this.first;
                OffsetConsumer consumer = (OffsetConsumer) this.second;
                Long sizeValue = (Long) o;
                // The stored offset is read and reset to 0 before it is consumed, so a later call
                // does not consume it again. The Long argument is not used.
                float offset = animator.offsetValue;
                animator.offsetValue = 0.0F;
                consumer.consume(offset);
                return Unit.INSTANCE;
            }
            case 19: {
                InsetsHolder insetsHolder = (InsetsHolder) this.first;
                View carView = (View) this.second;
                EffectScope scope = (EffectScope) o;
                InsetsListener screenListener = insetsHolder.insetsListener;
                int accessCount = insetsHolder.accessCount;
                // Only the first user installs the listener on the view.
                if (accessCount == 0) {
                    // The listener's state is reset before it is installed, so no state left from
                    // an earlier install carries over.
                    screenListener.started = false;
                    screenListener.pendingCount = 0;
                    screenListener.lastInsets = null;
                    WeakHashMap weakMap = ViewRegistry.views;
                    InsetsCompat.setApplyListener(carView, screenListener);
                    // Insets are requested at once only when the view is already attached to a
                    // window.
                    if (carView.isAttachedToWindow()) {
                        carView.requestApplyInsets();
                    }

                    carView.addOnAttachStateChangeListener(screenListener);
                    AnimationCompat.setAnimationCallback(carView, screenListener);
                }

                // The count rises on every setup, including ones that skip the install, and the
                // disposer receives the holder and the view.
                insetsHolder.accessCount++;
                return new EffectDisposer(insetsHolder, carView, (byte) 8);
            }
            case 20: {
                CompositionWrapper wrapper = (CompositionWrapper) this.first;
                ComposableBlock controllerParam = (ComposableBlock) this.second;
                ViewOwners lifecycleOwner = (ViewOwners) o;
                // A disposed wrapper ignores every owner update.
                if (!wrapper.disposed) {
                    LifecycleHolder lifecycleRegistry = lifecycleOwner.lifecycleOwner();

                    View view = lifecycleOwner.view;

                    LifecycleBase currentLifecycle = lifecycleRegistry.lifecycle();
                    // The latest content is stored before the lifecycle checks, so whichever path
                    // runs later uses it.
                    wrapper.lastContent = controllerParam;
                    // The first call attaches the wrapper as a lifecycle observer. Later calls set
                    // content right away when the lifecycle is at least CREATED.
                    if (wrapper.addedToLifecycle == null) {

                        Looper currentLooper = Looper.myLooper();

                        Looper handlerLooper = view.getHandler().getLooper();
                        boolean sameLooper = Intrinsics.areEqual(currentLooper, handlerLooper);
                        // Observers are added on the view's own thread.
                        if (!sameLooper) {
                            // From a different looper the work is posted to the view, so
                            // addedToLifecycle stays null until that task runs.
                            DeferredTask runnable = new DeferredTask(wrapper, currentLifecycle, (byte) 7);
                            view.post(runnable);
                        } else {
                            wrapper.addedToLifecycle = currentLifecycle;
                            currentLifecycle.addObserver(wrapper);
                        }
                    } else if (((LifecycleImpl) currentLifecycle).currentState.compareTo(LifecycleState.CREATED) >= 0) {
                        ContentHost controller = wrapper.original;
                        CarSettingsContent content = new CarSettingsContent(wrapper, lifecycleOwner, controllerParam, (byte) 23);
                        ComposableBlock result = new ComposableBlock(-1723985096, true, content);

                        controller.setContent(result);
                    }
                }

                return Unit.INSTANCE;
            }
            default: {
                Placeable placeable = (Placeable) this.first;
                LayerOwner topLayer = (LayerOwner) this.second;
                PlacementContext placement = (PlacementContext) o;
                // Places at (0, 0) using the layer block read from topLayer at placement time.
                placement.placeWithLayer(placeable, 0, 0, topLayer.layerBlock);
                return Unit.INSTANCE;
            }
        }
    }
}
