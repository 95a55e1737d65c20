/*
 * Turns text into QR code bitmaps with ZXing's QRCodeWriter, optionally with a logo in the middle,
 * and writes bitmaps out as JPEG files. Each generator encodes the text into a BitMatrix, maps
 * every set bit to opaque black and every clear bit to opaque white in a row-major int array, then
 * loads that array into an ARGB_8888 bitmap. The logo variants use error-correction level H so the
 * code can still be read with its centre covered. The two newer variants hand the plain code to
 * addLogoToQRCode, while the older overload writes logo pixels straight into the array and keeps
 * the logo half-width in a static field shared by every caller. Saving goes either to a folder on
 * external storage, followed by a media-scanner broadcast, or to an images folder under the app's
 * private files directory.
 */
package com.evvodor.djsLs.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

/**
 * @Description: 创建二维码
 */
public class QRCodeUtil {


    /**
     * Packed ARGB colours with alpha FF, so both module colours are fully opaque.
     */
    private static final int WHITE = 0XFFFFFFFF;

    private static final int BLACK = 0XFF000000;

    /**
     * Created lazily by getInstance and then reused for every later call.
     */
    private static QRCodeUtil INSTANCE = null;

    /**
     * Half the edge length, in pixels, of the logo square in createQRCodeWithLogo(String, int,
     * Bitmap). That method overwrites it with size / 10 on every call, and the new value stays for
     * all later callers.
     */
    private static int IMAGE_HALFWIDTH = 50;//宽度值，影响中间图片大小

