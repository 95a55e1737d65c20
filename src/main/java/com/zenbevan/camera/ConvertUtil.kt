/*
 * Moves camera frames and raw bytes between processes and converts camera images to packed pixel
 * formats. Two frame extensions copy width, height, format and data between the local CameraFrame
 * and the client bean type, and return null for null input. Byte payloads are written into a
 * MemoryFile, whose descriptor is fetched by reflection and duplicated into a
 * ParcelFileDescriptor. parseData reads such a descriptor back into bytes and closes it. The Image
 * extensions accept only YUV_420_888, copy its three planes into arrays, and hand them to YUVUtil
 * to produce NV21 or RGBA bytes.
 */
package com.zenbevan.camera

import android.graphics.ImageFormat
import android.media.Image
import android.os.MemoryFile
import android.os.ParcelFileDescriptor
import android.os.RemoteException
import com.blankj.utilcode.util.ReflectUtils
import com.zenbevan.ai.core.utils.YUVUtil
import java.io.ByteArrayOutputStream
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer

fun CameraFrame?.convertCameraFrame(): com.zenbevan.ai.lib.bean.CameraFrame? {
    if (this == null) return null

    val clientFrame = com.zenbevan.ai.lib.bean.CameraFrame()

    clientFrame.data = this.data
    clientFrame.width = width
    clientFrame.height = height
    clientFrame.format = format
    return clientFrame
}

fun com.zenbevan.ai.lib.bean.CameraFrame?.convertClientCameraFrame() : CameraFrame? {
    if(this == null) return null
    val cameraFrame = CameraFrame()
    cameraFrame.data = data
    cameraFrame.width = width
    cameraFrame.height = height
    cameraFrame.format = format
    return cameraFrame
}

@Throws(RemoteException::class, IOException::class)
fun sendData(originData: ByteArray, channel: IMemoryFileChannel?) {

    // 写入共享内存
    val memoryFile = MemoryFile("${System.currentTimeMillis()}${originData.size}send.data", originData.size)
    memoryFile.writeBytes(originData, 0, 0, originData.size)
    val pfd = getFileDescriptor(memoryFile)
    // use closes the duplicated descriptor once write returns or throws; with a null channel the
    // bytes are written to shared memory but nothing receives them.
    pfd.use { channel?.write(it) }
    memoryFile.close()
}

@Throws(IOException::class)
fun generateParcelFileDescriptor(data: ByteArray): ParcelFileDescriptor {
    val memoryFile = MemoryFile("${System.currentTimeMillis()}${data.size}sqn.data", data.size)
    memoryFile.writeBytes(data, 0, 0, data.size)
    val pfd = getFileDescriptor(memoryFile)
    // The returned descriptor is a duplicate, so it stays open after memoryFile is closed; the
    // caller owns it and must close it, as parseData does.
    memoryFile.close()
    return pfd
}


@Throws(IOException::class)
fun parseData(pfd: ParcelFileDescriptor?): ByteArray  {
    // A null descriptor yields an empty array, which looks the same as an empty payload.
    if (pfd == null) return byteArrayOf()
    val fileInputStream = FileInputStream(pfd.fileDescriptor)
    val buffer = ByteArray(1024)
    val byteArrayOutputStream = ByteArrayOutputStream()
    var read: Int
    // Reads 1024-byte chunks until end of stream; a 2500-byte payload takes reads of 1024, 1024
    // and 452 bytes, then -1.
    while (fileInputStream.read(buffer).also { read = it } != -1) {
        byteArrayOutputStream.write(buffer, 0, read)
    }
    val imageData = byteArrayOutputStream.toByteArray()
    // 关闭文件描述符 防止内存泄漏
    byteArrayOutputStream.close()
    fileInputStream.close()
    pfd.close()
    return imageData
}


/**
 * MemoryFile 获取文件描述符
 */
