package app.cache.migrate

import android.content.Context
import app.common.text.encoding.strings.ByteStringDecoder
import app.common.text.encoding.strings.EncodedStringDecoder
import com.tencent.mars.xlog.Log
import okio.BufferedSource
import okio.buffer
import okio.sink
import okio.source
import java.io.File
import java.io.IOException
import kotlin.concurrent.withLock

/**
 * 缓存迁移处理
 */
class CacheMigrator {

    /**
     * 迁移源目录中符合过滤条件的文件
     * 将源目录下的文件复制到目标目录
     *
     * @param context 上下文
     * @param target 目标目录，如果为null或不是目录，则使用 externalCacheDir 下的默认目录
     * @return 迁移的文件数量；目标目录不可用或没有可迁移的文件时返回-1
     */
    fun migrateFiles(context: Context, target: File?): Int {
        val filesDir = context.filesDir
        val sourceDir = File(filesDir, EncodedStringDecoder.decode(byteArrayOf(), 174))
        
        // 确定目标目录
        val targetDir = if (target != null && target.isDirectory) {
            target
        } else {
            File(context.externalCacheDir, ByteStringDecoder.decode(byteArrayOf(), 214))
               .let { File(it, EncodedStringDecoder.decode(byteArrayOf(), 10)) }
        }
        
        // 确保目标目录存在
        if (!targetDir.exists()) {
            targetDir.mkdirs()
        }
        
        if (!targetDir.exists() || !targetDir.isDirectory) {
            println(EncodedStringDecoder.decode(byteArrayOf(), 67))
            return -1
        }
        
        // 获取源目录中符合过滤条件的文件
        Log.appenderFlushSync(true)
        val files = sourceDir.listFiles(CacheFileFilter)
        if (files == null || files.isEmpty()) {
            return -1
        }

        var migratedCount = 0
        // 迁移期间持有写锁并关闭日志输出，完成后恢复
        Logger.lock.writeLock().withLock {
            Log.appenderClose()
            try {
                // 迁移文件（只复制目标目录中不存在的文件或源文件修改时间较新的文件）
                for (sourceFile in files) {
                    val targetFile = File(targetDir, sourceFile.name)
                    
                    // 如果目标文件不存在，或者源文件时间晚于目标文件时间，则复制
                    if (!targetFile.exists() || sourceFile.lastModified() > targetFile.lastModified()) {
                        try {
                            // 复制文件到目标目录
                            copyFile(sourceFile, targetFile)
                            migratedCount++
                        } catch (e: IOException) {
                            // 复制失败，跳过该文件
                            e.printStackTrace()
                        }
                    }
                }
            } finally {
                Logger.reopenAppender()
            }
        }
        
        return migratedCount
    }
    
    /**
     * 复制文件
     */
    @Throws(IOException::class)
    fun copyFile(source: File, destination: File) {
        var bufferedSource: BufferedSource? = null
        var destBufferedSink: okio.BufferedSink? = null
        try {
            bufferedSource = source.source().buffer()
            destBufferedSink = destination.sink().buffer()
            destBufferedSink.writeAll(bufferedSource)
            destBufferedSink.flush()
        } finally {
            bufferedSource?.close()
            destBufferedSink?.close()
        }
    }
}
