package app.cache.migrate

import app.common.text.encoding.strings.EncodedStringDecoder
import java.io.File
import java.io.FileFilter

/**
 * 缓存文件过滤器
 */
object CacheFileFilter: FileFilter {

    override fun accept(file: File) = file.name.startsWith(EncodedStringDecoder.decode(byteArrayOf(), 147))

}
