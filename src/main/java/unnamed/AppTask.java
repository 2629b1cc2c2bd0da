/*
 * Runs one of eleven small coroutine bodies chosen by the kind byte: fetching device-detect data
 * over HTTP, handing a job into an atomic slot, drawing circle areas and points onto a map style,
 * replacing a text field's contents, finding the newest beacon firmware release, starting a beacon
 * scan, launching playback sync tasks, registering a service connection listener and binding,
 * calling a function with a shell service, starting a shuffled playlist, and launching two probe
 * coroutines. A caller uses invoke(scope, completion), which calls create to build a fresh AppTask
 * with the same kind and inputs, then runs its invokeSuspend once with Unit. Each body runs
 * straight through in that one call, with no suspension point. Any throwable from a body leaves
 * unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.spotify.android.appremote.api.PlayerApi;
import com.spotify.protocol.client.CallResult;
import com.spotify.protocol.types.Empty;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.collections.IntIterator;
import kotlin.coroutines.Continuation;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import nl.jalleto.commute.IShellService;

import org.json.JSONArray;
import org.json.JSONObject;
import org.maplibre.android.maps.Style;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;
import org.maplibre.geojson.Point;
import org.maplibre.geojson.Polygon;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * One coroutine body shared by eleven tasks, chosen by kind. invoke, create and invokeSuspend
 * must all switch on the same kind values, and kind 10 is reached only through default.
 */
@SuppressWarnings({
        "JavaAbbreviationUsage",
        "JavadocDeclaration",
        "SpellCheckingInspection",
        "UnnecessaryLocalVariable",
        "UnusedAssignment"
})
public final class AppTask extends BaseSuspendLambda implements Function2<Object, Object, Object> {
    // Picks both which fields create casts and which body invokeSuspend runs; create treats any
    // value above 9 as 10.
    public final byte kind;
    // Holds the CoroutineScope for kinds 0, 1, 4, 6 and 10 once create has run, and the first task
    // input (list, editor, context, binding, function or player) for the other kinds; it is not
    // final because create assigns it after construction.
    public Object stateHolder;
    // The second task input, or the only input for the kinds that keep the scope in stateHolder.
    public final Object argument;

    // Used for the kinds whose inputs come as a pair of objects.
    public AppTask(Object stateHolder, Object argument, Continuation completion, byte kind) {
        super(2, completion);

        this.kind = kind;
        this.stateHolder = stateHolder;
        this.argument = argument;
    }

    // Leaves stateHolder null; for the scope kinds, create fills it in before invokeSuspend reads
    // it.
    public AppTask(Object argument, Continuation completion, byte kind) {
        super(2, completion);

        this.kind = kind;
        this.argument = argument;
    }

    // Kinds 0, 1, 4, 8 and the default return the body's value (detect data, hand-off boolean,
    // ResultBox, function result or Job). The other kinds drop that value and return Unit, so the
    // null that kind 7 yields on RemoteException never reaches the caller.
    @Override
    public final Object invoke(Object value, Object completion) {
        Unit unit = Unit.INSTANCE;

        switch (kind) {
            case 0: {
                return ((AppTask) create((Continuation) completion,
                        (CoroutineScope) value)).invokeSuspend(unit);
            }

            case 1:
                return ((AppTask) create((Continuation) completion,
                        (CoroutineScope) value)).invokeSuspend(unit);

            case 2:
                ((AppTask) create((Continuation) completion, (CoroutineScope) value))
                        .invokeSuspend(unit);
                return unit;

            case 3:
                ((AppTask) create((Continuation) completion, (CoroutineScope) value))
                        .invokeSuspend(unit);
                return unit;

            case 4:
                return ((AppTask) create((Continuation) completion, (CoroutineScope) value))
                        .invokeSuspend(unit);

            case 5:
                ((AppTask) create((Continuation) completion, (CoroutineScope) value))
                        .invokeSuspend(unit);
                return unit;

            case 6:
                ((AppTask) create((Continuation) completion, (CoroutineScope) value))
                        .invokeSuspend(unit);
                return unit;

            case 7:
                ((AppTask) create((Continuation) completion, (CoroutineScope) value))
                        .invokeSuspend(unit);
                return unit;

            case 8:
                return ((AppTask) create((Continuation) completion, (CoroutineScope) value))
                        .invokeSuspend(unit);

            case 9:
                ((AppTask) create((Continuation) completion, (CoroutineScope) value))
                        .invokeSuspend(unit);
                return unit;

            default:
                return ((AppTask) create((Continuation) completion, (CoroutineScope) value))
                        .invokeSuspend(unit);
        }
    }

