package unnamed;

import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base class for navigators. state is attached from outside, and every operation reaches it
 * through getState, which fails until then. navigate pushes the produced back stack entries.
 * popBackStack scans the current back stack from the top for a given entry and hands the match to
 * the state's pop.
 */
public abstract class Navigator {

   public NavState state;
   public boolean attached;

   /**
    * Each entry created here is a DefaultNavEntry tied to this navigator.
    */
   public NavEntry createEntry() {
      return new DefaultNavEntry(this);
   }

   public final NavState getState() {
      NavState state = this.state;
      if (state != null) {
         return state;
      } else {
         Logger.fail("You cannot access the Navigator's state until the Navigator is attached");
         return null;
      }
   }

   public NavEntry transformEntry(NavEntry entry) {
      return entry;
   }

   /**
    * Each entry is mapped through NavigateStep with options and then filtered by the NotNullCheck
    * predicate. Survivors are pushed in list order.
    */
   public void navigate(List entries, NavOptions options) {
      ListSequence source = new ListSequence(entries, (byte)0);
      NavigateStep command = new NavigateStep(this, options);
      FilteredSequence mapped = new FilteredSequence(source, command, (byte)1);
      NotNullCheck predicate = new NotNullCheck();
      PredicateSequence filtered = new PredicateSequence(mapped, predicate, (byte)0);
      PredicateSequenceIterator iterator = new PredicateSequenceIterator(filtered);
      // Each survivor is pushed through getState, so navigating before attach fails on the first
      // entry.
      while(iterator.hasNext()) {
         BackStackEntry entry = (BackStackEntry)iterator.next();
         this.getState().push(entry);
      }
   }

   public void popBackStack(BackStackEntry entry, boolean saveState) {
      // Reads the current list value of the state's back stack flow; the search below runs on this
      // snapshot.
      List backStack = (List)this.getState().backStackFlow.flow.getValue();
      if (backStack.contains(entry)) {
         ListIterator iterator = backStack.listIterator(backStack.size());
         BackStackEntry lastPopped = null;

         // Steps down from the top while canPop allows it, stopping at the requested entry. Since
         // the entry is known to be in the list, the default canPop (always true) always reaches
         // it. If a subclass's canPop returns false at once, lastPopped stays null and nothing is
         // popped; if it returns false partway, the last entry visited is popped instead.
         while (this.canPop()) {
            lastPopped = (BackStackEntry)iterator.previous();
            if (Intrinsics.areEqual(lastPopped, entry)) {
               break;
            }
         }

         if (lastPopped != null) {
            this.getState().pop(lastPopped, saveState);
         }
      } else {
         // The failure message includes both the missing entry and the whole back stack.
         Errors.failWith("popBackStack was called with ", entry, " which does not exist in back stack ", backStack);
      }
   }

   public boolean canPop() {
      return true;
   }
}
