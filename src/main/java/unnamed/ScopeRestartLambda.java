package unnamed;

/** Restart blocks: kind 1 composes the "Simulate events" panel again. */
public final class ScopeRestartLambda implements FunctionTwo {
   public final Object state;
   public final int changed;
   public final byte kind;

   public ScopeRestartLambda(Object state, int changed, byte kind) {
      this.state = state;
      this.changed = changed;
      this.kind = kind;
   }

   @Override
   public Object invoke(Object composer, Object flags) {
      GeofenceTemplates.GeofenceTemplatesPanel((TemplatePanelState) state, (Composer) composer, ComposeInts.updateChangedFlags(changed | 1));
      return KotlinUnit.INSTANCE;
   }
}
