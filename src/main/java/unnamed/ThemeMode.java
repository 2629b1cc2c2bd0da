/*
 * Three themes; entries lists them in declaration order, so index 0 is SYSTEM.
 */
package unnamed;

/** The app's theme; stored by ordinal under "theme". */
public enum ThemeMode {
    SYSTEM,
    LIGHT,
    DARK;

    public static final EnumEntries<ThemeMode> entries = new EnumEntries<>(values());
}
