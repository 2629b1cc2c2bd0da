/*
 * Detects pinch and single-finger zoom gestures on a map and drives the camera through a
 * MapZoomHandler target. Each update, updateGesture turns pointer positions into a span, the
 * distance around a focus point, and compares it with the previous span to get scaleFactor. While
 * tracking, it zooms the map; before tracking, it decides whether zoom may begin, and unlocks
 * pitch or rotate handling. endGesture locks the matching handler and may start a fling zoom
 * animation. tiltMode switches the focus to anchor and measures only vertical spread. It is
 * cleared by endGesture, and by touch events that arrive before tracking starts.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class TwoFingerGestureHandler extends GestureHandler {

   /**
    * Distance of the current span from the first span of the gesture; zoom may begin only once it
    * reaches spanThreshold.
    */
   public float spanChange;
   public float currentSpan;
   /**
    * 0 means "not yet captured": the next update stores its span here, so resetState starts a new
    * baseline.
    */
   public float initialSpan;
   /**
    * Span of the previous update; zero or less makes scaleFactor 1.
    */
   public float lastSpan;
   public boolean tiltMode;
   public PointF anchor;
   public final GestureDetector gestureDetector;
   /**
    * true when the last factor was below 1; endGesture uses it to give the fling a negative
    * direction.
    */
   public boolean shrinking;
   public float spanThreshold;
   public float scaleFactor;
   public float totalDx;
   public float totalDy;
   public static final HashSet SUPPORTED_TYPES = new HashSet<>();

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      int action = event.getActionMasked();
      boolean handled = false;
      // While tracking, tilt mode only marks a pending commit; before tracking, it is left.
      if (this.tiltMode && (action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_CANCEL)) {
         if (this.tracking) {
            if (this.tracking) {
               this.pendingCommit = true;
            }
         } else {
            this.tiltMode = false;
         }
      } else if (this.tiltMode && !this.tracking && action == MotionEvent.ACTION_UP) {
         this.tiltMode = false;
      }

      // The non-short-circuit | makes sure the GestureDetector also receives every event, even
      // when the superclass handles it.
      if (super.onTouchEvent(event) | this.gestureDetector.onTouchEvent(event)) {
         handled = true;
      }

      return handled;
   }

   @Override
   public final boolean updateGesture() {
      boolean tracking = this.tracking;
      ArrayList pointers = this.pointers;
      boolean handled = false;
      // A second finger while tracking in tilt mode ends the gesture at once.
      if (tracking && this.tiltMode && pointers.size() > 1) {
         this.endGesture();
         return false;
      }

      PointF focus;
      if (this.tiltMode) {
         focus = this.anchor;
      } else {
         focus = this.center;
      }

      this.totalDx = 0.0F;
      this.totalDy = 0.0F;
      // Example (not tilt): pointers at (0,0) and (100,0) around a center of (50,0) give totalDx
      // 100, doubled to 200, and totalDy 0, so the span is hypot(200,0) = 200.
      for (int i = 0; i < pointers.size(); ++i) {
         this.totalDx += Math.abs(this.current.getX(i) - focus.x);
         this.totalDy += Math.abs(this.current.getY(i) - focus.y);
      }

      this.totalDx = this.totalDx * 2.0F;
      this.totalDy = this.totalDy * 2.0F;
      float span;
      if (this.tiltMode) {
         span = this.totalDy;
      } else {
         span = (float)Math.hypot(this.totalDx, this.totalDy);
      }

      this.currentSpan = span;
      if (this.initialSpan == 0.0F) {
         this.initialSpan = span;
      }

      // Measured against the first span, not the previous one, so slow steady pinching still
      // crosses spanThreshold.
      this.spanChange = Math.abs(this.initialSpan - this.currentSpan);
      float factor;
      if (this.tiltMode) {
         // In tilt mode, the direction comes from whether the pointer is above or below anchor and
         // whether the span shrank or grew.
         boolean zoomingIn = this.current.getY() < this.anchor.y && this.currentSpan < this.lastSpan
               || this.current.getY() > this.anchor.y && this.currentSpan > this.lastSpan;
         // Example: lastSpan 200 and currentSpan 220 give change 0.05, so the factor is 1.05 when
         // zooming in and 0.95 otherwise.
         float change = Math.abs(1.0F - this.currentSpan / this.lastSpan) * 0.5F;
         if (!(this.lastSpan <= 0.0F)) {
            if (zoomingIn) {
               factor = change + 1.0F;
            } else {
               factor = 1.0F - change;
            }
         } else {
            factor = 1.0F;
         }
      } else {
         float last = this.lastSpan;
         if (last > 0.0F) {
            // Example: a span going from 200 to 250 gives a factor of 1.25, so shrinking is false.
            factor = this.currentSpan / last;
         } else {
            factor = 1.0F;
         }
      }

      this.scaleFactor = factor;
      this.shrinking = factor < 1.0F;
      if (this.tracking && this.currentSpan > 0.0F) {
         MapZoomHandler handler = (MapZoomHandler)this.target;
         CameraController camera = handler.camera;
         GestureState gestureState = camera.gestureState;
         org.maplibre.android.maps.m map = camera.map;
         CameraSettings settings = camera.settings;
         gestureState.setMode(1);
         PointF focalPoint = handler.focusPoint(this);
         if (handler.singleFinger) {
            double distance = Math.abs(this.current.getY() - camera.focus.y);
            boolean above = this.current.getY() < camera.focus.y;
            // Maps the finger's vertical distance from the camera focus to at most about 4 zoom
            // levels over one screen height. For example, 540 px on a 2160 px screen gives 1.0,
            // which is subtracted from baseZoom when the finger is above and added when below,
            // then scaled by zoomScale.
            double zoomChange = (distance - 0.0D) / (handler.screenHeight - 0.0D) * 4.0D + 0.0D;
            double baseZoom = handler.baseZoom;
            map.i((above ? baseZoom - zoomChange : baseZoom + zoomChange) * settings.zoomScale, focalPoint);
         } else {
            // 0.4515827052894548 is ln(PI / 2)
            map.j(Math.log(this.scaleFactor) / 0.4515827052894548D * 0.6499999761581421D * settings.zoomScale, focalPoint);
         }

         Iterator iterator = camera.listeners.iterator();
         if (iterator.hasNext()) {
            throw Strings.concurrentModification(iterator);
         }

         handler.spanDelta = Math.abs(this.currentSpan - this.lastSpan);
         handled = true;
      } else if (this.isActive(this.tiltMode ? 15 : 1) && this.spanChange >= this.spanThreshold) {
         MapZoomHandler handler = (MapZoomHandler)this.target;
         CameraController camera = handler.camera;
         org.maplibre.android.maps.m map = camera.map;
         CameraSettings settings = camera.settings;
         boolean singleFinger;
         if (pointers.size() == 1) {
            singleFinger = true;
         } else {
            singleFinger = false;
         }

         handler.singleFinger = singleFinger;
         begin: {
            // Leaving the begin block early keeps handled false, so nothing is notified and zoom
            // does not start on this update.
            if (settings.zoomEnabled) {
               if (singleFinger) {
                  if (!settings.tiltEnabled) {
                     break begin;
                  }
                  PitchHandler pitch = (PitchHandler)camera.playbackState.pitch;
                  pitch.locked = false;
                  if (pitch.active) {
                     pitch.pending = true;
                  }
               } else {
                  // Multi-finger zoom needs a positive previous span and distinct event times;
                  // otherwise the velocity below cannot be computed.
                  float last = this.lastSpan;
                  if (!(last > 0.0F)) {
                     break begin;
                  }
                  float current = this.currentSpan;
                  double eventTime = this.current.getEventTime();
                  double previousTime = this.previous.getEventTime();
                  if (eventTime == previousTime) {
                     break begin;
                  }
                  // Span change per unit of event time. For example, 30 px over 10 gives 3.0,
                  // compared with minVelocity.
                  double velocity = Math.abs(current - last) / (eventTime - previousTime);
                  if (velocity < handler.minVelocity) {
                     break begin;
                  }
                  RotateHandler rotate = (RotateHandler)camera.playbackState.rotate;
                  if (!rotate.active) {
                     // While rotation is not active, a rotate velocity above 0.4 combined with a
                     // zoom velocity below rotateThreshold blocks zoom in favor of rotation.
                     if (Math.abs(rotate.velocity) > 0.4D && velocity < handler.rotateThreshold) {
                        break begin;
                     }
                     if (settings.rotateEnabled) {
                        RotateHandler rotateHandler = (RotateHandler)camera.playbackState.rotate;
                        rotateHandler.locked = false;
                        if (rotateHandler.active) {
                           rotateHandler.pending = true;
                        }
                     }
                  }
               }

               // Captures the screen height and current zoom as the base for the single-finger
               // formula used while tracking.
               handler.screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
               handler.baseZoom = map.d();
               if (camera.isMoving()) {
                  map.b();
               }

               Iterator iterator = camera.listeners.iterator();
               if (iterator.hasNext()) {
                  throw Strings.concurrentModification(iterator);
               }

               handler.spanDelta = Math.abs(this.currentSpan - this.lastSpan);
               handled = true;
            }
         }

         if (handled) {
            this.notifyChanged();
         }
      }

      // Updated on every path except the early end above, so each factor compares two consecutive
      // updates.
      this.lastSpan = this.currentSpan;
      return handled;
   }

   @Override
   public final int getGestureType() {
      // Type 2 only while tracking outside tilt mode; type 1 in every other case.
      return this.tracking && !this.tiltMode ? 2 : 1;
   }

   @Override
   public final boolean canBegin() {
      return super.canBegin() || !this.tiltMode && this.pointers.size() < 2;
   }

   @Override
   public final void resetState() {
      // Zeroing initialSpan and lastSpan makes the next update capture a new baseline and use a
      // neutral factor.
      this.spanChange = this.lastSpan = this.currentSpan = this.initialSpan = 0.0F;
      this.scaleFactor = 1.0F;
   }

   @Override
   public final void endGesture() {
      super.endGesture();
      MapZoomHandler handler = (MapZoomHandler)this.target;
      float velocityX = this.deltaX;
      float velocityY = this.deltaY;
      boolean singleFinger = handler.singleFinger;
      CameraController camera = handler.camera;
      PlaybackState state = camera.playbackState;
      // Re-locks the handler that beginning the gesture unlocked: pitch for single-finger, rotate
      // for multi-finger.
      if (singleFinger) {
         ((PitchHandler)state.pitch).locked = true;
      } else {
         ((RotateHandler)state.rotate).locked = true;
      }

      Iterator iterator = camera.listeners.iterator();
      if (iterator.hasNext()) {
         throw Strings.concurrentModification(iterator);
      }

      float absX = Math.abs(velocityX);
      float velocity = Math.abs(velocityY) + absX;
      // A fling needs velocity animation enabled, a summed velocity of at least minFlingVelocity,
      // and spanDelta/velocity of at least minFlingRatio.
      if (camera.settings.velocityAnimationEnabled && !(velocity < handler.minFlingVelocity) && !(handler.spanDelta / velocity < handler.minFlingRatio)) {
         boolean shrinking = this.shrinking;
         // Example: a velocity of 5000 gives 5000 × 2.5 × 0.0001 = 1.25, within the 0 to 2.5
         // clamp. The duration argument is then (ln(1.25 + 0.1353...) + 2) × 150 ≈ 348 after the
         // cast to long.
         double amount = Math.max(0.0D, Math.min(2.5D, velocity * 2.5D * 0.0001D));
         double zoomAddition = shrinking ? -amount : amount;
         camera.zoomAnimator = camera.createZoomAnimator(camera.map.d(), zoomAddition, handler.focusPoint(this), (long)((Math.log(Math.abs(zoomAddition) + 0.1353352832366127D) + 2.0D) * 150.0D));
         camera.startAnimator(camera.zoomAnimator);
      } else {
         camera.notifyIdle();
      }

      // tiltMode is cleared on every end, whether or not a fling started.
      this.tiltMode = false;
   }

   @Override
   public final HashSet getSupportedTypes() {
      return SUPPORTED_TYPES;
   }

   static {
      // The two types checked by isActive: 15 in tilt mode and 1 otherwise.
      SUPPORTED_TYPES.add(1);
      SUPPORTED_TYPES.add(15);
   }

   public TwoFingerGestureHandler(Context context, PlaybackState state) {
      super(context, state);
      GestureCallbacks callbacks = new GestureCallbacks(this);
      // The GestureCallbacks wrap this handler; onTouchEvent feeds every event to the resulting
      // detector.
      this.gestureDetector = new GestureDetector(context, callbacks);
   }
}
