/*
 * Wraps a single audit string in a value type with structural equality.
 */
package app.ads.data

data class AdAudit(val audit: String)
