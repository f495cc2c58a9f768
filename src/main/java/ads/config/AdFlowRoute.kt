/*
 * Models an ad flow route built from an origin, a style, an ordered list of path entries and
 * optional sense params. Every public lookup first calls parser, which lazily splits each entry
 * into a path and an ad name, fills a path map plus an ordered name list, and builds a flow key.
 * Steps are 1-based positions in that list, and equality and hashing depend only on the flow key.
 */
package ads.config

import app.protect.text.codec.decoder.StringDecoder
import app.protect.text.codec.decoder.StringDecoder2
import java.io.Serializable

class AdFlowRoute(
    val from: String,
    val style: String,
    val paths: List<String>,
    val senseParams: String = ""
) : Serializable {

    /**
     * Transient state starts empty and is rebuilt by parser; empty values mean it has not been
     * built yet.
     */
    @Transient
    private var pathNames: MutableList<String> = mutableListOf()
    @Transient
    private var pathHash: Map<String, PathAd> = emptyMap()
    @Transient
    private var cachedFlowKey: String = ""

    val flowKey: String
        get() {
            parser()
            return cachedFlowKey
        }

    val param: Map<String, String>
        get() {
            val flow = flowKey
            return mapOf(StringDecoder2.decode(byteArrayOf(), 154) to flow)
        }

    // Lazily builds the path lookup and the flow key on first use.
    private fun parser() {
        // With an empty paths list nothing is built and pathHash stays empty, so lookups return
        // false or an empty string.
        if (paths.isNotEmpty() && pathHash.isNullOrEmpty()) {
            val hash = HashMap<String, PathAd>()
            pathNames.clear()

            paths.forEach { text ->
                val item = if (text.isNullOrEmpty()) {
                    PathAd("", "")
                } else {
                    val parts = text.split(*arrayOf<String>())
                    when {
                        parts.isEmpty() -> PathAd("", "")
                        parts.size == 1 -> PathAd(parts[0], "")
                        parts.size > 1 -> PathAd(parts[0], parts[1])
                        else -> PathAd("", "")
                    }
                }
                // For duplicate paths the later entry's ad wins in the map, while pathNames keeps
                // every entry, so step numbering still counts each one.
                hash[item.path] = item
                pathNames.add(item.path)
            }
            pathHash = hash
        }

        if (cachedFlowKey.isNullOrEmpty()) {
            // Surrounding whitespace is dropped, so a blank senseParams adds an empty third
            // segment.
            val senseParam = senseParams.trim().takeIf { it.isNotEmpty() } ?: ""
            cachedFlowKey = paths.joinToString(
                separator = StringDecoder2.decode(byteArrayOf(), 173),
                transform = { it }
            )

            val flow = arrayOf(from, style, senseParam).joinToString(
                separator = StringDecoder2.decode(byteArrayOf(), 131),
                transform = { it }
            )

            // The key is the joined from, style and sense segment, a slash, then the joined raw
            // path entries.
            cachedFlowKey = "$flow/$cachedFlowKey"
        }
    }

    fun containsPath(path: String): Boolean {
        parser()
        // An empty path is never reported, even when an entry parsed to an empty path.
        return if (path.isEmpty()) false else pathHash.containsKey(path)
    }

    fun containsStep(step: Int): Boolean {
        val path = getStepPath(step)
        return containsPath(path)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AdFlowRoute

        parser()
        other.parser()

        // Routes with equal keys are equal even if their fields differ in ways the key does not
        // show.
        return cachedFlowKey == other.cachedFlowKey
    }

    fun getPathAdName(path: String): String {
        parser()
        return if (path.isEmpty()) {
            ""
        } else {
            pathHash[path]?.ad ?: ""
        }
    }

    fun getStepAdName(step: Int): String {
        val path = getStepPath(step)
        return getPathAdName(path)
    }

    fun getStepPath(step: Int): String {
        parser()
        // Step 1 maps to index 0; step 0, negative steps and steps past the list give "".
        val index = step - 1
        return if (index in 0 until pathNames.size) {
            pathNames[index]
        } else {
            ""
        }
    }

    // Deserialization skips the constructor, so a read-back route is rebuilt to get its transient lookups.
    private fun readResolve(): Any = AdFlowRoute(from, style, paths, senseParams)

    override fun hashCode(): Int {
        parser()
        // Uses the same key as equals, so equal routes hash alike.
        return cachedFlowKey.hashCode() * 31
    }

    /**
     * One parsed entry: the first split part is the path, the second the ad name, and missing
     * parts are "".
     */
    data class PathAd(val path: String, val ad: String) {
        override fun toString(): String {
            return StringDecoder.decode(byteArrayOf(), 29) + path +
                StringDecoder2.decode(byteArrayOf(), 35) + ad +
                StringDecoder.decode(byteArrayOf(), 66)
        }
    }
}
