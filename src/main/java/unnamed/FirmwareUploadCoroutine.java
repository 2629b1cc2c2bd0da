/*
 * One suspend lambda class serves five jobs, picked by kind. Kind 0 streams a file as a POST to
 * /api/ota with progress callbacks, kind 1 posts form fields to a path, kind 2 launches two child
 * coroutines, kind 3 hands a style-loading callback to a map view, and every other kind returns a
 * cached firmware file, downloading and checking it when needed. first, second and third hold the
 * captured arguments, whose types depend on kind, and receiver holds the coroutine scope, or the
 * map view for kind 3. invoke builds a copy through create and runs invokeBody on it. The network
 * and file kinds return a ResultBox that wraps either the value or a Failure instead of throwing.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlin.io.CloseableKt;
import kotlin.Pair;
import kotlin.text.StringsKt;

// Shared suspend body for several tasks; kind selects which one runs.
public final class FirmwareUploadCoroutine extends BaseSuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The same value drives the switches in invoke, create and invokeBody, so the casts in each
     * branch depend on it matching the constructor that stored the arguments.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * For every kind except 3, create overwrites this with the scope value; for kind 3 it keeps
     * the map view from the constructor, and create copies that view onto the new task.
     */
    public Object receiver;

    /**
     * Constructor for kind 3; the map view goes into receiver so that create can rebuild the copy
     * from it.
     */
    public FirmwareUploadCoroutine(org.maplibre.android.maps.j mapView, MutableState2 firstState, MutableState2 secondState,
            MutableState2 thirdState, Continuation continuation) {
        super(2, continuation);
        kind = 3;
        receiver = mapView;
        first = firstState;
        second = secondState;
        third = thirdState;
    }

    /**
     * Constructor for kind 1; the client is stored in first and the form in second, the order the
     * casts in create and invokeBody expect.
     */
    public FirmwareUploadCoroutine(Map form, NetworkApiClient client, String path, Continuation continuation) {
        super(2, continuation);
        kind = 1;
        second = form;
        first = client;
        third = path;
    }

    /**
     * Generic constructor used by kinds 0, 2 and 4; create passes 4 for the default branch.
     */
    public FirmwareUploadCoroutine(Object firstArg, Object secondArg, Object thirdArg, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        first = firstArg;
        second = secondArg;
        third = thirdArg;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        // Kinds 2 and 3 discard what the body returns and answer Unit, while the other kinds pass
        // the ResultBox back to the caller.
        switch (kind) {
            case 0:
                return ((FirmwareUploadCoroutine) create(continuation, scope)).invokeBody(unit);
            case 1:
                return ((FirmwareUploadCoroutine) create(continuation, scope)).invokeBody(unit);
            case 2:
                {
                    ((FirmwareUploadCoroutine) create(continuation, scope)).invokeBody(unit);
                    return unit;
                }
            case 3:
                {
                    ((FirmwareUploadCoroutine) create(continuation, scope)).invokeBody(unit);
                    return unit;
                }
            default:
                return ((FirmwareUploadCoroutine) create(continuation, scope)).invokeBody(unit);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        byte kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    FirmwareUploadCoroutine task = new FirmwareUploadCoroutine((NetworkApiClient) first, (File) second,
                            (ProgressListener) third, continuation, (byte) 0);
                    task.receiver = value;
                    return task;
                }
            case 1:
                {
                    FirmwareUploadCoroutine task = new FirmwareUploadCoroutine((Map) second, (NetworkApiClient) first,
                            (String) third, continuation);
                    task.receiver = value;
                    return task;
                }
            case 2:
                {
                    FirmwareUploadCoroutine task = new FirmwareUploadCoroutine((ScreenModel) first, (ValueStream) second,
                            (UpdateStream) third, continuation, (byte) 2);
                    task.receiver = value;
                    return task;
                }
            // Unlike the other branches, kind 3 ignores value and builds the copy from the current
            // receiver.
            case 3:
                return new FirmwareUploadCoroutine((org.maplibre.android.maps.j) receiver, (MutableState2) first,
                        (MutableState2) second, (MutableState2) third, continuation);
            default:
                {
                    FirmwareUploadCoroutine task = new FirmwareUploadCoroutine((FirmwareRelease) first, (String) second,
                            (Context) third, continuation, (byte) 4);
                    task.receiver = value;
                    return task;
                }
        }
    }

    @Override
    public final Object invokeBody(Object result) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    // Uploads a firmware image, reporting progress while sending.
                    CoroutineScope scope = (CoroutineScope) receiver;
                    Checks.throwOnFailure(result);
                    NetworkApiClient client = (NetworkApiClient) first;
                    File file = (File) second;
                    ProgressListener listener = (ProgressListener) third;
                    Object outcome;
                    try {
                        HttpURLConnection connection = client.openConnection("/api/ota");
                        connection.setRequestMethod("POST");
                        connection.setDoOutput(true);
                        // Read timeout of 120000 ms, which is two minutes.
                        connection.setReadTimeout(120000);
                        connection.setRequestProperty("Content-Type", "application/octet-stream");
                        // URLEncoder encodes a space as "+", and the replace below turns that into
                        // "%20"; for example, "my pass" is sent as "my%20pass".
                        String password = URLEncoder.encode(client.setupPassword, "UTF-8");
                        connection.setRequestProperty("X-Setup-Password", StringsKt.replace(password, "+", "%20", false));
                        // Fixed-length mode sends file.length() as the body length, so the bytes
                        // written below must add up to exactly that value.
                        connection.setFixedLengthStreamingMode(file.length());
                        try {
                            // total is a float so that sent / total gives a fraction; for example,
                            // 16384 bytes sent of 65536 reports 0.25. For an empty file, the first
                            // read returns -1 and no progress is reported.
                            float total = file.length();
                            OutputStream outputStream = connection.getOutputStream();
                            try {
                                FileInputStream stream = new FileInputStream(file);
                                try {
                                    byte[] buffer = new byte[8192];
                                    long sent = 0L;
                                    while (true) {
                                        int read = stream.read(buffer);
                                        if (read < 0) {
                                            break;
                                        }
                                        outputStream.write(buffer, 0, read);
                                        sent += (long) read;
                                        // Reported once per chunk of up to 8192 bytes, reaching
                                        // 1.0 when the last byte has been written.
                                        listener.onProgress(new Float(sent / total));
                                    }
                                } catch (Throwable e) {
                                    CloseableKt.closeFinally(stream, e);
                                    throw e;
                                }
                                stream.close();
                            } catch (Throwable e) {
                                CloseableKt.closeFinally(outputStream, e);
                                throw e;
                            }
                            // The request body is closed before getResponseCode, which waits for
                            // the server's reply.
                            CloseableKt.closeFinally(outputStream, null);
                            int responseCode = connection.getResponseCode();
                            InputStream inputStream;
                            // Status codes below 400 read the normal body and 400 or above read
                            // the error stream; a null stream is treated as an empty reply.
                            if (responseCode < 400) {
                                inputStream = connection.getInputStream();
                            } else {
                                inputStream = connection.getErrorStream();
                            }
                            String responseText;
                            if (inputStream != null) {
                                Charset charset = Charsets.UTF_8;
                                InputStreamReader reader = new InputStreamReader(inputStream, charset);
                                responseText = StreamUtils.readAll(new BufferedReader(reader, 8192));
                            } else {
                                responseText = null;
                            }
                            String text = responseText != null ? responseText : "";
                            Object parsed;
                            try {
                                // A JSON body with a "message" string supplies the message; a
                                // plain-text body, an empty body or a missing key all fall back to
                                // the raw text.
                                parsed = new JSONObject(text).getString("message");
                            } catch (Throwable e) {
                                parsed = new Failure(e);
                            }
                            String message = (String) (!(parsed instanceof Failure) ? parsed : text);
                            // Any status other than 200 fails, including other 2xx codes. A 401
                            // becomes "Wrong setup password", and otherwise a blank message
                            // becomes, for example, "HTTP 500".
                            if (responseCode != 200) {
                                String reply = message;
                                if (responseCode != 401) {
                                    if (StringsKt.isBlank(message)) {
                                        reply = "HTTP " + responseCode;
                                    }
                                } else {
                                    reply = "Wrong setup password";
                                }
                                // Thrown inside the try, so disconnect still runs and the outer
                                // catch turns this into a Failure.
                                throw new IllegalStateException(reply.toString());
                            }
                            outcome = message;
                        } finally {
                            connection.disconnect();
                        }
                    } catch (Throwable e) {
                        // Every exception, from I/O errors to the status check above, ends up as a
                        // Failure in the returned ResultBox.
                        outcome = new Failure(e);
                    }
                    return new ResultBox(outcome);
                }
            case 1:
                {
                    // Posts form fields to the given path.
                    CoroutineScope scope = (CoroutineScope) receiver;
                    Checks.throwOnFailure(result);
                    Map form = (Map) second;
                    NetworkApiClient client = (NetworkApiClient) first;
                    String path = (String) third;
                    Object outcome;
                    try {
                        // Each map entry is turned into text by the SelectorLambda, and the
                        // results are joined with "&" to form the request body.
                        String formBody = IterableHelper.joinToText((Iterable) form.entrySet(), "&", null, null,
                                new SelectorLambda((byte) 28), 30);
                        HttpURLConnection connection = client.openConnection(path);
                        connection.setRequestMethod("POST");
                        connection.setDoOutput(true);
                        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                        String password = URLEncoder.encode(client.setupPassword, "UTF-8");
                        connection.setRequestProperty("X-Setup-Password", StringsKt.replace(password, "+", "%20", false));
                        try {
                            OutputStream outputStream = connection.getOutputStream();
                            Charset charset;
                            try {
                                // The charset is set inside the try and reused later to decode the
                                // response.
                                charset = Charsets.UTF_8;
                                byte[] bytes = formBody.getBytes(charset);
                                outputStream.write(bytes);
                            } catch (Throwable e) {
                                CloseableKt.closeFinally(outputStream, e);
                                throw e;
                            }
                            outputStream.close();
                            int responseCode = connection.getResponseCode();
                            InputStream inputStream;
                            if (responseCode < 400) {
                                inputStream = connection.getInputStream();
                            } else {
                                inputStream = connection.getErrorStream();
                            }
                            String responseText;
                            if (inputStream != null) {
                                InputStreamReader reader = new InputStreamReader(inputStream, charset);
                                responseText = StreamUtils.readAll(new BufferedReader(reader, 8192));
                            } else {
                                responseText = null;
                            }
                            String text = responseText != null ? responseText : "";
                            Object parsed;
                            try {
                                parsed = new JSONObject(text).getString("message");
                            } catch (Throwable e) {
                                parsed = new Failure(e);
                            }
                            String message = (String) (!(parsed instanceof Failure) ? parsed : text);
                            // Unlike the upload branch, a 401 gets no special text here; only a
                            // blank message is replaced by "HTTP " plus the code.
                            if (responseCode != 200) {
                                String reply = message;
                                if (StringsKt.isBlank(message)) {
                                    reply = "HTTP " + responseCode;
                                }
                                throw new IllegalStateException(reply.toString());
                            }
                            outcome = message;
                        } finally {
                            connection.disconnect();
                        }
                    } catch (Throwable e) {
                        outcome = new Failure(e);
                    }
                    return new ResultBox(outcome);
                }
            case 2:
                {
                    CoroutineScope scope = (CoroutineScope) receiver;
                    Checks.throwOnFailure(result);
                    ScreenModel model = (ScreenModel) first;
                    // Both children are launched on the receiving scope, and the body returns at
                    // once without waiting for either of them.
                    CoroutineBuilders.launch(scope, null, new CollectTask(model, (ValueStream) second, null, (byte) 0), 1);
                    CoroutineBuilders.launch(scope, null, new TaggedTask(model, (UpdateStream) third, null, (byte) 12), 1);
                    return unit;
                }
            case 3:
                {
                    Checks.throwOnFailure(result);
                    org.maplibre.android.maps.j mapView = (org.maplibre.android.maps.j) receiver;
                    MutableState2 firstState = (MutableState2) first;
                    MutableState2 secondState = (MutableState2) second;
                    MutableState2 thirdState = (MutableState2) third;
                    MapStyleLoader callback = new MapStyleLoader(firstState, secondState, thirdState);
                    // The map object is read from the view's h field; null means it is not ready
                    // yet.
                    org.maplibre.android.maps.f map = mapView.h;
                    // Queue the callback until the map is available.
                    if (map == null) {
                        mapView.e.a.add(callback);
                    } else {
                        callback.onMapReady(map);
                    }
                    return unit;
                }
            default:
                {
                    // Returns the cached firmware file, downloading it when missing or outdated.
                    CoroutineScope scope = (CoroutineScope) receiver;
                    Checks.throwOnFailure(result);
                    FirmwareRelease release = (FirmwareRelease) first;
                    String variant = (String) second;
                    Context context = (Context) third;
                    Object outcome;
                    try {
                        LinkedHashMap variants = release.variants;
                        // A variant with no entry falls back to the first pair among the variants;
                        // the file name below still uses the requested variant string. An absent
                        // pair makes getFirst throw, which the catch turns into a Failure.
                        Pair entry = (Pair) variants.get(variant);
                        if (entry == null) {
                            entry = (Pair) IterableHelper.firstElement((Iterable) variants.values());
                        }
                        String url = (String) entry.getFirst();
                        String checksum = (String) entry.getSecond();
                        File directory = new File(context.getCacheDir(), "firmware");
                        // The result of mkdirs is ignored, so a directory that already exists is
                        // fine.
                        directory.mkdirs();
                        // For example, variant "v2" and version "1.3" give
                        // cacheDir/firmware/beacon-v2-1.3.bin.
                        File file = new File(directory, "beacon-" + variant + "-" + release.version + ".bin");
                        // Set up front so that both a cache hit and a successful download return
                        // this same file.
                        outcome = file;
                        if (file.exists()) {
                            byte[] existing = CollectionUtils.readFileBytes(file);
                            // The cached bytes are hashed and written as lowercase hex, two digits
                            // per byte; for example, bytes 0x0a and 0xff become "0aff". The empty
                            // appends add nothing, and the comparison with checksum is case
                            // sensitive.
                            byte[] digest = MessageDigest.getInstance("SHA-256").digest(existing);
                            StringBuilder builder = new StringBuilder();
                            builder.append("");
                            int count = 0;
                            for (byte b : digest) {
                                count++;
                                if (count > 1) {
                                    builder.append("");
                                }
                                builder.append(String.format("%02x", b));
                            }
                            builder.append("");
                            if (builder.toString().equals(checksum)) {
                                // A matching hash returns the cached file without downloading.
                                return new ResultBox(outcome);
                            }
                        }
                        // This point is reached when the file is missing or its hash differs. The
                        // download is checked before anything is written, so a bad download leaves
                        // the old file untouched.
                        byte[] bytes = CommuteController.downloadBytes(context, url);
                        if (!FirmwareFiles.sha256Hex(bytes).equals(checksum)) {
                            throw new IllegalStateException("Checksum mismatch: download damaged");
                        }
                        // Opening the stream replaces the old file contents with the new bytes.
                        FileOutputStream stream = new FileOutputStream(file);
                        try {
                            stream.write(bytes);
                        } catch (Throwable e) {
                            CloseableKt.closeFinally(stream, e);
                            throw e;
                        }
                        stream.close();
                    } catch (Throwable e) {
                        // Any failure, including a checksum mismatch or a failed download, is
                        // returned as a Failure rather than thrown.
                        outcome = new Failure(e);
                    }
                    return new ResultBox(outcome);
                }
        }
    }
}
