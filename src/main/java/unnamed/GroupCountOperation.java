/*
 * Works out how many items come before a target slot within its nearest enclosing node and writes
 * that count into an IntValue. The IntValue and the target's SlotAnchor come from context slots 0
 * and 1. SlotOps first moves the schema toward the target, and the count is taken over the groups
 * from the enclosing node up to that position. A second walk then continues the count and must
 * land exactly on the target.
 */
package unnamed;

public final class GroupCountOperation extends LayoutOperation {
   public static final GroupCountOperation INSTANCE = new GroupCountOperation(0, 2, 1);

   public GroupCountOperation(int first, int second, int third) {
      super(first, second, third);
   }

   @Override
   public final void execute(ListContext context, ListWriter writer, ListSchema schema, ListOptions options, ListCallback callback) {
      // Slot 0 receives the computed count, and the anchor in slot 1 gives the target index.
      IntValue counter = (IntValue) context.get(0);
      int target = schema.indexOf((SlotAnchor) context.get(1));
      // The current position must be before the target.
      if (schema.position >= target) {
         Assertions.fail("Check failed");
      }

      SlotOps.advanceTo(schema, writer, target);
      int current = schema.position;

      // Walk up to the nearest enclosing node group.
      int group;
      // An empty loop: it climbs parents until it finds a node group or the index goes negative,
      // and in the negative case the count starts from index 0.
      for (group = schema.parent; group >= 0 && !schema.isNode(group); group = schema.parentOf(group, schema.data)) {
      }

      // Counts the groups from just after the enclosing node up to current. A node counts as 1 and
      // other groups add their stored value; entering a node that contains current resets the
      // count.
      int index = group + 1;
      int count = 0;
      // For instance, suppose a node lies between the enclosing node and current, then a plain
      // group whose stored value is 2, then the group that contains current. The count becomes 1 +
      // 2 = 3 and the walk steps inside the containing group one slot at a time. Had that
      // containing group been a node, the count would restart at 0.
      while (index < current) {
         if (schema.contains(current, index)) {
            if (schema.isNode(index)) {
               count = 0;
            }

            index++;
            continue;
         }

         count += schema.isNode(index) ? 1 : schema.data[schema.address(index) * 5 + 1] & 0x3ffffff;
         index += schema.size(index);
      }

      // Moves forward to the target, entering groups that contain it and adding skipped groups to
      // count.
      int position;
      while (true) {
         position = schema.position;
         if (position >= target) {
            break;
         }

         // A group that contains the target is entered, not skipped. When its header has the
         // tested bit set, the writer descends into its node and the count restarts, since the
         // count is kept per enclosing node.
         if (schema.contains(target, position)) {
            int start = schema.position;
            if (start < schema.limit && (schema.data[schema.address(start) * 5 + 1] & 0x40000000) != 0) {
               writer.descend(schema.nodeAt(schema.position));
               count = 0;
            }

            schema.enter();
            continue;
         }

         // A group that is not on the way to the target is skipped whole, and the amount skip
         // returns is added.
         count += schema.skip();
      }

      // The walk must stop exactly on the target.
      if (position != target) {
         Assertions.fail("Check failed");
      }

      // The result is handed back only through the IntValue read from slot 0.
      counter.value = count;
   }
}
