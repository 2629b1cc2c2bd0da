// Stands in for Compose UI's Color value class, boxed, under a local name.
package unnamed

class ConfigValue(@JvmField val value: Long)
