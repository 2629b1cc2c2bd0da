/*
 * Tracks measurement and recorded float values for one LayoutNode, and delegates density and font
 * scale to it. measure runs the owner's single measurement and captures its position and size the
 * first time. recordValue stores a value per Ref key in the owner's resolver, creating the
 * resolver on first use. It also collects every key other than target in pendingSet.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class LayerModifierState implements Density {
   public final LayoutNode owner;
   public final Ref target;
   public ArraySet pendingSet;
   public boolean measured;
   public long lastMeasure;
   public long lastSize;

   public LayerModifierState(LayoutNode owner, Ref target) {
      this.owner = owner;
      this.target = target;
      // This initial constant is also the marker that measure checks, so position and size are
      // captured only on the first measure call.
      this.lastMeasure = 9223372034707292159L;
      this.lastSize = 0L;
   }

   public final Measured measure() {
      this.measured = true;
      LayoutNode owner = this.owner;
      Measured result = owner.measureOnce();
      if (PackedSize.equalsUnspecified(this.lastMeasure, 9223372034707292159L)) {
         this.lastMeasure = BuildersKt.packOffset(result.position(0L));
         this.lastSize = result.packedSize();
      }

      // The measure pass tracker is cleared on every call, whether or not position was captured.
      owner.measurePass().tracker.clear();
      return result;
   }

   @Override
   public final float getDensity() {
      return this.owner.getDensity();
   }

   public final void recordValue(Ref key, float value) {
      LayoutNode owner = this.owner;
      NavRouteResolver resolver = owner.routeResolver;
      if (resolver == null) {
         resolver = new NavRouteResolver();
         owner.routeResolver = resolver;
      }

      int found = Arrays.binarySearch((Ref[])resolver.entries, key);
      // A negative search result means the key is absent. The key is then appended at slot index
      // with flag 3, and index is incremented to count it.
      if (found < 0) {
         int count = resolver.index;
         Ref[] entries = (Ref[])resolver.entries;
         // When full, all three parallel arrays grow to double length together, so one index still
         // addresses a key, its value and its flag.
         if (count == entries.length) {
            int newCapacity = count << 1;
            resolver.entries = (Ref[])Arrays.copyOf(entries, newCapacity);
            resolver.values = Arrays.copyOf((float[])resolver.values, newCapacity);
            resolver.flags = Arrays.copyOf((byte[])resolver.flags, newCapacity);
         }

         ((Ref[])resolver.entries)[count] = key;
         ((byte[])resolver.flags)[count] = 3;
         ((float[])resolver.values)[count] = value;
         ++resolver.index;
      } else {
         float[] values = (float[])resolver.values;
         // An unchanged value leaves the flag alone, except that flag 2 becomes 0. A changed value
         // is overwritten and flagged 1.
         if (values[found] == value) {
            byte[] flags = (byte[])resolver.flags;
            if (flags[found] == 2) {
               flags[found] = 0;
            }
         } else {
            values[found] = value;
            ((byte[])resolver.flags)[found] = 1;
         }
      }

      Ref target = this.target;
      // Keys equal to target are never added, and a null target collects nothing. The set starts
      // with capacity 2 and skips keys already present.
      if (target != null && !Intrinsics.areEqual(key, target)) {
         ArraySet pending = this.pendingSet;
         if (pending == null) {
            pending = new ArraySet(2);
            this.pendingSet = pending;
         }

         if (!pending.contains(key)) {
            pending.add(key);
         }
      }

   }

   @Override
   public final float getFontScale() {
      return this.owner.getFontScale();
   }
}
