/*
 * Serves two roles. Tagged instances, told apart only by the kind byte, answer several layout and
 * state interfaces with fixed values. Static helpers handle scanning and navigation. startScan
 * checks permission and Bluetooth state, allows at most four starts per 30 s as recorded in the
 * scan_starts preference, registers a BLE scan that broadcasts results to BeaconReceiver and sets
 * a watchdog alarm. launchNavigation picks an installed navigation app through preferredNavApp and
 * installedNavApps, then starts it. verifyPackageSignature compares package certificates with
 * known lists. Scan and navigation outcomes are written to history.log through
 * HISTORY.appendHistory, which serializes them on one lock.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.SystemClock;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import nl.jalleto.commute.CommuteApp;
import nl.jalleto.commute.TimerReceiver;
import nl.jalleto.commute.beacon.BeaconReceiver;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.ArraysKt;
import kotlin.io.CloseableKt;

public final class BeaconScanner implements ContentModifier, SizeProvider, EqualityPolicy, PackedSizeProvider, SlotResettable, ValueMatcher, LayoutDirectionProvider {
    public static volatile BeaconScanner instance;
    public static BeaconScanner defaultInstance;
    /**
     * The nine alignments cover every pairing of the biases -1, 0 and 1. The names read the first
     * value as start to end and the second as top to bottom.
     */
    public static final Alignment TOP_START = new Alignment(-1.0f, -1.0f);
    public static final Alignment TOP_CENTER = new Alignment(0.0f, -1.0f);
    public static final Alignment TOP_END = new Alignment(1.0f, -1.0f);
    public static final Alignment CENTER_START = new Alignment(-1.0f, 0.0f);
    public static final Alignment CENTER = new Alignment(0.0f, 0.0f);
    public static final Alignment CENTER_END = new Alignment(1.0f, 0.0f);
    public static final Alignment BOTTOM_START = new Alignment(-1.0f, 1.0f);
    public static final Alignment BOTTOM_CENTER = new Alignment(0.0f, 1.0f);
    public static final Alignment BOTTOM_END = new Alignment(1.0f, 1.0f);
    /**
     * These single-axis biases use the same -1 to 1 scale, with vertical arrangements here and
     * horizontal biases below.
     */
    public static final Arrangement TOP = new Arrangement(-1.0f);
    public static final Arrangement CENTER_VERTICALLY = new Arrangement(0.0f);
    public static final Arrangement BOTTOM = new Arrangement(1.0f);
    public static final HorizontalBias START = new HorizontalBias(-1.0f);
    public static final HorizontalBias CENTER_HORIZONTALLY = new HorizontalBias(0.0f);
    public static final HorizontalBias END = new HorizontalBias(1.0f);
    /** START and CENTER_VERTICALLY under the names ComposeScreenRenderer reads, and the layout node setters. */
    public static final HorizontalBias TOP_ALIGN = START;
    public static final Arrangement CENTER_ARRANGE = CENTER_VERTICALLY;
    /**
     * These expose setters taken from LayoutKeys as two-argument functions under shorter names.
     */
    public static final kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> SET_MEASURE_POLICY = LayoutKeys.setMeasurePolicy;
    public static final kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> SET_LOCALS = LayoutKeys.setLocals;
    public static final kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> SET_KEY_HASH = LayoutKeys.setCompositeKeyHash;
    public static final kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> SET_MODIFIER = LayoutKeys.setModifier;
    /**
     * Shared tagged instances differ only in kind. Among the methods shown, only toString reads
     * it.
     */
    public static final BeaconScanner KIND_2 = new BeaconScanner((byte) 2);
    public static final BeaconScanner KIND_3 = new BeaconScanner((byte) 3);
    public static final BeaconScanner KIND_4 = new BeaconScanner((byte) 4);
    public static final BeaconScanner KIND_5 = new BeaconScanner((byte) 5);
    public static final TaggedCallback CALLBACK_7 = new TaggedCallback((byte) 7);
    public static final BeaconScanner KIND_7 = new BeaconScanner((byte) 7);
    public static final TaggedProvider PROVIDER_19 = new TaggedProvider((byte) 19);
    public static final TaggedMarker MARKER_0 = new TaggedMarker((byte) 0);
    public static final TaggedMarker MARKER_1 = new TaggedMarker((byte) 1);
    public static final TaggedMarker MARKER_2 = new TaggedMarker((byte) 2);
    public static final TaggedMarker MARKER_3 = new TaggedMarker((byte) 3);
    public static final TaggedFactory FACTORY_7 = new TaggedFactory((byte) 7);
    public static final Object LOCK = new Object();
    public static final IndexedEntry ENTRY_0 = new IndexedEntry(0);
    public static final IndexedEntry ENTRY_1 = new IndexedEntry(1);
    public static final IndexedEntry ENTRY_2 = new IndexedEntry(2);
    public static final BeaconScanner KIND_10 = new BeaconScanner((byte) 10);
    public static final BeaconScanner KIND_11 = new BeaconScanner((byte) 11);
    public static final BeaconScanner KIND_12 = new BeaconScanner((byte) 12);
    public static final BeaconScanner KIND_13 = new BeaconScanner((byte) 13);
    public static final BeaconScanner KIND_14 = new BeaconScanner((byte) 14);
    public static final BeaconScanner KIND_15 = new BeaconScanner((byte) 15);
    public static final BeaconScanner KIND_16 = new BeaconScanner((byte) 16);
    public static final LayoutDirection LAYOUT_DIRECTION = LayoutDirection.Ltr;
    public static final DensityScale UNIT_SCALE = new DensityScale(1.0f, 1.0f);
    public static final BeaconScanner KIND_17 = new BeaconScanner((byte) 17);
    public static final BeaconScanner KIND_18 = new BeaconScanner((byte) 18);
    /**
     * All four edges are NaN, which marks a rectangle with no specified bounds.
     */
    public static final FloatRect UNSPECIFIED_RECT = new FloatRect(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
    public static final BeaconScanner KIND_20 = new BeaconScanner((byte) 20);
    public static final BeaconScanner HISTORY = new BeaconScanner((byte) 21);
    public static final BeaconScanner KIND_22 = new BeaconScanner((byte) 22);
    public static final BeaconScanner KIND_23 = new BeaconScanner((byte) 23);
    public static final BeaconScanner KIND_24 = new BeaconScanner((byte) 24);
    public static final BeaconScanner KIND_25 = new BeaconScanner((byte) 25);
    public static final BeaconScanner KIND_26 = new BeaconScanner((byte) 26);
    /**
     * toString names kind 28 and no other kind. Because equalsPolicy returns false for every
     * instance, both policies treat any two values as different.
     */
    public static final BeaconScanner NEVER_EQUAL_POLICY = new BeaconScanner((byte) 28);
    public static final BeaconScanner DEFAULT_POLICY = new BeaconScanner((byte) 27);
    public static final fl DEFAULT_DELEGATE = DrawCacheParams.EMPTY;
    public static final BeaconScanner KIND_29 = new BeaconScanner((byte) 29);
    public final byte kind;

    /**
     * The no-argument constructor fixes kind at 8, a value no shared constant above uses.
     */
    public BeaconScanner() {
        this.kind = 8;
    }

    /**
     * Returns the installed app whose name() equals the stored nav_app choice. If nothing matches,
     * it falls back to the first installed app, and it returns null only when no navigation app is
     * installed at all.
     */
    public static NavApp preferredNavApp(Context context) {
        ArrayList<NavApp> installed = installedNavApps(context);
        int size = installed.size();
        int index = 0;
        Object candidate;
        // first installed app whose name matches the stored choice
        do {
            // candidate is reset before the bounds check, so running off the end leaves null and
            // the fallback below runs.
            candidate = null;
            if (index >= size) {
                break;
            }
            candidate = installed.get(index);
            index++;
        } while (!Intrinsics.areEqual(((NavApp) candidate).name(), AppPrefs.INSTANCE.getPrefs(context).getString("nav_app", null)));
        NavApp navApp = (NavApp) candidate;
        if (navApp == null) {
            return (NavApp) CollectionsKt.firstOrNull(installed);
        }
        return navApp;
    }

    /**
     * Writes one scan-arming outcome under the "scan" category. For example, path "boot" with
     * message "OK" is logged as "arm (boot): OK".
     */
    public static final void logArm(Context context, String path, String message) {
        String entry = "arm (" + path + "): " + message;
        HISTORY.appendHistory(context, "scan", entry);
    }

    /**
     * Matches manufacturer data for id 76 that starts with the two prefix bytes followed by
     * BeaconUuid.BYTES. The mask is 22 bytes, so the builder accepts it only when the data is also
     * 22 bytes, which means BeaconUuid.BYTES must hold 16 bytes.
     */
    public static ScanFilter buildScanFilter() {
        ScanFilter.Builder builder = new ScanFilter.Builder();
        byte[] data = ArraysKt.plus(ArraysKt.plus(new byte[]{2, 21}, BeaconUuid.BYTES), new byte[4]);
        byte[] mask = new byte[18];
        // -1 is 0xFF, so every bit of the first 18 bytes must match. The four zero mask bytes
        // appended below let any value through in the last four positions.
        for (int i = 0; i < 18; i++) {
            mask[i] = -1;
        }
        ScanFilter filter = builder.setManufacturerData(76, data, ArraysKt.plus(mask, new byte[4])).build();
        return filter;
    }

    /**
     * Keeps the NavApp entries, in iteration order, whose package the PackageManager can resolve.
     * A NameNotFoundException simply drops that entry.
     */
    public static ArrayList<NavApp> installedNavApps(Context context) {
        EnumEntries entries = NavApp.ENTRIES;
        ArrayList<NavApp> list = new ArrayList<>();
        EntryIterator iterator = new EntryIterator(entries, (byte) 0);
        while (iterator.hasNext()) {
            NavApp navApp = (NavApp) iterator.next();
            try {
                PackageCompat.getPackageInfo(context.getPackageManager(), navApp.packageName, PackageCompat.defaultFlags());
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }
            list.add(navApp);
        }
        return list;
    }

    /**
     * Parses the comma-separated scan_starts preference into elapsed-realtime timestamps and skips
     * blanks and non-numbers. It keeps only starts in the 30 s before elapsed. With elapsed
     * 100000, it keeps 75000 and 100000 and drops 70000 (age exactly 30000). It also drops 101000,
     * a value from the future, as can happen after a reboot resets the elapsed clock.
     */
    public static ArrayList recentScanStarts(Context context, long elapsed) {
        String string = AppPrefs.INSTANCE.getPrefs(context).getString("scan_starts", "");
        String stored = string != null ? string : "";
        char[] separators = new char[1];
        separators[0] = ',';
        Iterable entries = StringsKt.split(stored, separators, false, 6);
        ArrayList<Long> timestampsList = new ArrayList<>();
        for (String value : (Iterable<String>) entries) {
            Long parsed = StringsKt.toLongOrNull(value, 10);
            if (parsed != null) {
                timestampsList.add(parsed);
            }
        }

        ArrayList<Long> recentTimestamps = new ArrayList<>();
        int size = timestampsList.size();
        int index = 0;
        while (index < size) {
            Long timestamp = timestampsList.get(index);
            index++;
            long value = timestamp.longValue();
            if (value <= elapsed && elapsed - value < 30000L) {
                recentTimestamps.add(timestamp);
            }
        }
        // Returns a fresh mutable list, which startScan appends the new start to before storing
        // it.
        return new ArrayList<>(recentTimestamps);
    }

    public static ScanSettings buildScanSettings(Context context) {
        // The scan mode comes from the stored user setting. Callback type 1 is
        // CALLBACK_TYPE_ALL_MATCHES, and a report delay of 0 delivers each match at once instead
        // of in batches.
        ScanSettings settings = new ScanSettings.Builder().setScanMode(AppPrefs.INSTANCE.getScanMode(context).mode).setCallbackType(1)
                .setReportDelay(0L).build();
        return settings;
    }

    /**
     * Starts navigation to destination with the given app, or with the preferred installed app
     * when none is given. On success it returns the NavApp used. When no app is installed or no
     * activity is found, it returns a Result.Failure holding an IllegalStateException.
     */
    public static Serializable launchNavigation(Context context, LocationResult destination, NavApp preferredNavApp) {
        Serializable result = preferredNavApp;
        BeaconScanner logger = HISTORY;
        double longitude = destination.longitude;
        double latitude = destination.latitude;
        if (preferredNavApp == null) {
            preferredNavApp = preferredNavApp(context);
            result = preferredNavApp;
            if (preferredNavApp == null) {
                return new Failure(new IllegalStateException("No navigation app installed (Google Maps, Sygic, Waze or Commute Nav)"));
            }
        }
        try {
            try {
                Intent intent;
                // Only COMMUTE_NAV gets an explicit component. The other apps are launched with
                // the intent buildIntent returns.
                if (preferredNavApp != NavApp.COMMUTE_NAV) {
                    intent = null;
                } else {
                    intent = preferredNavApp.buildIntent(latitude, longitude).setComponent(NavApp.COMMUTE_NAV_COMPONENT);
                }
                context.startActivity(intent == null ? preferredNavApp.buildIntent(latitude, longitude) : intent);
            } catch (SecurityException unused) {
                // If the explicit component is refused, this retries without it. An
                // ActivityNotFoundException from the retry is still caught by the outer handler.
                context.startActivity(preferredNavApp.buildIntent(latitude, longitude));
            }
            // The success line looks like "label → destination (52.37000, 4.89000)". Locale.US
            // keeps the decimal separator a dot.
            logger.appendHistory(context, "navigation",
                    preferredNavApp.label + " → " + destination.label + " (" + String.format(Locale.US, "%.5f, %.5f",
                    new Object[]{Double.valueOf(latitude), Double.valueOf(longitude)}) + ")");
        } catch (ActivityNotFoundException exception) {
            logger.appendHistory(context, "navigation", StringUtil.concat(preferredNavApp.label, " could not start: ", exception.getMessage()));
            result = new Failure(new IllegalStateException(preferredNavApp.label.concat(" could not start navigation")));
        }
        return result;
    }

    /**
     * Returns true when a certificate in the package's signing history equals a known signature. A
     * null packageInfo gives false.
     */
    public static final boolean verifyPackageSignature(PackageInfo packageInfo) {
        if (packageInfo != null) {
            int allowAll;
            if ("com.android.vending".equals(packageInfo.packageName) || "com.google.android.gms".equals(packageInfo.packageName)) {
                ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                // the store and services only match every known key when installed as (updated) system apps
                if (applicationInfo == null || (applicationInfo.flags & 0x81) == 0) {
                    allowAll = 0;
                } else {
                    allowAll = 1;
                }
            } else {
                allowAll = 1;
            }
            try {
                // A nonzero allowAll selects PRODUCTION and zero selects RELEASE. Zero happens
                // only for the store or services package when it is not installed as a system app.
                SignatureList known = allowAll != 0 ? KnownSignatures.PRODUCTION : KnownSignatures.RELEASE;
                SigningInfo signingInfo = packageInfo.signingInfo;
                SignatureArrayList history;
                // The history is used only for a single signer with a non-null history. Otherwise
                // it stays empty, and the exception thrown below sends control to the signatures
                // fallback in the catch.
                if (signingInfo != null && !signingInfo.hasMultipleSigners()
                        && signingInfo.getSigningCertificateHistory() != null) {
                    SignatureIterator emptyIterator = SignatureList.EMPTY_ITERATOR;
                    Object[] certs = new Object[4];
                    Signature[] signatures = signingInfo.getSigningCertificateHistory();
                    int length = signatures.length;
                    int index = 0;
                    int count = 0;
                    while (index < length) {
                        byte[] cert = signatures[index].toByteArray();
                        // rejects null entries
                        cert.getClass();
                        int capacity = certs.length;
                        int newCount = count + 1;
                        if (newCount < 0) {
                            throw new IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements");
                        }
                        int newCapacity;
                        if (newCount <= capacity) {
                            newCapacity = capacity;
                        } else {
                            // grow by half, at least to the next power of two
                            newCapacity = (capacity >> 1) + capacity + 1;
                            if (newCapacity < newCount) {
                                newCapacity = Integer.highestOneBit(count) << 1;
                            }
                            // If the growth overflowed, the capacity is clamped to
                            // Integer.MAX_VALUE.
                            if (newCapacity < 0) {
                                newCapacity = Integer.MAX_VALUE;
                            }
                        }
                        if (newCapacity > capacity) {
                            certs = Arrays.copyOf(certs, newCapacity);
                        }
                        certs[count] = cert;
                        index++;
                        count = newCount;
                    }
                    if (count == 0) {
                        history = SignatureArrayList.EMPTY;
                    } else {
                        history = new SignatureArrayList(count, certs);
                    }
                } else {
                    SignatureIterator emptyIterator = SignatureList.EMPTY_ITERATOR;
                    history = SignatureArrayList.EMPTY;
                }
                if (history.isEmpty()) {
                    throw new IllegalArgumentException("Unable to obtain package certificate history.");
                }
                List certList = history.toList();
                int size = certList.size();
                // Each certificate is checked against every known entry, and the first exact byte
                // match returns true.
                for (int index = 0; index < size; index++) {
                    byte[] cert = (byte[]) certList.get(index);
                    SignatureIterator iterator = known.listIterator(0);
                    while (iterator.hasNext()) {
                        if (Arrays.equals(cert, (byte[]) iterator.next())) {
                            return true;
                        }
                    }
                }
                return false;
            } catch (IllegalArgumentException illegalArgumentException) {
                // The fallback checks the single entry of packageInfo.signatures. With allowAll it
                // tries all FALLBACK entries, otherwise only the first. No match returns false and
                // any match returns true, including when history was merely unavailable.
                Log.i("GoogleSignatureVerifier", "package info is not set correctly");
                if ((allowAll != 0 ? findMatchingSignature(packageInfo, KnownSignatures.FALLBACK)
                        : findMatchingSignature(packageInfo, KnownSignatures.FALLBACK[0])) == null) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Returns the first known signature equal to the package's only signature. It returns null
     * when signatures is null, when there is not exactly one signature (zero also logs the
     * warning), or when none matches. Equality is decided by KnownSignature.equals against
     * SignatureBytes.
     */
    public static KnownSignature findMatchingSignature(PackageInfo packageInfo, KnownSignature... serverKnownSignatures) {
        Signature[] signatures = packageInfo.signatures;
        if (signatures != null) {
            if (signatures.length != 1) {
                Log.w("GoogleSignatureVerifier", "Package has more than one signature.");
                return null;
            }
            SignatureBytes clientSignature = new SignatureBytes(packageInfo.signatures[0].toByteArray());
            for (int i = 0; i < serverKnownSignatures.length; i++) {
                if (serverKnownSignatures[i].equals(clientSignature)) {
                    return serverKnownSignatures[i];
                }
            }
        }
        return null;
    }

    @Override
    public final void drawContent(ContentBlock content, Composer composer, int changed) {
        composer.startRestartGroup(-2101003086);
        // Bit 32 marks this instance as changed and 16 as unchanged. That bit is ORed with the
        // caller's flags.
        int dirty = (composer.changed(this) ? 32 : 16) | changed;
        // The second test fails only when bits 2 and 16 are set and bit 1 is clear. For example,
        // changed 2 with an unchanged instance gives 18, and the group can be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            content.invoke(composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // A RecomposeAction keeps the same changed flags, this instance and content for a
            // later restart of the group.
            scope.block = new RecomposeAction((byte) 7, changed, this, content);
        }
    }

    @Override
    public final MutableDensity getDefaultSize() {
        // Every instance returns the shared DensityScale built with 1.0 and 1.0.
        return UNIT_SCALE;
    }

    @Override
    public final boolean equalsPolicy(Object oldValue, Object newValue) {
        // Values are never reported equal, so any caller using this policy sees every pair as
        // different.
        return false;
    }

    @Override
    public final long getPackedSize() {
        // NaN width and height packed into one long: an unspecified size
        return 9205357640488583168L;
    }

    @Override
    public final void resetEntries(EntryStore entryStore) {
        entryStore.clear();
    }

    /**
     * The class lock serializes callers, so the read-modify-write of scan_starts cannot
     * interleave. Each false result logs its reason: missing permission, no adapter or LE scanner,
     * adapter not on, start limit reached, startScan throwing, or a nonzero result code.
     */
    public static synchronized boolean startScan(Context applContext, String path) {
        if (applContext.checkSelfPermission("android.permission.BLUETOOTH_SCAN") != PackageManager.PERMISSION_GRANTED) {
            logArm(applContext, path, "FAILED, no Bluetooth scan permission");
            return false;
        }
        BluetoothAdapter adapter = ComposeSpacing.bluetoothAdapter(applContext);
        BluetoothLeScanner scanner;
        if (adapter != null) {
            scanner = adapter.getBluetoothLeScanner();
        } else {
            scanner = null;
        }
        if (scanner != null) {
            BluetoothAdapter currentAdapter = ComposeSpacing.bluetoothAdapter(applContext);
            if (currentAdapter != null && currentAdapter.getState() == BluetoothAdapter.STATE_ON) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ArrayList recentStarts = recentScanStarts(applContext, elapsedRealtime);
                long delay;
                // Fewer than four starts in the window proceed at once. For example, starts at
                // 1000, 5000, 9000 and 12000 with now at 20000 give a delay of 1000 + 30000 -
                // 20000 + 500 = 11500 ms, logged as "postponed 12 s". CollectionsKt.first is the
                // oldest start because starts are appended in order.
                if (recentStarts.size() < 4) {
                    delay = 0L;
                } else {
                    // wait until the oldest start leaves the 30 s window
                    delay = ((Number) CollectionsKt.first(recentStarts)).longValue() + 30000L - elapsedRealtime + 500L;
                }
                if (delay > 0L) {
                    logArm(applContext, path, "postponed " + (delay / 1000L + 1L) + " s, scan start limit");
                    return false;
                }
                // The intent must be mutable so the system can attach scan results to it.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(applContext, 1,
                        new Intent(applContext, BeaconReceiver.class).setAction("nl.jalleto.commute.SCAN_RESULT"),
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
                try {
                    // This stops any scan registered with the same PendingIntent (request code 1)
                    // first. Errors from stopping are ignored so that arming still goes ahead.
                    scanner.stopScan(pendingIntent);
                } catch (Throwable unused) {
                }
                int resultCode;
                try {
                    resultCode = scanner.startScan(CollectionUtils.singletonList(buildScanFilter()), buildScanSettings(applContext), pendingIntent);
                } catch (Exception e) {
                    logArm(applContext, path, "FAILED, " + e.getMessage());
                    return false;
                }
                // The start is recorded even when resultCode is nonzero, so failed starts still
                // count toward the limit. Re-reading with a fresh clock drops entries that have
                // aged out meanwhile.
                long elapsedRealtime2 = SystemClock.elapsedRealtime();
                ArrayList plus2 = recentScanStarts(applContext, elapsedRealtime2);
                plus2.add(Long.valueOf(elapsedRealtime2));
                AppPrefs prefs = AppPrefs.INSTANCE;
                prefs.getPrefs(applContext).edit().putString("scan_starts", CollectionsKt.joinToString(plus2, ",", null, null, null, 62)).apply();
                if (resultCode != 0) {
                    logArm(applContext, path, "FAILED, code " + resultCode);
                    return false;
                }
                // scan_armed_at holds wall-clock milliseconds, unlike scan_starts, which holds
                // elapsed realtime.
                prefs.getPrefs(applContext).edit().putLong("scan_armed_at", System.currentTimeMillis()).apply();
                AlarmManager alarmManager = applContext.getSystemService(AlarmManager.class);
                if (alarmManager != null) {
                    // This sets an inexact 15-minute repeating alarm on the non-waking elapsed
                    // clock, first firing 15 minutes from now, that broadcasts WATCHDOG to
                    // TimerReceiver. Reusing the same request code and intent replaces an existing
                    // alarm instead of adding another.
                    alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_FIFTEEN_MINUTES, AlarmManager.INTERVAL_FIFTEEN_MINUTES,
                            PendingIntent.getBroadcast(applContext, 1119850123,
                            new Intent(applContext, TimerReceiver.class).setAction("nl.jalleto.commute.WATCHDOG"),
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                }
                // A successful arm cancels notification id 2, which has no tag.
                NotificationManagerCompat.from(applContext).cancel(null, 2);
                logArm(applContext, path, "OK");
                return true;
            }
        }
        // Reached when there is no adapter, no LE scanner, or the adapter is not in STATE_ON.
        logArm(applContext, path, "skipped, Bluetooth is " + ComposeSpacing.bluetoothStateName(applContext) + "; a scan armed earlier keeps running");
        return false;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        // The direction is always Ltr, whatever the instance.
        return LAYOUT_DIRECTION;
    }

    @Override
    public final boolean matchesOther(Object first, Object other) {
        // No pair of values ever matches.
        return false;
    }

    /**
     * Appends one timestamped line to history.log and halves the file once it grows past 512 KiB.
     * Synchronized: every history write in this class goes through HISTORY, so all those writes
     * share its lock.
     */
    public final synchronized void appendHistory(Context context, String category, String message) {
        try {
            String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
            File file = new File(context.getFilesDir(), "history.log");
            String str = format + " | " + category + " | " + message + "\n";
            Charset charset = Charsets.UTF_8;
            // Opening with true appends to the file instead of truncating it.
            FileOutputStream fileOutputStream = new FileOutputStream(file, true);
            try {
                CollectionUtils.writeText(fileOutputStream, str, charset);
            } catch (Throwable e) {
                // closeFinally closes the stream while keeping the write failure as the primary
                // exception.
                CloseableKt.closeFinally(fileOutputStream, e);
                throw e;
            }
            fileOutputStream.close();
            // keep the newer half once the log grows past 512 KiB
            if (file.length() > 524288L) {
                ArrayList readLines = CollectionUtils.readLines(file);
                // Drops the older half of the lines, rounding down. For example, 1001 lines drop
                // 500 and keep 501.
                String joined = CollectionsKt.joinToString(CollectionsKt.drop(readLines, readLines.size() / 2), "\n", null, "\n", null, 58);
                FileOutputStream fileOutputStream2 = new FileOutputStream(file);
                try {
                    CollectionUtils.writeText(fileOutputStream2, joined, charset);
                } catch (Throwable e) {
                    CloseableKt.closeFinally(fileOutputStream2, e);
                    throw e;
                }
                fileOutputStream2.close();
            }
        } catch (Throwable e) {
            // IO failures reach the caller unchecked, including callers of logArm such as
            // startScan.
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns at most the last count lines, or an empty list when the log does not exist yet. When
     * called on HISTORY it shares appendHistory's lock, so a read never sees a half-trimmed file.
     */
    public final synchronized List readHistory(Context context, int count) {
        File file = new File(context.getFilesDir(), "history.log");
        if (!file.exists()) {
            return kotlin.collections.CollectionsKt.emptyList();
        }
        return CollectionsKt.toList(CollectionsKt.takeLast(CollectionUtils.readLines(file), count));
    }

    public final void unbindSafely(Context context, BoundConnection connection) {
        try {
            // Ignores the listed exceptions, such as the IllegalArgumentException raised when the
            // connection is not bound.
            context.unbindService(connection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused) {
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 28:
                return "NeverEqualPolicy";
            default:
                return super.toString();
        }
    }

    public BeaconScanner(byte kind) {
        this.kind = kind;
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
