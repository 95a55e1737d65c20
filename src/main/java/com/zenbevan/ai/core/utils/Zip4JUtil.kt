/*
 * Wraps Zip4j to extract an archive into a directory and to build a DEFLATE archive at the fastest
 * level from a mix of files and folders. The path-string overload of zipFiles maps its inputs to
 * File objects and delegates to the File overload. Each ZipFile is closed by use once its work is
 * done.
 */
package com.zenbevan.ai.core.utils

import java.io.File
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.exception.ZipException
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.CompressionLevel
import net.lingala.zip4j.model.enums.CompressionMethod

class Zip4JUtil {
    companion object {
        @Throws(ZipException::class)
        fun unzipFile(zipFile: File, destDir: File): List<File> {
            // After extraction the result lists only destDir's top-level entries, not nested
            // files, and also includes anything already there; it is empty if destDir cannot be
            // listed.
            ZipFile(zipFile).use { zip ->
                // 解压整个ZIP文件
                zip.extractAll(destDir.path)
            }
            // 获取解压目录下的文件列表
            return (destDir.listFiles()?.toList() ?: emptyList()).toList()
        }

        /**
         * 压缩文件列表到指定的压缩文件
         * @param files 要压缩的文件和文件夹路径列表
         * @param destFile 压缩后的ZIP文件路径
         */
        @Throws(ZipException::class)
        fun zipFiles(files: List<String>, destFile: String) {
           return zipFiles(files.map { File(it) }, File(destFile))
        }
        /**
         * 压缩文件列表到指定的压缩文件
         * @param files 要压缩的文件和文件夹列表
         * @param destFile 压缩后的ZIP文件
         */
        @Throws(ZipException::class)
        fun zipFiles(files: List<File>, destFile: File) {
            // DEFLATE at the FASTEST level favors speed over archive size.
            val zipParameters = ZipParameters().apply {
                compressionMethod = CompressionMethod.DEFLATE
                compressionLevel = CompressionLevel.FASTEST
            }
            // Opening a destFile that already exists as a zip adds to that archive rather than
            // replacing it.
            ZipFile(destFile).use { zip ->
                // 添加每个文件或文件夹到ZIP压缩包
                files.forEach { source ->
                    when {
                        // Anything that is not a regular file, including a path that does not
                        // exist, is handed to addFolder.
                        source.isFile -> zip.addFile(source, zipParameters)
                        else -> zip.addFolder(source, zipParameters)
                    }
                }
            }
        }
    }
}
