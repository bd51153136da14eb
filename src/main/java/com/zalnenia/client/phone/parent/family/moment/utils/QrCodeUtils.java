package com.zalnenia.client.phone.parent.family.moment.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 二维码生成工具
 */
public class QrCodeUtils {

    /**
     * 子线程生成二维码，主线程回调
     *
     * @param content 二维码内容
     * @param size    图片边长(px)
     * @param margin  四周白边(px)
     */
    public static Observable<Bitmap> createQrCode(String content, int size, int margin) {
        return Observable.fromCallable(() -> {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.MARGIN, 0);
            int codeSize = size - margin * 2;
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, codeSize, codeSize, hints);
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    int cx = x - margin;
                    int cy = y - margin;
                    boolean black = cx >= 0 && cy >= 0 && cx < codeSize && cy < codeSize && matrix.get(cx, cy);
                    pixels[y * size + x] = black ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
