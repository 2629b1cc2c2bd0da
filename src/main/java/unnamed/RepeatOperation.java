package unnamed;

/**
 * A singleton operation that advances the list writer as many times as the count stored in int
 * slot 0. A count of zero or less advances nothing.
 */
public final class RepeatOperation extends LayoutOperation {

   public static final RepeatOperation REPEAT_OP;

   @Override
   public final void execute(ListContext context, ListWriter writer, ListSchema schema, ListOptions options, ListCallback callback) {
      int count = context.getInt(0);

      for(int i = 0; i < count; ++i) {
         writer.advance();
      }

   }

   static {
      // Declared with 1 int, matching the single getInt(0) that execute reads.
      REPEAT_OP = new RepeatOperation(1, 0, 2);
   }

   public RepeatOperation(int ints, int objects, int size) {
      super(ints, objects, size);
   }
}
