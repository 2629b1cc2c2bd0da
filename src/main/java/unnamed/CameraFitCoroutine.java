/*
 * Moves a map camera to an explicit center, to a single point, or to the bounds of several points.
 * invoke copies the coroutine through create and runs invokeBody once on that copy. invokeBody
 * reads the current map from mapFlow and does nothing while the map is null. A non-null center
 * takes priority over the point list, and the list is only looked at when center is null.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.geometry.LatLngBounds;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CameraFitCoroutine extends BaseSuspendLambda implements Function2<Object, Object, Object> {
   public final LatLng center;
   public final double zoom;
   /**
    * Elements are cast to CircleArea, and only their latitude and longitude are read.
    */
   public final List points;
   /**
    * Holds the map once it exists; while its value is null, running the body changes no camera.
    */
   public final MutableState2 mapFlow;

   public CameraFitCoroutine(LatLng center, double zoom, List points, MutableState2 mapFlow, Continuation continuation) {
      super(2, continuation);
      this.center = center;
      this.zoom = zoom;
      this.points = points;
      this.mapFlow = mapFlow;
   }

   @Override
   public final Continuation create(Continuation continuation, Object value) {
      List points = this.points;
      MutableState2 mapFlow = this.mapFlow;
      return new CameraFitCoroutine(this.center, this.zoom, points, mapFlow, continuation);
   }

   @Override
   public final Object invoke(Object scopeArg, Object continuationArg) {
      CoroutineScope scope = (CoroutineScope) scopeArg;
      // Each invocation runs on a fresh copy that carries the same captured values, so the fields
      // of this instance are never changed.
      CameraFitCoroutine task = (CameraFitCoroutine) this.create((Continuation) continuationArg, scope);
      Unit unit = Unit.INSTANCE;
      task.invokeBody(unit);
      return unit;
   }

   @Override
   public final Object invokeBody(Object result) {
      Checks.throwOnFailure(result);
      org.maplibre.android.maps.f targetMap = (org.maplibre.android.maps.f) this.mapFlow.getValue();
      Unit unit = Unit.INSTANCE;
      if (targetMap != null) {
         // Taken before the branches but used only by the one-point and many-point cases, which
         // call c() and then h(...) instead of the a(...) path used for center.
         org.maplibre.android.maps.m camera = targetMap.d;
         double mapZoom = this.zoom;
         LatLng target = this.center;
         if (target != null) {
            // Only the target and the captured zoom carry real values here; the five other numeric
            // arguments are passed as -1.
            targetMap.a(new PositionCameraUpdate(target, -1.0D, -1.0D, -1.0D, -1.0D, -1.0D, mapZoom, null));
            return unit;
         }

         List points = this.points;
         // With exactly one point, the camera is centred on it at the captured zoom; for example,
         // one CircleArea at 48.1, 11.5 gives the target LatLng(48.1, 11.5).
         if (points.size() == 1) {
            LatLng position = new LatLng(((CircleArea) points.get(0)).latitude, ((CircleArea) points.get(0)).longitude);
            PositionCameraUpdate update = new PositionCameraUpdate(position, -1.0D, -1.0D, -1.0D, -1.0D, -1.0D, mapZoom, null);
            targetMap.c();
            camera.h(targetMap, update);
            return unit;
         }

         // With two or more points, zoom is ignored and the bounds decide the view; an empty list
         // matches neither branch and leaves the camera as it was.
         if (points.size() > 1) {
            // Fit the camera to the bounds of all points.
            BoundsBuilder builder = new BoundsBuilder((byte) 1);
            // Every element must be a CircleArea, or the cast throws ClassCastException.
            for (CircleArea circle : (List<CircleArea>) points) {
               LatLng position = new LatLng(circle.latitude, circle.longitude);
               builder.points.add(position);
            }

            LatLngBounds latLngBounds = builder.build();
            BoundsCameraUpdate update = new BoundsCameraUpdate(latLngBounds);
            targetMap.c();
            camera.h(targetMap, update);
         }
      }

      return unit;
   }
}
