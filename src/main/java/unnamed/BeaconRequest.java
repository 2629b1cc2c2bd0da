/*
 * Runs one of three coroutine tasks, chosen by the kind byte, on the payload object. Kind 0
 * fetches /api/status through a NetworkApiClient and parses the JSON into a BeaconStatus with
 * nested BeaconSettings and optional OledSettings. Kind 1 opens a TextClassifier session for a
 * ClassifierRequest. Any other kind runs a Function0 and yields Unit. invoke calls create to build
 * a fresh instance with the same kind and payload, then runs invokeSuspend on it, where all the
 * work happens.
 */
package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;

public final class BeaconRequest extends BaseSuspendLambda implements Function2<Object, Object, Object> {

   /**
    * Also decides how create casts the payload, so every copy made by create runs the same task as
    * this instance.
    */
   public final byte kind;
   /**
    * Must match kind: NetworkApiClient for 0, ClassifierRequest for 1, Function0 otherwise. create
    * casts it back, so a mismatch fails there with ClassCastException.
    */
   public final Object payload;

   public BeaconRequest(Object payload, Continuation completion, byte kind) {
      super(2, completion);
      this.kind = kind;
      this.payload = payload;
   }

   /**
    * Kinds 0 and 1 return whatever invokeSuspend produced (the status or the classifier); the
    * default branch discards that result and returns Unit.
    */
   @Override
   public final Object invoke(Object scope, Object continuation) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      CoroutineScope taskScope = (CoroutineScope)scope;
      Continuation completion = (Continuation)continuation;
      switch(kind) {
      case 0:
         return ((BeaconRequest)this.create(completion, taskScope)).invokeSuspend(unit);
      case 1:
         return ((BeaconRequest)this.create(completion, taskScope)).invokeSuspend(unit);
      default:
         ((BeaconRequest)this.create(completion, taskScope)).invokeSuspend(unit);
         return unit;
      }
   }

   /**
    * The value argument is ignored; only the completion and this instance's kind and payload carry
    * over into the copy.
    */
   @Override
   public final Continuation create(Continuation completion, Object value) {
      byte kind = this.kind;
      Object payload = this.payload;
      switch(kind) {
      case 0:
         return new BeaconRequest((NetworkApiClient)payload, completion, (byte)0);
      case 1:
         return new BeaconRequest((ClassifierRequest)payload, completion, (byte)1);
      default:
         return new BeaconRequest((Function0)payload, completion, (byte)2);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         byte kind = this.kind;
         Object payload = this.payload;
         switch(kind) {
         case 0: {
            // The resumed value is only checked here and never used, since this body has no
            // suspension points.
            Checks.throwOnFailure(result);
            HttpURLConnection connection = ((NetworkApiClient)payload).openConnection("/api/status");
            try {
               // Any status other than 200 aborts with IllegalStateException; the finally block
               // still disconnects.
               if (connection.getResponseCode() != 200) {
                  String message = "Beacon answered HTTP " + connection.getResponseCode();
                  throw new IllegalStateException(message);
               }

               InputStream inputStream = connection.getInputStream();
               Charset charset = Charsets.UTF_8;
               InputStreamReader reader = new InputStreamReader(inputStream, charset);
               // Reads the whole body as UTF-8 before parsing, using an 8192-char buffer.
               String body = StreamUtils.readAll(new BufferedReader(reader, 8192));
               JSONObject status = new JSONObject(body);
               // getJSONObject, getString and getInt throw JSONException when a key is missing or
               // has the wrong type, so settings and every key read with them are required.
               JSONObject settings = status.getJSONObject("settings");
               // The status-level name and minor are taken from settings, not from the top level,
               // and are read again below for BeaconSettings.
               String name = settings.getString("name");
               int minor = settings.getInt("minor");
               String version = status.getString("version");
               // Optional fields: optString yields an empty string and optBoolean yields false
               // when the key is absent.
               String mac = status.optString("mac");
               boolean advertising = status.optBoolean("advertising");
               boolean mustChangePassword = status.optBoolean("must_change_password");
               String settingsName = settings.getString("name");
               String uuid = settings.getString("uuid");
               int major = settings.getInt("major");
               int settingsMinor = settings.getInt("minor");
               int intervalMin = settings.getInt("interval_min");
               int intervalMax = settings.getInt("interval_max");
               int txPower = settings.getInt("tx_power");
               int measuredPower = settings.getInt("measured_power");
               int switchGpio = settings.getInt("switch_gpio");
               int ledGpio = settings.getInt("led_gpio");
               Integer ledBrightness;
               // null, not a default number, marks an absent key, so callers can tell "unset" from
               // 0.
               if (settings.has("led_brightness")) {
                  ledBrightness = Integer.valueOf(settings.getInt("led_brightness"));
               } else {
                  ledBrightness = null;
               }

               Integer aliveSeconds;
               if (settings.has("alive_seconds")) {
                  aliveSeconds = Integer.valueOf(settings.getInt("alive_seconds"));
               } else {
                  aliveSeconds = null;
               }

               OledSettings oled;
               // The presence of oled_sda alone switches on the whole OLED group; once it is
               // present, the other four oled keys are required too. oled_flip is true for any
               // nonzero value, for example 2.
               if (settings.has("oled_sda")) {
                  int sda = settings.getInt("oled_sda");
                  int scl = settings.getInt("oled_scl");
                  int contrast = settings.getInt("oled_contrast");
                  boolean flip = settings.getInt("oled_flip") != 0;
                  int sleep = settings.getInt("oled_sleep");
                  oled = new OledSettings(flip, sda, scl, contrast, sleep);
               } else {
                  oled = null;
               }

               BeaconSettings beaconSettings = new BeaconSettings(settingsName, uuid, major, settingsMinor, intervalMin, intervalMax, txPower, measuredPower, switchGpio, ledGpio, ledBrightness, aliveSeconds, oled);
               return new BeaconStatus(name, minor, version, mac, advertising, mustChangePassword, beaconSettings);
            } finally {
               // Runs on the normal return and on every exception, including JSON parse failures.
               connection.disconnect();
            }
         }
         case 1: {
            Checks.throwOnFailure(result);
            ClassifierRequest request = (ClassifierRequest)payload;
            Context context = request.context;
            TextClassificationManager manager = context.getSystemService(TextClassificationManager.class);
            // Ordinal 0 maps to "edittext" and 1 to "textview"; any other ordinal reports an
            // unexpected branch and returns null.
            int ordinal = request.type.ordinal();
            String widgetType;
            if (ordinal != 0) {
               if (ordinal != 1) {
                  Errors.unexpectedBranch();
                  return null;
               }
               widgetType = "textview";
            } else {
               widgetType = "edittext";
            }

            String packageName = context.getPackageName();
            // The session context is built from this app's package name and the chosen widget
            // type.
            TextClassifier classifier = manager.createTextClassificationSession(new TextClassificationContext.Builder(packageName, widgetType).build());
            // Kept on the request as well as returned, so holders of the request can reach the
            // session.
            request.classifier = classifier;
            return classifier;
         }
         default:
            Checks.throwOnFailure(result);
            ((Function0)payload).invoke();
            return Unit.INSTANCE;
         }
      } catch (Throwable thrown) {
         // Any Throwable, such as IOException from the connection or JSONException, reaches the
         // caller as the same object, not wrapped.
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
