/*
 * A singleton layout operation that reads four objects from the list context. It passes the
 * ContentState in slot 2 to the Composition in slot 1 through resolveMovable. If that call
 * returns, execute throws the fatal "Could not resolve state" error, so it never completes
 * normally.
 */
package unnamed;

public final class MovableContentOperation extends LayoutOperation {

   public static final MovableContentOperation RESOLVE_MOVABLE;

   @Override
   public final void execute(ListContext context, ListWriter writer, ListSchema schema, ListOptions options, ListCallback callback) {
      ContentState state = (ContentState)context.get(2);
      ContentState target = (ContentState)context.get(3);
      Composition composition = (Composition)context.get(1);
      ContentSlot slot = (ContentSlot)context.get(0);
      composition.resolveMovable(state);
      throw Strings.fatal("Could not resolve state for movable content");
   }

   static {
      // Built with 0 ints and 4 objects, matching the four context slots that execute reads.
      RESOLVE_MOVABLE = new MovableContentOperation(0, 4, 1);
   }

   public MovableContentOperation(int ints, int objects, int size) {
      super(ints, objects, size);
   }
}
