/*
 * Handles the platform side of a text input session for one attached modifier node. startSession
 * and stopInput both go through startInput. That method launches an InputSessionJob on the node's
 * coroutine scope and keeps the job in job. While a connection exists, updateState stages value
 * and layout data under the connection state's lock. onValueChange syncs a new value into the
 * connection and its weakly held refs, then tells the input method manager through
 * updateSelection, restartInput or updateExtractedText. notifyCursorRect keeps a rounded cursor
 * rect, and dispose cancels the job and releases the event channel.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.ExtractedText;

import java.lang.ref.WeakReference;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.jvm.internal.Intrinsics;

public final class TextInputHandler implements PlatformTextInput {

    /**
     * While this is null, startInput, endInput and requestFocus do nothing; detach sets it back to
     * null.
     */
    public TextInputModifierNode modifierNode;
    /**
     * While this is null, updateState, onValueChange and notifyCursorRect do nothing.
     */
    public ActiveConnection connection;
    public DeferredJob job;
    public EventChannel eventChannel;

    public TextInputHandler() {
    }

    @Override
    public void updateState(TextFieldValue value, OffsetTranslator offsetTranslator, EditOptions editOptions,
            TextLayoutState transform, PairValue innerBounds, PairValue outerBounds) {
        ActiveConnection ref = connection;
        if (ref != null) {
            ConnectionState state = ref.state;
            // All five fields are written inside the lock, so anything else holding state.lock
            // sees them change together.
            synchronized (state.lock) {
                state.value = value;
                state.offsetTranslator = offsetTranslator;
                state.editOptions = editOptions;
                state.cursor = innerBounds;
                state.bounds = outerBounds;
                // Values are only flushed when the state is dirty or active; otherwise they stay
                // staged until a later flush.
                if (state.dirty || state.active) {
                    state.flush();
                }
            }
        }
    }

    @Override
    public void startSession(TextFieldValue value, ImeOptions imeOptions, EditListener editListener, KeyEventListener keyListener) {
        // The session parameters are bundled into a DispatchLambda2 tagged 1; stopInput passes
        // null through the same path, so both replace job.
        startInput(new DispatchLambda2(value, this, imeOptions, editListener, keyListener, (byte)1));
    }

    @Override
    public void stopInput() {
        startInput(null);
    }

    @Override
    public void onValueChange(TextFieldValue previousValue, TextFieldValue newValue) {
        if (connection != null) {
            // This must be computed before connection.value is overwritten, since it compares the
            // connection's previous value with the new one.
            boolean selectionChanged = !TextRange.equalsRange(connection.value.selection, newValue.selection)
                || !Intrinsics.areEqual(connection.value.composition, newValue.composition);

            connection.value = newValue;

            for (int i = 0; i < connection.refs.size(); i++) {
                ConnectionRef ref = (ConnectionRef) ((WeakReference) connection.refs.get(i)).get();
                if (ref != null) {
                    ref.value = newValue;
                }
            }

            ConnectionState state = connection.state;
            synchronized (state.lock) {
                // Drops everything updateState staged, so a later flush needs fresh values from
                // the next updateState.
                state.value = null;
                state.offsetTranslator = null;
                state.editOptions = null;
                state.cursor = null;
                state.bounds = null;
            }

            TextFieldValue old = previousValue;
            // An equal value only updates the selection, and only when selection or composition
            // differs from the connection's prior value; for example, moving the cursor without
            // editing lands here.
            if (Intrinsics.areEqual(old, newValue)) {
                if (selectionChanged) {
                    PlatformHost host = connection.host;
                    int a = TextRange.startOf(newValue.selection);
                    int b = TextRange.endOf(newValue.selection);
                    TextRange composition = connection.value.composition;
                    // -1 stands for no composition in both composition arguments.
                    int c = composition != null ? TextRange.startOf(composition.text) : -1;
                    composition = connection.value.composition;
                    int d = composition != null ? TextRange.endOf(composition.text) : -1;
                    host.getInputMethodManager().updateSelection((View)host.view, a, b, c, d);
                }
            } else if (old != null && (!Intrinsics.areEqual(old.text.text, newValue.text.text)
                || (TextRange.equalsRange(old.selection, newValue.selection)
                    && !Intrinsics.areEqual(old.composition, newValue.composition)))) {
                PlatformHost host = connection.host;
                host.getInputMethodManager().restartInput((View)host.view);
            } else {
                for (int i = 0; i < connection.refs.size(); i++) {
                    ConnectionRef ref = (ConnectionRef) ((WeakReference) connection.refs.get(i)).get();
                    if (ref != null) {
                        TextFieldValue actual = connection.value;
                        PlatformHost host = connection.host;
                        // Only active refs receive the value; those also monitoring are sent
                        // extracted text tagged with their own token before the selection update.
                        if (ref.active) {
                            ref.value = actual;
                            if (ref.monitoring) {
                                int token = ref.token;
                                ExtractedText extracted = TextConversions.toExtractedText(actual);
                                host.getInputMethodManager().updateExtractedText((View)host.view, token, extracted);
                            }
                            TextRange composition = actual.composition;
                            long selection = actual.selection;
                            int a = composition != null ? TextRange.startOf(composition.text) : -1;
                            composition = actual.composition;
                            int b = composition != null ? TextRange.endOf(composition.text) : -1;
                            int start = TextRange.startOf(selection);
                            int end = TextRange.endOf(selection);
                            host.getInputMethodManager().updateSelection((View)host.view, start, end, a, b);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void endInput() {
        TextInputModifierNode node = modifierNode;
        if (node != null) {
            // endInput and requestFocus both find the focus callbacks through ModifierLocals and
            // do nothing when none is registered.
            FocusCallbacks focusCallbacks = (FocusCallbacks)ModifierLocals.get(node, FocusKeys.CALLBACKS);
            if (focusCallbacks != null) {
                ((FocusCallbackHolder)focusCallbacks).end();
            }
        }
    }

    @Override
    public void requestFocus() {
        TextInputModifierNode node = modifierNode;
        if (node != null) {
            FocusCallbacks focusCallbacks = (FocusCallbacks)ModifierLocals.get(node, FocusKeys.CALLBACKS);
            if (focusCallbacks != null) {
                ((FocusCallbackHolder)focusCallbacks).request();
            }
        }
    }

    @Override
    public void dispose() {
        if (job != null) {
            job.cancel(null);
        }

        // The job is cleared even when it was already null, and the channel is then looked up or
        // created through eventSinkOrCreate and released.
        job = null;
        EventSink sink = eventSinkOrCreate();
        if (sink != null) {
            ((EventChannel)sink).release();
        }
    }

    @Override
    public void notifyCursorRect(PairValue rect) {
        ActiveConnection ref = connection;
        if (ref != null) {
            ref.rect = new Rect(
                MathUtil.roundToInt(rect.left),
                MathUtil.roundToInt(rect.top),
                MathUtil.roundToInt(rect.right),
                MathUtil.roundToInt(rect.bottom)
            );

            // The view is asked to scroll the rect on screen only when no refs exist, and a copy
            // is passed rather than the stored rect.
            if (ref.refs.isEmpty()) {
                Rect r = ref.rect;
                if (r != null) {
                    ref.view.requestRectangleOnScreen(new Rect(r));
                }
            }
        }
    }

    public EventSink eventSinkOrCreate() {
        EventChannel channel = eventChannel;

        if (channel != null) {
            return channel;
        }

        // When no channel exists and DebugFlags.ENABLED is false, this returns null without
        // creating one, so dispose then has nothing to release.
        if (!DebugFlags.ENABLED) {
            return null;
        }

        // With BufferOverflow.DROP_LATEST, a full channel drops the value being sent instead of
        // suspending the sender.
        channel = RuntimeHelpers.createChannel(2, BufferOverflow.DROP_LATEST);
        eventChannel = channel;

        return channel;
    }

    public void startInput(DispatchLambda2 callback) {
        TextInputModifierNode node = modifierNode;
        if (node == null) {
            return;
        }

        // The session job is built even for a detached node, but it is launched only when the node
        // is attached.
        var sessionJob = new InputSessionJob(callback, this, node, null, (byte)0);
        DeferredJob newJob;
        // An unattached node stores null in job.
        if (!node.isAttached) {
            newJob = null;
        } else {
            newJob = RuntimeHelpers.launch(node.getCoroutineScope(), null, new SessionLambda(node, sessionJob, null, (byte)17), 1);
        }
        job = newJob;
    }

    public void detach(TextInputModifierNode node) {
        // A mismatch only logs a warning; the field is cleared either way.
        if (modifierNode != node) {
            Logger2.warn("Expected textInputModifierNode to be " + node + " but was " + modifierNode);
        }

        modifierNode = null;
    }
}