    // Labels 0, 1, 4, 6 and 10 keep the incoming scope in stateHolder because their bodies read or
    // launch on it. The other kinds ignore value and copy both fields. Default always builds
    // kind 10, so any kind above 9 runs the playlist-probe body.
    @Override
    public final Continuation create(Continuation completion, Object value) {
        switch (kind) {
            case 0: {
                AppTask copy = new AppTask((NetworkApiClient) argument, completion, (byte) 0);
                copy.stateHolder = value;

                return copy;
            }

            case 1: {
                AppTask copy = new AppTask((TaskHolder) argument, completion, (byte) 1);
                copy.stateHolder = value;

                return copy;
            }

            case 2:
                return new AppTask((List) stateHolder, (MutableState2) argument,
                        completion, (byte) 2);

            case 3:
                return new AppTask((TextFieldEditor) stateHolder, (String) argument,
                        completion, (byte) 3);

            case 4: {
                AppTask copy = new AppTask((Context) argument, completion, (byte) 4);
                copy.stateHolder = value;

                return copy;
            }

            case 5:
                return new AppTask((Context) stateHolder, (ScanMode) argument,
                        completion, (byte) 5);

            case 6: {
                AppTask copy = new AppTask((PlaybackController) argument, completion, (byte) 6);
                copy.stateHolder = value;

                return copy;
            }

            case 7:
                return new AppTask((ServiceBinding) stateHolder, (ServiceConnectionListener) argument,
                        completion, (byte) 7);

            case 8:
                return new AppTask((FunctionOne) stateHolder, (IShellService) argument,
                        completion, (byte) 8);

            case 9:
                return new AppTask((PlayerApi) stateHolder, (String) argument, completion, (byte) 9);

            default: {
                AppTask copy = new AppTask((PlaylistRequest) argument, completion, (byte) 10);
                copy.stateHolder = value;

                return copy;
            }
        }
    }

    // Every branch first passes the resume value to Checks.throwOnFailure and then runs its body.
    // Checked exceptions not caught inside a body, such as IOException, reach the caller unchanged
    // through the outer catch.
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Unit unit = Unit.INSTANCE;
            // Result for kind 0; it stays null unless a 200 response parses.
            JsonValue detectSpecs = null;

            Object argument = this.argument;

