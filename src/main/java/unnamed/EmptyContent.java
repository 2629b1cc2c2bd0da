package unnamed;

/** Fixed dialog content told apart by kind: 4 is the Supermarket dialog's title. */
public final class EmptyContent implements FunctionTwo {
   public final byte kind;

   public EmptyContent(byte kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke(Object composer, Object flags) {
      return ComposeSpacing.title((Composer) composer, "Supermarket");
   }
}
