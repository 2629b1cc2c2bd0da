package unnamed;

/**
 * Keeps DispatchEntry objects in an EntryList (initial array of 16) and forwards each event to
 * every entry, oldest index first.
 */
public class EntryDispatcher {

   public final EntryList entries = new EntryList(0, new DispatchEntry[16]);
   public final EntryPool pool = new EntryPool(10);

   /**
    * Returns true exactly when the list had at least one entry, whatever the entries did.
    */
   public boolean dispatch(InputEvent event, DispatchContext context, TaskListeners listeners, boolean flag) {
      EntryList entries = this.entries;
      Object[] items = entries.items;
      int index = 0;
      boolean dispatched = false;

      for(int count = entries.count; index < count; ++index) {
         ((DispatchEntry)items[index]).dispatch(event, context, listeners, flag);
         dispatched = true;
      }

      return dispatched;
   }

   public void removeUnused(TaskListeners listeners) {
      EntryList entries = this.entries;
      // Walks from the end so that removeAt does not shift entries that have not been checked yet.
      // An entry is dropped when its slot count is 0.
      int index = entries.count - 1;

      for(int lowerBound = -1; lowerBound < index; --index) {
         if (((DispatchEntry)entries.items[index]).slot.count == 0) {
            entries.removeAt(index);
         }
      }

   }
}
