package com.zalnenia.client.phone.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;

import androidx.palette.graphics.Palette;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayOutputStream;

/**
 * 图片工具：解码、圆角、取色、截图、保存到相册
 */
public class ImageUtils {

    /** 解码后图片最长边的上限 */
    private static final int MAX_DECODE_SIZE = 1080;

    // ====== 解码 ======

    /** Base64 字符串（可带 data:image/...;base64, 前缀）转字节 */
    public static byte[] decodeBase64(String base64) {
        if (base64 == null) {
            return null;
        }
        int comma = base64.indexOf(',');
        if (base64.startsWith("data:") && comma >= 0) {
            base64 = base64.substring(comma + 1);
        }
        return Base64.decode(base64, Base64.DEFAULT);
    }

    public static Bitmap decodeBase64Image(String base64) {
        byte[] bytes = decodeBase64(base64);
        return bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /** 按最长边不超过 MAX_DECODE_SIZE 缩小解码 */
    public static Bitmap decodeBytesScaled(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        options.inSampleSize = sampleSize(options, MAX_DECODE_SIZE, MAX_DECODE_SIZE);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }

    /** 按目标宽高缩小解码文件 */
    public static Bitmap decodeFileScaled(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = sampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    public static Bitmap decodeResource(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    private static int sampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int sample = 1;
        if (reqWidth <= 0 || reqHeight <= 0) {
            return sample;
        }
        while (options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) {
            sample *= 2;
        }
        return sample;
    }

    // ====== 处理 ======

    /** 圆角图片，radius 为像素 */
    public static Bitmap roundCorners(Bitmap source, float radius) {
        if (source == null) {
            return null;
        }
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        return output;
    }

    /** 图片主色，取不到时为白色 */
    public static int dominantColor(Bitmap bitmap) {
        if (bitmap == null) {
            return Color.WHITE;
        }
        return Palette.from(bitmap).generate().getDominantColor(Color.WHITE);
    }

    /** 异步生成调色板 */
    public static void extractPalette(Bitmap bitmap, Palette.PaletteAsyncListener listener) {
        Palette.from(bitmap).generate(listener);
    }

    /** Bitmap 压缩为 JPEG 字节 */
    public static byte[] compressToBytes(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
    }

    // ====== 截图 ======

    /** 按给定宽高测量、布局 view 并画成 Bitmap */
    public static Bitmap viewToBitmap(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap captureView(View view, int width, int height) {
        return viewToBitmap(view, width, height);
    }

    public static Bitmap captureBitmap(View view, int width, int height) {
        return viewToBitmap(view, width, height);
    }

    public static Bitmap createBitmapFromView(View view, int width, int height) {
        return viewToBitmap(view, width, height);
    }

    // ====== 二维码 ======

    /** 生成二维码，logo 不为空时画在中间；内容为空或生成失败返回 null */
    public static Bitmap createQrBitmap(String content, int width, int height, Bitmap logo) {
        if (content == null || content.isEmpty()) {
            return null;
        }
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height);
        } catch (WriterException e) {
            return null;
        }
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        if (logo != null) {
            Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(result);
            RectF dst = new RectF(width * 2f / 5, height * 2f / 5, width * 3f / 5, height * 3f / 5);
            canvas.drawBitmap(logo, null, dst, null);
            return result;
        }
        return bitmap;
    }

    // ====== 保存到相册 ======

    /** 保存到系统相册，返回图片 uri，失败为 null；recycle 为 true 时保存后回收 bitmap */
    public static String saveBitmap(Bitmap bitmap, Context context, String name, boolean recycle) {
        if (bitmap == null || context == null) {
            return null;
        }
        String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, name, "");
        if (recycle && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return uri;
    }

    public static String saveBitmap(Bitmap bitmap, Context context, boolean recycle) {
        return saveBitmap(bitmap, context, System.currentTimeMillis() + "-photo", recycle);
    }

    public static String saveImageToAlbum(Bitmap bitmap, Context context, boolean recycle) {
        return saveBitmap(bitmap, context, recycle);
    }

    public static String saveBitmapToAlbum(Context context, Bitmap bitmap) {
        return saveBitmap(bitmap, context, false);
    }
}