    /**
     * Checks for null both before and after taking the class lock, so callers that arrive together
     * while INSTANCE is still null do not each build an instance. Later calls return without
     * locking.
     */
    public static QRCodeUtil getInstance() {
        if (INSTANCE == null) {
            synchronized (QRCodeUtil.class) {
                if (INSTANCE == null) {
                    INSTANCE = new QRCodeUtil();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private QRCodeUtil() {

    }

    /***
     * @Description: 创建二维码
     * @param str_code 二维码上的值
     * @param IMAGE_SIZE 二维码的大小;宽高必须相同
     * @return
     */
    public Bitmap encodeTransactionString(String str_code, int IMAGE_SIZE) {

        // An empty string returns null without encoding. A null str_code throws
        // NullPointerException on this call.
        if (!str_code.isEmpty()) {
            try {
                Hashtable<EncodeHintType, String> hashtable = new Hashtable<EncodeHintType, String>();

                // The UTF-8 character-set hint makes non-ASCII text encode as UTF-8 bytes.
                hashtable.put(EncodeHintType.CHARACTER_SET, "UTF-8");

                QRCodeWriter writer = new QRCodeWriter();
                BitMatrix bitMatrix = writer.encode(str_code, BarcodeFormat.QR_CODE, IMAGE_SIZE, IMAGE_SIZE, hashtable);

                // One int per pixel in row-major order. For example, IMAGE_SIZE 200 gives 40000
                // entries.
                int[] pixels = new int[IMAGE_SIZE * IMAGE_SIZE];

                for (int i = 0; i < IMAGE_SIZE; i++) {

                    for (int j = 0; j < IMAGE_SIZE; j++) {

                        // BitMatrix.get takes (x, y), so j is the column and i the row. With
                        // IMAGE_SIZE 200, row 3 and column 5 land at index 3 * 200 + 5 = 605.
                        if (bitMatrix.get(j, i)) {

                            pixels[i * IMAGE_SIZE + j] = BLACK;

                        } else {

                            pixels[i * IMAGE_SIZE + j] = WHITE;

                        }
                    }
                }
                Bitmap bitmap = Bitmap.createBitmap(IMAGE_SIZE, IMAGE_SIZE,
                        Bitmap.Config.ARGB_8888);

                // The stride equals the width because the array has no padding between rows.
                bitmap.setPixels(pixels, 0, IMAGE_SIZE, 0, 0, IMAGE_SIZE, IMAGE_SIZE);
                return bitmap;

            } catch (WriterException e) {

                // An encoding failure is only logged, and the caller receives null.
                e.printStackTrace();

                return null;
            }
        } else {
            return null;
        }

    }

    /**
     * Paints the logo directly into the pixel array instead of drawing it over a finished bitmap.
     */
    public Bitmap createQRCodeWithLogo(String url, int size, Bitmap logoBitmap) {
        try {
            // A size of 500 gives a half-width of 50, so the logo becomes a 100 by 100 square,
            // about 4% of the image area.
            IMAGE_HALFWIDTH= size / 10;

            Hashtable<EncodeHintType, Object> hst = new Hashtable<>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Level H keeps enough redundancy for the modules hidden under the logo.
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H); //容错率方式

            QRCodeWriter qrCodeWriter = new QRCodeWriter();

            BitMatrix matrix = qrCodeWriter.encode(url, BarcodeFormat.QR_CODE,
                    size, size, hst);

            //获取原二维码图片的宽高值
            int width = matrix.getWidth();
            int height = matrix.getHeight();

            //确定最终生成二维码中心图片的位置

            int middleW = width/2;
            // The centre of the matrix, used as the middle of the logo box.
            int middleH= height/2;

            //缩放logo图片
            Matrix m = new Matrix();
            // Each axis is scaled on its own, so the aspect ratio is not kept. A 200 by 100 logo
            // with half-width 50 gets sx 0.5 and sy 1.0, which makes it 100 by 100.
            float sx = (float) 2 * IMAGE_HALFWIDTH / logoBitmap.getWidth();
            float sy = (float) 2 * IMAGE_HALFWIDTH / logoBitmap.getHeight();
            m.setScale(sx, sy);   //设置缩放信息
            //将logo图片按martix设置的信息缩放
            logoBitmap = Bitmap.createBitmap(logoBitmap, 0, 0, logoBitmap.getWidth(), logoBitmap.getHeight(), m, false);

            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // The bounds are strict inequalities. With size 500 the centre is 250, so x
                    // and y run from 201 to 299, and the logo is sampled at x - 200, which is 1 to
                    // 99. Its row 0 and column 0 are never drawn.
                    if (x > middleW - IMAGE_HALFWIDTH && x < middleW + IMAGE_HALFWIDTH && y > middleH - IMAGE_HALFWIDTH && y < middleH + IMAGE_HALFWIDTH) { //该位置用于存放图片信息
                        //记录图片每个像素信息，x,y要做位置转换
                        pixels[y * width + x] = logoBitmap.getPixel(x - middleW + IMAGE_HALFWIDTH, y - middleH + IMAGE_HALFWIDTH);
                    } else {
                        // Outside the logo box the pixel follows the QR module.
                        if (matrix.get(x, y)) {
                            pixels[y * size + x] = BLACK;
                        } else{
                            pixels[y * size + x] = WHITE;
                        }
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 创建带有logo图片的二维码
     * @param content 二维码内容
     * @param logoBitmap logo bitmap，可以为空
     * @param qrSize 最终二维码大小
     * @return 生成的二维码 bitmap
     */
    public Bitmap createQRCodeWithLogo(String content, Bitmap logoBitmap, int qrSize) throws WriterException {
        // 创建 QRCodeWriter 实例
        QRCodeWriter qrCodeWriter = new QRCodeWriter();
        // A HashMap is used because the hint values have different types.
        Map<EncodeHintType, Object> hint = new HashMap<>();
        hint.put(EncodeHintType.CHARACTER_SET, "UTF-8"); // 设置字符编码为 UTF-8
        hint.put(EncodeHintType.ERROR_CORRECTION, com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.H); // 设置纠错等级为 H
        // Sets a quiet zone one module wide instead of ZXing's default of four, so the code fills
        // more of the bitmap.
        hint.put(EncodeHintType.MARGIN, 1); // 设置生成的二维码的边距

        // 生成二维码的位矩阵
        BitMatrix bitMatrix = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, qrSize, qrSize, hint);

        // 将 BitMatrix 转换为 Bitmap
        int qrCodeWidth = bitMatrix.getWidth();
        // Uses the matrix's own dimensions, which can exceed qrSize when the data needs more
        // modules than fit.
        int qrCodeHeight = bitMatrix.getHeight();
        int[] pixels = new int[qrCodeWidth * qrCodeHeight];
        for (int y = 0; y < qrCodeHeight; y++) {
            // The row start is computed once per row and is shared by every column in that row.
            int offset = y * qrCodeWidth;
            for (int x = 0; x < qrCodeWidth; x++) {
                pixels[offset + x] = bitMatrix.get(x, y) ? BLACK : WHITE;
            }
        }
        Bitmap qrCodeBitmap = Bitmap.createBitmap(qrCodeWidth, qrCodeHeight, Bitmap.Config.ARGB_8888);
        qrCodeBitmap.setPixels(pixels, 0, qrCodeWidth, 0, 0, qrCodeWidth, qrCodeHeight);

        // 将 logo 添加到二维码中，logo 为空时原样返回
        return addLogoToQRCode(qrCodeBitmap, logoBitmap);
    }

    /**
     * 将 logo 添加到二维码中心
     * @param qrCodeBitmap 二维码 bitmap
     * @param logoBitmap logo bitmap
     * @return 添加了 logo 的二维码 bitmap
     */
    private Bitmap addLogoToQRCode(Bitmap qrCodeBitmap, Bitmap logoBitmap) {
        // A null logo returns the same bitmap object that was passed in, not a copy.
        if (logoBitmap == null) {
            LogUtil.f("logo空了");
            return qrCodeBitmap;
        }

        int qrCodeWidth = qrCodeBitmap.getWidth();
        int qrCodeHeight = qrCodeBitmap.getHeight();

        // 缩放 logo 大小
        int logoSize = Math.min(qrCodeWidth, qrCodeHeight) / 5; // 调整 logo 大小
        // The logo is stretched to a square. Filtering is off, so it is resized by
        // nearest-neighbour sampling.
        Bitmap scaledLogo = Bitmap.createScaledBitmap(logoBitmap, logoSize, logoSize, false);

        // 计算 logo 在二维码中心的位置
        Bitmap resultBitmap = qrCodeBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(resultBitmap);
        int logoX = (qrCodeWidth - scaledLogo.getWidth()) / 2;
        int logoY = (qrCodeHeight - scaledLogo.getHeight()) / 2;
        // With a null Paint the logo is drawn with default settings, so its transparent parts let
        // the modules show through.
        canvas.drawBitmap(scaledLogo, logoX, logoY, null);

        return resultBitmap;
    }

    /**
     * Crops a matrix to the smallest rectangle that holds all its set bits.
     */
    public BitMatrix deleteWhite(BitMatrix matrix) {

        // The array holds left, top, width and height. ZXing returns null when no bit is set, so
        // the matrix must contain at least one black module.
        int[] rec = matrix.getEnclosingRectangle();

        int resWidth = rec[2];

        int resHeight = rec[3];

        BitMatrix resMatrix = new BitMatrix(resWidth, resHeight);

        resMatrix.clear();

        for (int i = 0; i < resWidth; i++) {

            for (int j = 0; j < resHeight; j++) {

                // Each output cell reads the source shifted by the rectangle's corner. For {10,
                // 10, 180, 180}, output (0, 0) reads source (10, 10).
                if (matrix.get(i + rec[0], j + rec[1]))

                    resMatrix.set(i, j);
            }
        }

        return resMatrix;
    }

    /**
     * 保存到图库
     *
     * @param nowName 图片名称 不带后缀
     * @param writeBtp bitmap图片对象
     * @param activity 上下文
     */
    public boolean saveImageToGallery(final String nowName, Bitmap writeBtp, Context activity) {
        boolean saved;
        // The folder sits directly under the external storage root.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + "vip_imgage";
        File appDir = new File(path);
        if (!appDir.exists()) {
            // mkdir creates only this last level, and its result is not checked.
            appDir.mkdir();
        }
        // An existing file with the same name is overwritten.
        File file = new File(appDir, nowName + ".jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // saved takes the result of compress, which is false when the bitmap could not be
            // encoded.
            saved = writeBtp.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
            fos.close();

            // 通知媒体库扫描新保存的图片
            Uri uri = Uri.fromFile(file);
            // The media scanner is asked to index the file whenever writing gets this far without
            // an IOException, even if compress returned false.
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        } catch (IOException e) {
            // An IOException reports failure. Other exceptions propagate to the caller.
            saved = false;
            e.printStackTrace();
        } finally {
            // Closes the stream if it was opened, which covers compress or flush throwing before
            // the close in the try block.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
        return saved;
    }

    /**
     * Returns nothing. When the folder cannot be made the write is skipped, and I/O errors are
     * only printed.
     */
    public void saveBitmap(String nowName, Bitmap writeBtp, Context context) {
        String path = context.getFilesDir()+"/images/";
        if(fileIsExist(path)){
            File file = new File(path, nowName + ".jpg");
            try {
                FileOutputStream fos = new FileOutputStream(file);
                writeBtp.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                fos.flush();
                fos.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }


    /**
     * Returns true when the path already exists, whether as a file or a folder, or when all
     * missing folders were created.
     */
    public boolean fileIsExist(String path) {
        File file = new File(path);
        if(file.exists()) return true;
        return file.mkdirs();
    }

    /**
     * Builds a plain code with a one-module margin, then overlays a logo decoded from the resource
     * id logoId through addLogoToQRCode.
     */
    public Bitmap createQRCodeWithMipmapLogo(String url, int logoId, int size, Context context) {
        try {
            Hashtable<EncodeHintType, Object> hst = new Hashtable<>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H); //容错率方式
            hst.put(EncodeHintType.MARGIN, 1);

            QRCodeWriter qrCodeWriter = new QRCodeWriter();

            BitMatrix matrix = qrCodeWriter.encode(url, BarcodeFormat.QR_CODE,
                    size, size, hst);

            //获取原二维码图片的宽高值
            int width = matrix.getWidth();
            int height = matrix.getHeight();

            int[] pixels = new int[width * height];

            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = BLACK;
                    } else {
                        pixels[y * width + x] = WHITE;
                    }
                }
            }
            Bitmap bit = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bit.setPixels(pixels, 0, width, 0, 0, width, height);

            //加载logo图片
            Bitmap logoBitmap = null;
            try{
                // decodeResource returns null when the resource cannot be decoded as an image.
                logoBitmap = BitmapFactory.decodeResource(context.getResources(), logoId);
            }catch (Exception e){
                try{
                    logoBitmap = BitmapFactory.decodeResource(context.getResources(), logoId);
                }catch (Exception e2){
                    e2.printStackTrace();
                }
            }

            // Without a logo the plain code is returned.
            if(logoBitmap != null) bit = addLogoToQRCode(bit, logoBitmap);

            return bit;
        } catch (WriterException e) {
            // A WriterException leads to the null return below.
            e.printStackTrace();
        }
        return null;
    }


}
