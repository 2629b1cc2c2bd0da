// Stands in for Compose foundation, material and animation pieces kept under local names: the merged default
// specs and shapes told apart by kind.
package unnamed

class SpringParams(@JvmField val kind: Byte)

class SpringSpec(@JvmField val params: SpringParams, @JvmField val kind: Byte)

class RoundedShape(@JvmField val kind: Byte)

class q2(@JvmField val kind: Byte)

class a70(@JvmField val shape: q2, @JvmField val kind: Byte)

class SpecType private constructor() {
    companion object {
        @JvmField val k = SpecType()
    }
}
