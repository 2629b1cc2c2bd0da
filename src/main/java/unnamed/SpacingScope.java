package unnamed;

public interface SpacingScope extends Density {}