@Throws(IOException::class)
fun getFileDescriptor(memoryFile: MemoryFile): ParcelFileDescriptor {
    val m = ReflectUtils.reflect(memoryFile).method("getFileDescriptor")
    val originFD = m.get<Any>() as FileDescriptor
    // dup gives an independent descriptor, so closing the MemoryFile does not close the one
    // returned here.
    return ParcelFileDescriptor.dup(originFD)
}


/**
 * yuv_420_888 转 nv21
 */
fun Image.toNV21(): ByteArray {
    if (this.format != ImageFormat.YUV_420_888) {
        throw IllegalArgumentException("Only YUV_420_888 format is supported")
    }

    val width = this.width
    val height = this.height
    // NV21 stores a full Y plane plus interleaved V/U at quarter resolution: 1280x720 gives 921600
    // + 2 × 230400 = 1382400 bytes.
    val nv21Size = width * height + (width * height / 4) * 2
    val yPlane = this.planes[0]
    val uPlane = this.planes[1]
    val vPlane = this.planes[2]

    val yBuffer = yPlane.buffer
    val uBuffer = uPlane.buffer
    val vBuffer = vPlane.buffer

    // remaining() covers the plane from its current position to its limit, which can include row
    // padding; this is why the Y row stride is passed along.
    val yData = ByteArray(yBuffer.remaining())
    yBuffer.get(yData)
    val uData = ByteArray(uBuffer.remaining())
    uBuffer.get(uData)
    val vData = ByteArray(vBuffer.remaining())
    vBuffer.get(vData)

    val buffer = ByteBuffer.allocateDirect(nv21Size)
    YUVUtil.convertToNV21(buffer,yData,uData,vData, yPlane.rowStride,width,height)
    val out = ByteArray(buffer.remaining())
    buffer.get(out)
    return out
}
/**
 * yuv_420_888 转 rgba_8888
 */
fun Image.YUV420ToRgba8888() : ByteArray {
    val nv21Data = this.toNV21()
    // RGBA uses 4 bytes per pixel, so 1280x720 needs 3686400 bytes.
    val rgbaByteSize = this.width * this.height * 4
    val outBuffer = ByteBuffer.allocateDirect(rgbaByteSize)
    YUVUtil.NV21toRGBA(nv21Data,outBuffer,this.width,this.height)
    val out = ByteArray(rgbaByteSize)
    // Resetting the position to 0 makes get read from the start of the buffer, wherever the
    // conversion left it.
    outBuffer.position(0)
    outBuffer.get(out)
    return out
}
/**
 * yuv_420_888 转 rgba_8888
 */
fun Image.toRgba8888(): ByteArray {
    if (this.format != ImageFormat.YUV_420_888) {
        throw IllegalArgumentException("Only YUV_420_888 format is supported")
    }
    val rgbByteSize = this.width * this.height * 4
    val outBuffer = ByteBuffer.allocateDirect(rgbByteSize)

    val yByte: ByteArray
    val uByte: ByteArray
    val vByte: ByteArray
    // 读取每个平面的数据
    run {
        val buffer = planes[0].buffer
        val size = buffer.remaining()
        yByte = ByteArray(size)
        buffer[yByte]
    }
    run {
        val buffer = planes[1].buffer
        val size = buffer.remaining()
        uByte = ByteArray(size)
        buffer[uByte]
    }
    run {
        val buffer = planes[2].buffer
        val size = buffer.remaining()
        vByte = ByteArray(size)
        buffer[vByte]
    }

    // Unlike toNV21, this passes each plane's row stride and the chroma pixel stride, so padded or
    // interleaved chroma layouts reach the converter unchanged.
    YUVUtil.YUV420toRGBA(
            outBuffer,
            yByte,
            uByte,
            vByte,
            planes[0].rowStride,
            planes[1].rowStride,
            planes[2].rowStride,
            planes[1].pixelStride,
            width,
            height
    )
    val out = ByteArray(rgbByteSize)
    outBuffer.position(0)
    outBuffer.get(out)
    return out
}
