/*
 * Reads a flat XML config from an input stream into key/value pairs. Each direct child of the root
 * element becomes a pair of its tag name and text. parser() fills both an ordered list and a
 * lookup map. getParsedTopLevelKv() parses lazily on first use, but getValue() only reads what an
 * earlier parse stored. AssetConfig supplies the stream from an app asset file.
 */
package app.xmlconfig

import android.content.Context
import app.cache.migrate.Logger
import app.core.AppContext
import app.strings.ByteStringDecoder
import app.strings.StringDecoder
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory
import java.io.InputStream
import java.io.InputStreamReader

abstract class AssetXmlConfig {
    /**
     * Holds every pair in document order, duplicates included; replaced as a whole on each parse.
     */
    private var topKv = mutableListOf<KeyValue>()
    /**
     * Maps each key to its pair; for duplicate tags the last one wins.
     */
    private val kvMap = hashMapOf<String, KeyValue>()

    data class KeyValue(var key: String, var value: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other is KeyValue) {
                return (key == other.key &&
                        value == other.value)
            }
            return false
        }

        override fun hashCode(): Int {
            // Built from the same two fields that equals compares, so equal pairs always hash
            // alike.
            return key.hashCode() * 31 + value.hashCode()
        }

        override fun toString(): String {
            return StringDecoder.decode(byteArrayOf(), 178) + key + StringDecoder.decode(byteArrayOf(), 130) + value + StringDecoder.decode(byteArrayOf(), 141)
        }
    }

    abstract fun getRootTag(): String

    abstract fun getSource(): InputStream

    fun getParsedTopLevelKv(): List<KeyValue> {
        // An empty list, from a failed parse or a root with no children, makes every call try to
        // parse again.
        if (topKv.isEmpty()) {
            try {
                parser()
            } catch (ignore: Exception) {
                Logger.logException(ignore, StringDecoder.decode(byteArrayOf(), 156) + getRootTag() + ByteStringDecoder.decode(byteArrayOf(), 86))
            }
        }
        return topKv
    }

    fun getValue(key: String): String {
        // Returns an empty string for unknown keys and before any parse has run.
        return kvMap[key]?.value ?: ""
    }

    fun getContext(): Context {
        return AppContext.application
    }

    fun parser() {
        val parser = XmlPullParserFactory.newInstance().newPullParser()
        parser.setFeature(StringDecoder.decode(byteArrayOf(), 169), false)

        getSource().use { inputStream ->
            InputStreamReader(inputStream, ByteStringDecoder.decode(byteArrayOf(), 120)).use { source ->
                parser.setInput(source)

                var event = parser.next()
                // Moves past the document start and any leading events to the first element, which
                // parseTopKv requires to be the root.
                while (event != XmlPullParser.START_TAG) {
                    event = parser.next()
                }

                val parsedKv = parseTopKv(parser)
                // Swaps the list and the map under one lock so they are always updated together.
                synchronized(this) {
                    this.topKv = parsedKv
                    kvMap.clear()
                    parsedKv.forEach {
                        this.kvMap[it.key] = it
                    }
                }
            }
        }
    }

    private fun parseTopKv(p: XmlPullParser): MutableList<KeyValue> {
        p.require(XmlPullParser.START_TAG, null, getRootTag())
        val items = mutableListOf<KeyValue>()
        var tmp: KeyValue? = null

        // Runs until the closing root tag.
        while (p.next() != XmlPullParser.END_TAG || p.name != getRootTag()) {
            when (p.eventType) {
                XmlPullParser.START_TAG -> {
                    tmp?.let {
                        // A start tag inside an open child consumes that whole nested element.
                        skip(p)
                    }
                    tmp = KeyValue(p.name, "")
                }
                XmlPullParser.END_TAG -> {
                    tmp?.let { items.add(it) }
                    tmp = null
                }
                XmlPullParser.TEXT -> {
                    tmp?.let {
                        // The text of the current child becomes its value. Children with no text
                        // keep an empty value.
                        it.value = p.text ?: ""
                    }
                }
            }
        }
        return items
    }

    private fun skip(parser: XmlPullParser) {
        if (parser.eventType != XmlPullParser.START_TAG) {
            throw IllegalStateException()
        }
        var depth = 1
        // For <a><b/></a> starting at <a>: <b> makes 2, </b> makes 1, and </a> makes 0, which
        // stops at the end of a.
        while (depth != 0) {
            when (parser.next()) {
                XmlPullParser.END_TAG -> depth--
                XmlPullParser.START_TAG -> depth++
            }
        }
    }

    class AssetConfig(
        private val assetFileName: String,
        private val rootTag: String
    ) : AssetXmlConfig() {
        override fun getRootTag(): String {
            return rootTag
        }

        override fun getSource(): InputStream {
            // Opens the asset afresh on each parse; parser() closes it with use.
            return getContext().assets.open(assetFileName)
        }
    }

    companion object {
        @JvmStatic
        fun readFromAsset(assetFileName: String, rootTag: String): AssetXmlConfig = AssetConfig(assetFileName, rootTag)
    }
}
