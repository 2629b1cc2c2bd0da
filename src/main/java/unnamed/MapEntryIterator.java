/*
 * Iterates a MapStorage by index and returns itself as the Map.Entry for each step, reading keys
 * and values live from the container. entryValid is set by next and cleared by remove. The entry
 * accessors call Logger.fail when no current entry exists. Because every next returns the same
 * object, a retained entry moves as iteration advances.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class MapEntryIterator implements Iterator, Map.Entry {

   /**
    * true only between a next and the following remove.
    */
   public boolean entryValid;
   public final MapStorage container;
   /**
    * Index of the last element; hasNext compares against it, and remove lowers it.
    */
   public int lastIndex;
   /**
    * Starts at -1 so the first next lands on element 0.
    */
   public int index;

   @Override
   public String toString() {
      return this.getKey() + "=" + this.getValue();
   }

   @Override
   public final Object getValue() {
      if (this.entryValid) {
         return this.container.valueAt(this.index);
      } else {
         Logger.fail("This container does not support retaining Map.Entry objects");
         return null;
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this.entryValid) {
         if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)other;
            Object key = entry.getKey();
            MapStorageView storage = this.container;
            int index = this.index;
            // Null-aware equality on both key and value, as the Map.Entry contract requires.
            if (Intrinsics.areEqual(key, storage.keyAt(index)) && Intrinsics.areEqual(entry.getValue(), storage.valueAt(this.index))) {
               return true;
            }
         }

         return false;
      } else {
         Logger.fail("This container does not support retaining Map.Entry objects");
         return false;
      }
   }

   @Override
   public final boolean hasNext() {
      // For a size of 3: lastIndex is 2, and next moves index to 0, 1 and 2, after which hasNext
      // is false, so all three elements are visited.
      return this.index < this.lastIndex;
   }

   @Override
   public final Object setValue(Object newValue) {
      if (this.entryValid) {
         return this.container.setValueAt(this.index, newValue);
      } else {
         Logger.fail("This container does not support retaining Map.Entry objects");
         return null;
      }
   }

   @Override
   public int hashCode() {
      int result = 0;
      int valueHash = 0;
      if (this.entryValid) {
         MapStorageView storage = this.container;
         Object key = storage.keyAt(this.index);
         Object value = storage.valueAt(this.index);
         int keyHash;
         if (key != null) {
            keyHash = key.hashCode();
         } else {
            keyHash = 0;
         }

         if (value != null) {
            valueHash = value.hashCode();
         }

         // Key hash XOR value hash, with null counted as 0, matching the Map.Entry hashCode rule
         // so that equal entries hash alike.
         result = keyHash ^ valueHash;
      } else {
         Logger.fail("This container does not support retaining Map.Entry objects");
      }

      return result;
   }

   @Override
   public final void remove() {
      // A second remove without a next, or a remove before the first next, throws
      // IllegalStateException.
      if (this.entryValid) {
         this.container.removeAt(this.index);
         // The container shifts later elements down. For example, removing at index 1 of 3 leaves
         // index 0 and lastIndex 1, so the next call revisits slot 1, which now holds the former
         // third element.
         --this.index;
         --this.lastIndex;
         this.entryValid = false;
      } else {
         throw new IllegalStateException();
      }
   }

   public MapEntryIterator(MapStorage container) {
      this.container = container;
      this.lastIndex = container.size - 1;
      this.index = -1;
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         ++this.index;
         this.entryValid = true;
         return this;
      } else {
         Errors.noSuchElement();
         return null;
      }
   }

   @Override
   public final Object getKey() {
      if (this.entryValid) {
         return this.container.keyAt(this.index);
      } else {
         Logger.fail("This container does not support retaining Map.Entry objects");
         return null;
      }
   }
}