            switch (this.kind) {

                case 0:
                    CoroutineScope scope = (CoroutineScope) this.stateHolder;

                    Checks.throwOnFailure(result);

                    {
                        // Errors from opening the connection or from getResponseCode are not
                        // caught here and leave through the outer catch.
                        final HttpURLConnection request = ((NetworkApiClient) argument).openConnection("/api/detect");

                        try {
                            // Any status other than 200 gives a null result.
                            if (request.getResponseCode() == 200) {
                                final InputStream body = request.getInputStream();
                                body.getClass();
                                Charset charset = Charsets.UTF_8;

                                // Reads the whole body as UTF-8 through a buffered reader of 8192
                                // chars.
                                String text = StreamUtils.readAll(
                                        new BufferedReader(new InputStreamReader(body, charset), 8192));

                                Object parsed;

                                // A parse or conversion error becomes a Failure, which gives a
                                // null result instead of throwing.
                                try {
                                    parsed = JsonConverter.fromJson(new JSONObject(text));
                                } catch (Throwable error) {
                                    parsed = new Failure(error);
                                }

                                if (!(parsed instanceof Failure)) {
                                    detectSpecs = (JsonValue) parsed;
                                }
                            }

                        } finally {
                            // Runs on every path through the try, whether it ends by return or by
                            // exception.
                            request.disconnect();
                        }
                    }

                    return detectSpecs;

                case 1:
                    scope = (CoroutineScope) this.stateHolder;

                    Checks.throwOnFailure(result);

                    {
                        TaskHolder ref = (TaskHolder) argument;
                        AtomicReference jobRef = ref.currentJob;

                        // getAndSet takes the running job out of the slot atomically, so only this
                        // call receives that value.
                        final CoroutineJob job = (CoroutineJob) jobRef.getAndSet(null);

                        // The new ProcessTask gets the previous job, which may be null, together
                        // with the holder.
                        final Job task = CoroutineBuilders.launch(scope, null,
                                new ProcessTask(job, ref, null, (byte) 2), 3);

                        // Retry while the slot is still empty; give up once another job took it.
                        while (true) {
                            if (jobRef.compareAndSet(null, task)) {
                                // true means the new task now sits in the slot; false means
                                // another job filled it first, and the launched task is not
                                // cancelled.
                                return true;
                            }

                            if (jobRef.get() != null) {
                                return false;
                            }
                        }
                    }

                case 2:
                    List circles = (List) this.stateHolder;

                    Checks.throwOnFailure(result);

                    {
                        MutableState2 mapState = (MutableState2) argument;

                        // Nothing is drawn until a Style is present; a null style just returns
                        // Unit.
                        Style style = (Style) mapState.getValue();

                        if (style != null) {
                            // Polygons go only to the areas source and only for circles that have
                            // a radius.
                            GeoJsonSource source = (GeoJsonSource) style.getSource("areas");

                            if (source != null) {
                                List withRadius = new ArrayList<>();

                                for (Object element : circles) {
                                    if (((CircleArea) element).radiusMeters != null) {
                                        withRadius.add(element);
                                    }
                                }

                                List<Feature> features = new ArrayList<>(
                                        CollectionUtils.collectionSizeOrDefault(withRadius, 10));

                                int size = withRadius.size();
                                int index = 0;

                                while (index < size) {
                                    CircleArea circle = (CircleArea) withRadius.get(index);
                                    index++;

                                    Integer radius = circle.radiusMeters;
                                    double latitude = circle.latitude;

                                    // Radius in metres as an angle, using the Earth's mean radius.
                                    double angularRadius = (radius != null ? radius.intValue() : 0) / 6.371E06;

                                    // 65 steps so that the last point closes the ring on the first one.
                                    IntRange steps = new IntRange(0, 64, 1);
                                    List points = new ArrayList<>(
                                            CollectionUtils.collectionSizeOrDefault(steps, 10));
                                    Iterator iterator = steps.iterator();

                                    while (((IntegerProgressionIterator) iterator).hasNext) {
                                        // Step i has angle i·2π/64, so steps 0, 16, 32 and 48
                                        // point north, east, south and west, and step 64 returns
                                        // to step 0.
                                        double angle = ((IntIterator) iterator).nextInt() * 6.283185307179586 / 64.0;
                                        double latitudeOffset = Math.toDegrees(Math.cos(angle) * angularRadius);
                                        double longitude = circle.longitude;

                                        // The longitude offset is divided by cos(latitude) because
                                        // degrees of longitude shrink away from the equator. For
                                        // example, 500 m is 7.848e-5 rad or 0.004497°; at latitude
                                        // 52° (cos 0.6157) the east point lies 0.007304° east of
                                        // the centre, while the north point lies 0.004497° north
                                        // of it.
                                        points.add(Point.fromLngLat(
                                                Math.toDegrees(Math.sin(angle) * angularRadius
                                                        / Math.cos(Math.toRadians(latitude))) + longitude,
                                                latitudeOffset + latitude));
                                    }

                                    // Each circle becomes a single outer ring with no holes.
                                    Polygon polygon = Polygon.fromLngLats(CollectionUtils.listOf(points));

                                    polygon.getClass();
                                    features.add(Feature.fromGeometry(polygon));
                                }

                                source.setGeoJson(FeatureCollection.fromFeatures(features));
                            }

                            // The points source gets one point for every circle, including circles
                            // without a radius. Each source is skipped on its own if the style
                            // lacks it.
                            GeoJsonSource pointSource = (GeoJsonSource) style.getSource("points");

                            if (pointSource != null) {
                                List<Feature> pointFeatures = new ArrayList<>(
                                        CollectionUtils.collectionSizeOrDefault(circles, 10));

                                for (CircleArea circle : (Iterable<CircleArea>) circles) {
                                    pointFeatures.add(Feature.fromGeometry(
                                            Point.fromLngLat(circle.longitude, circle.latitude)));
                                }

                                pointSource.setGeoJson(FeatureCollection.fromFeatures(pointFeatures));
                            }
                        }

                        return unit;
                    }

                case 3:
                    Checks.throwOnFailure(result);

                    {
                        TextFieldEditor target = (TextFieldEditor) this.stateHolder;
                        TextLayoutSnapshot value = target.currentText();

                        ParcelableMutableState guard = target.isEditing;
                        String currentValue = value.text.toString();
                        String newValue = (String) argument;

                        // Equal text leaves the field, its cursor and the editing guard untouched.
                        if (!Intrinsics.areEqual(currentValue, newValue)) {
                            boolean editing;

                            {
                                // isEditing is read while SnapshotUtils has made the current
                                // snapshot non-observable. The finally block restores the previous
                                // snapshot and read observer even if getValue throws.
                                SnapshotHandle current = SnapshotUtils.currentThreadSnapshot();
                                FunctionOne readObserver = current != null ? current.readObserver() : null;
                                SnapshotHandle nonObservable = SnapshotUtils.makeCurrentNonObservable(current);

                                try {
                                    editing = (Boolean) guard.getValue();
                                } finally {
                                    SnapshotUtils.restoreNonObservable(current, nonObservable, readObserver);
                                }
                            }

                            // An edit already in progress is reported with this message before the
                            // guard is set.
                            if (editing) {
                                ErrorReporter.report("TextFieldState does not support concurrent or nested editing."
                                );
                            }

                            // The guard is set before the buffer is built and cleared in the
                            // finally block below, so a failing replace or commit does not leave
                            // it set.
                            guard.setValue(Boolean.TRUE);

                            {
                                TextFieldBuffer buffer =
                                        new TextFieldBuffer(target.currentText(), null, null, 14);
                                try {
                                    // Replaces the whole content, from 0 to its length. For
                                    // example, "abc" becomes "hello", and placeCursorAtEnd then
                                    // puts the cursor at position 5.
                                    buffer.replace(
                                            newValue,
                                            0,
                                            buffer.content.length()
                                    );
                                    TextEditing.placeCursorAtEnd(buffer);
                                    target.commitEdit(buffer);
                                } finally {
                                    guard.setValue(Boolean.FALSE);
                                    // Runs after the guard is cleared, on both success and
                                    // failure.
                                    target.finishEditing(false);
                                }
                            }
                        }

                        return unit;
                    }

                case 4:
                    scope = (CoroutineScope) this.stateHolder;

                    Checks.throwOnFailure(result);

                    {
                        Context ctx = (Context) argument;
                        Object outcome;

                        try {
                            AppPrefs settings = AppPrefs.INSTANCE;
                            String server = settings.getGiteaUrl(ctx);
                            String repo = settings.getGiteaRepo(ctx);

                            // Needs a non-blank server and a repo string containing at least one
                            // '/'. Otherwise this message ends up inside the returned Failure.
                            if (StringsKt.isBlank(server) || !StringsKt
                                    .contains(repo, '/', false)) {
                                throw new IllegalArgumentException("Set the release server in Settings");
                            } else {
                                // Fetches up to 20 releases as a JSON array, which is searched in
                                // the order the server returns it.
                                String releasesJson = new String(CommuteController
                                        .downloadBytes(ctx, server + "/api/v1/repos/" + repo
                                                + "/releases?limit=20"), Charsets.UTF_8);

                                JSONArray releases = new JSONArray(releasesJson);

                                int j = 0;
                                int releaseCount = releases.length();

                                flag_3:
                                {
                                    while (j < releaseCount) {
                                        JSONObject jsonObject = releases.getJSONObject(j);
                                        // Draft releases are skipped, and so is a release without
                                        // a firmware.json asset.
                                        if (!jsonObject.optBoolean("draft")) {
                                            JSONArray jsonArray = jsonObject.getJSONArray("assets");

                                            IntRange indices = RangeUtils.until(0,
                                                    jsonArray.length());

                                            int capacity = Checks.mapCapacity(CollectionUtils
                                                    .collectionSizeOrDefault(indices, 10));

                                            if (capacity < 16) {
                                                capacity = 16;
                                            }

                                            // Maps asset name to download URL, sized from the
                                            // asset count but at least 16; a repeated name keeps
                                            // the later URL.
                                            LinkedHashMap assets = new LinkedHashMap(capacity);
                                            Iterator indexIterator = indices.iterator();

                                            while (((IntegerProgressionIterator) indexIterator).hasNext) {
                                                int item = ((IntIterator) indexIterator).nextInt();
                                                JSONObject asset = jsonArray.getJSONObject(item);
                                                assets.put(asset.getString("name"),
                                                        asset.getString("browser_download_url"));
                                            }

                                            // The first release that qualifies wins, and the
                                            // search ends through the labelled break.
                                            String firmwareJsonUrl = (String) assets.get("firmware.json");

                                            if (firmwareJsonUrl != null) {
                                                String firmwareInfo = new String(CommuteController
                                                        .downloadBytes(ctx, firmwareJsonUrl), Charsets.UTF_8);

                                                JSONObject root = new JSONObject(firmwareInfo);
                                                JSONObject ota = root.getJSONObject("ota");
                                                Iterator<String> keys = ota.keys();
                                                keys.getClass();

                                                Sequence firmwareData = SequencesKt
                                                        .asSequence(keys);

                                                Map firmwareArtifacts = new LinkedHashMap();

                                                // Each key of the ota object is a variant whose
                                                // entry names a release asset and its sha256. That
                                                // asset must belong to the same release, or the
                                                // whole lookup fails.
                                                for (Iterator entries = ((Sequence) firmwareData)
                                                        .iterator(); entries.hasNext(); ) {
                                                    Object variant = entries.next();
                                                    JSONObject entry = ota.getJSONObject((String) variant);
                                                    String downloadUrl = (String) assets.get(entry.getString("file"));

                                                    if (downloadUrl == null) {
                                                        String errorMessage = ("asset " + entry
                                                                .getString("file") + " missing");

                                                        throw new IllegalStateException(errorMessage
                                                                .toString());
                                                    }

                                                    String sha256 = entry.getString("sha256");
                                                    firmwareArtifacts.put(variant,
                                                            new Pair(downloadUrl, sha256));
                                                }

                                                String version = root
                                                        .getString("version");
                                                version.getClass();

                                                // The display name falls back to tag_name when name
                                                // is absent.
                                                String name = jsonObject.optString("name",
                                                        jsonObject.optString("tag_name"));

                                                name.getClass();
                                                String published = jsonObject
                                                        .optString("published_at");

                                                published.getClass();

                                                // Keeps at most the first ten characters of
                                                // published_at; a shorter string is kept whole.
                                                outcome = new FirmwareRelease(version, name,
                                                        StringsKt.take(published, 10),
                                                        firmwareArtifacts);

                                                break flag_3;
                                            }
                                        }
                                        ++j;
                                    }

                                    // Reached when the loop ends without a break, which includes
                                    // an empty release list.
                                    throw new IllegalStateException("No release with beacon firmware found");
                                }
                            }
                        } catch (Throwable error) {
                            // Any error, including network and JSON errors, is returned inside the
                            // ResultBox instead of being thrown.
                            outcome = new Failure(error);
                        }

                        // Only a successful lookup stores its version under fw_latest;
                        // SharedPreferences apply writes in the background.
                        if (!(outcome instanceof Failure)) {
                            FirmwareRelease firmwareRelease = (FirmwareRelease) outcome;
                            AppPrefs.INSTANCE.getPrefs(ctx)
                                    .edit()
                                    .putString("fw_latest", firmwareRelease.version)
                                    .apply();
                        }

                        return new ResultBox(outcome);
                    }

                case 5:
                    Checks.throwOnFailure(result);

                    {
                        Context scanContext = (Context) this.stateHolder;
                        BeaconScanner scanner = BeaconScanner.KIND_5;
                        ScanMode scanMode = (ScanMode) argument;

                        // The scan reason is "scan mode " followed by the scan mode's label.
                        scanner.startScan(scanContext, "scan mode ".concat(scanMode.label));

                        return unit;
                    }

                case 6:
                    scope = (CoroutineScope) this.stateHolder;

                    Checks.throwOnFailure(result);

                    {
                        PlaybackController controller = (PlaybackController) argument;
                        // state and playback are the same object, read twice.
                        PlaybackState state = controller.state;
                        PlaybackState playback = controller.state;

                        // Each enabled flag launches its own PlaybackTask on the scope: kind 0 for
                        // player, 1 for queue, 2 for volume and 3 for device sync. Flags are read
                        // once here, and the body returns without waiting for the launched tasks.
                        if (state.isPlayerSyncEnabled()) {
                            CoroutineBuilders.launch(scope, null, new PlaybackTask(controller,
                                    null, (byte) 0), 3);
                        }

                        if (playback.isQueueSyncEnabled()) {
                            CoroutineBuilders.launch(scope, null, new PlaybackTask(controller,
                                    null, (byte) 1), 3);
                        }

                        if (playback.isVolumeSyncEnabled()) {
                            CoroutineBuilders.launch(scope, null, new PlaybackTask(controller,
                                    null, (byte) 2), 3);
                        }

                        // Device sync is read straight from its state holder, not through a method
                        // like the other three flags.
                        if ((Boolean) ((ParcelableMutableState) playback.deviceSyncEnabled).getValue()) {
                            CoroutineBuilders.launch(scope, null, new PlaybackTask(controller,
                                    null, (byte) 3), 3);
                        }

                        return unit;
                    }

                case 7:
                    Checks.throwOnFailure(result);

                    {
                        ServiceBinding binding = (ServiceBinding) this.stateHolder;
                        ServiceConnectionListener handler
                                = (ServiceConnectionListener) this.argument;

                        IBinder token = ServiceBinderHolder.binder;

                        // Entries are keyed by the component's class name, so bindings to the same
                        // class share one entry, which keeps the binding it was created with.
                        ServiceConnectionEntry existing = (ServiceConnectionEntry)
                                ServiceConnectionCache.entries.get(binding.component.getClassName());

                        if (existing == null) {
                            existing = new ServiceConnectionEntry(binding);
                            ServiceConnectionCache.entries.put(binding.component.getClassName(),
                                    existing);
                        }

                        // The listener is added before binding is tried, so it stays registered
                        // even if binding fails.
                        existing.listeners.add(handler);

                        try {
                            BinderProvider provider = ServiceBinderHolder.service;
                            // The catch below does not handle this IllegalStateException; it
                            // leaves through the outer catch.
                            if (provider == null) {
                                throw new IllegalStateException("binder haven't been received");
                            }

                            Bundle extras = binding.toBundle();

                            ((ShellBinder) provider).bind(existing, extras);

                        } catch (RemoteException e) {
                            // A RemoteException is logged and the body yields null, but invoke
                            // still returns Unit for this kind.
                            Logger.logException(e);
                            unit = null;
                        }

                        return unit;
                    }

                case 8:
                    Checks.throwOnFailure(result);

                    // Whatever the function returns passes back through invoke to the caller.
                    return ((FunctionOne) this.stateHolder).invoke((IShellService) this.argument);

                case 9:
                    Checks.throwOnFailure(result);

                    {
                        PlayerApi player = (PlayerApi) this.stateHolder;

                        // Shuffle is requested before play. Neither CallResult is waited on here;
                        // each goes to CallResultLogger with its label.
                        CallResult<Empty> shuffleResult = player.setShuffle(true);

                        shuffleResult.getClass();

                        CallResultLogger.log(shuffleResult,
                                "shuffle");

                        // The argument is appended to the playlist URI prefix as it is, so "abc"
                        // plays spotify:playlist:abc.
                        CallResult<Empty> playResult = player
                                .play("spotify:playlist:" + (String) argument);

                        playResult.getClass();

                        CallResultLogger.log(playResult, "play");
                        return unit;
                    }

                default:
                    scope = (CoroutineScope) this.stateHolder;
                    Checks.throwOnFailure(result);

                    PlaylistRequest requestInfo = (PlaylistRequest) argument;

                    // Launches probe kinds 1 and 2 side by side. The first Job is dropped, and
                    // only the second is returned through invoke.
                    CoroutineBuilders.launch(scope, null,
                            new ProbeCoroutine(requestInfo, (byte) 1), 3);

                    return CoroutineBuilders.launch(scope, null,
                            new ProbeCoroutine(requestInfo, (byte) 2), 3);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable itself propagates and the method never returns
        // normally.
        throw (T) thrown;
    }
}
