/*
 * Converts camera frames between YUV layouts and RGBA in plain Java loops. convertToNV21 packs
 * separate Y, U and V planes into one NV21 buffer. NV21toRGBA and YUV420toRGBA turn each pixel
 * into four RGBA bytes through the shared putRgba step. Every write uses an absolute index, so
 * callers can read the output from position 0 without rewinding. Chroma is sampled once per 2x2
 * pixel block, and chroma indices past the end of an array are pinned to its last byte.
 */
package com.zenbevan.ai.core.utils;

import java.nio.ByteBuffer;

/**
 * YUV格式转换（Java实现）：YUV_420_888平面 -> NV21 / RGBA_8888，NV21 -> RGBA_8888。
 * 结果按绝对位置写入out，不移动out的position。
 */
public final class YUVUtil {
    private YUVUtil() {
    }

    /**
     * 只给出Y平面行跨度时，U/V平面的像素跨度由其数据长度推断（交错排列为2，平面排列为1）
     */
    public static void convertToNV21(ByteBuffer out, byte[] y, byte[] u, byte[] v,
                                     int yRowStride, int width, int height) {
        // A chroma plane longer than a quarter of the frame is taken as interleaved. For 640x480
        // the threshold is 76800 bytes, so a 153599-byte U plane gives stride 2 and a 76800-byte
        // one gives stride 1.
        int chromaPixelStride = u.length > (width / 2) * (height / 2) ? 2 : 1;
        // Interleaved chroma rows are as wide in bytes as Y rows, and planar ones are half as
        // wide, so yRowStride 640 gives 640 or 320.
        int chromaRowStride = chromaPixelStride == 2 ? yRowStride : yRowStride / 2;
        int pos = 0;
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                out.put(pos++, y[row * yRowStride + col]);
            }
        }
        for (int row = 0; row < height / 2; row++) {
            for (int col = 0; col < width / 2; col++) {
                int index = row * chromaRowStride + col * chromaPixelStride;
                out.put(pos++, v[Math.min(index, v.length - 1)]);
                out.put(pos++, u[Math.min(index, u.length - 1)]);
            }
        }
    }

    public static void NV21toRGBA(byte[] nv21, ByteBuffer out, int width, int height) {
        int frameSize = width * height;
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                // For width 4 at row 3, col 3 the index is 16 + 1*4 + 2 = 22, so V is read at 22
                // and U at 23; both pixels of a column pair share it.
                int uvIndex = frameSize + (row >> 1) * width + (col & ~1);
                putRgba(out, (row * width + col) * 4, nv21[row * width + col] & 0xff,
                        nv21[uvIndex + 1] & 0xff, nv21[uvIndex] & 0xff);
            }
        }
    }

    public static void YUV420toRGBA(ByteBuffer out, byte[] y, byte[] u, byte[] v,
                                    int yRowStride, int uRowStride, int vRowStride,
                                    int uvPixelStride, int width, int height) {
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int uIndex = (row >> 1) * uRowStride + (col >> 1) * uvPixelStride;
                int vIndex = (row >> 1) * vRowStride + (col >> 1) * uvPixelStride;
                putRgba(out, (row * width + col) * 4, y[row * yRowStride + col] & 0xff,
                        u[Math.min(uIndex, u.length - 1)] & 0xff, v[Math.min(vIndex, v.length - 1)] & 0xff);
            }
        }
    }

    // BT.601 有限范围
    private static void putRgba(ByteBuffer out, int pos, int yValue, int uValue, int vValue) {
        // Y below 16 counts as black. Y 16 with U = V = 128 gives c = 0 and RGB 0,0,0, and the
        // >>10 removes the 1024 scale from each sum.
        int c = Math.max(yValue - 16, 0) * 1192;
        int d = uValue - 128;
        int e = vValue - 128;
        out.put(pos, (byte) clamp((c + 1634 * e) >> 10));
        out.put(pos + 1, (byte) clamp((c - 833 * e - 400 * d) >> 10));
        out.put(pos + 2, (byte) clamp((c + 2066 * d) >> 10));
        out.put(pos + 3, (byte) 0xff);
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : Math.min(value, 255);
    }
}
