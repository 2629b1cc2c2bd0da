/*
 * An immutable value holding a packed color, a packed offset and a blur radius, with value-based
 * equals, hashCode and toString.
 */
package unnamed;

public final class Shadow {

    /**
     * None has zero blur and zero offset.
     */
    public static final Shadow None = new Shadow(0F, -72057594037927936L, 0L);

    public final long color;
    public final long offset;
    public final float blurRadius;
    public Shadow(float blurRadius, long color, long offset) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof Shadow)) {
            return false;
        }

        Shadow other = (Shadow)obj;
        return ColorValue.equalsColor(color, other.color)
            && Offset.equalsValue(offset, other.offset)
            && blurRadius == other.blurRadius;
    }
    @Override
    public int hashCode() {
        int hash = Long.hashCode(color) * 31;
        // Hashes the same three fields that equals compares: color times 31, folded with the
        // offset, plus the radius hash.
        int combined = HashUtils.combineLong(offset, hash, 31);
        return Float.hashCode(blurRadius) + combined;
    }

    @Override
    public String toString() {
        return Strings.builderOf("Shadow(color=", ConfigValue.toColorString(color), ", offset=", Offset.toOffsetString(offset), ", blurRadius=")
            .append(blurRadius)
            .append(")")
            .toString();
    }
}
