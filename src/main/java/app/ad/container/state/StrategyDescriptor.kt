/*
 * Bundles three strings into an immutable value compared by content.
 */
package app.ad.container.state

data class StrategyDescriptor(val name: String, val type: String, val strategy: String)
