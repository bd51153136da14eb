/*
 * Decides whether an image file on disk is landscape or square. decodeSize reads only the stored
 * pixel bounds, falling back to the EXIF width and length tags when the bitmap decoder reports
 * none. readRotation turns the EXIF orientation tag into degrees. isLandscape and isSquare swap
 * width and height for 90 and 270 degrees, so they judge the picture as it is displayed, while
 * isLandscapeUnrotated compares the stored dimensions as they are. Every public check returns
 * false when no size can be found.
 */
package com.zalnenia.client.phone.parent.strategy.publish.utils;

import android.graphics.BitmapFactory;
import android.util.Log;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;

/**
 * 图片宽高、方向计算
 */
public class ImageOrientationUtil {
    private static final String TAG = "ImageOrientationUtil";

    /**
     * Holds the pixel dimensions found by decodeSize; both are positive whenever an instance is
     * returned.
     */
    private static class ImageSize {
        int width;
        int height;

        ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /**
     * Only the three pure rotation orientations map to degrees. Mirrored or transposed values, a
     * missing tag (read as ORIENTATION_NORMAL) and an unreadable file all yield 0.
     */
    private static int readRotation(String path) {
        int rotation = 0;

        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
            );

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
                default:
                    rotation = 0;
                    break;
            }
        } catch (IOException e) {
            Log.e(TAG, "获取图片旋转角度失败", e);
        }

        return rotation;
    }

    private static ImageSize decodeSize(String path) {
        if (path == null || path.isEmpty()) {
            return null;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile fills outWidth and outHeight without allocating
        // pixels; they stay non-positive when the file cannot be decoded.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        int width = options.outWidth;
        int height = options.outHeight;

        // The EXIF dimension tags default to 0 when absent, so the check below still rejects a
        // file that has neither bounds nor tags.
        if (width <= 0 || height <= 0) {
            try {
                ExifInterface exif = new ExifInterface(path);
                width = exif.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0);
                height = exif.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 0);
            } catch (IOException e) {
                Log.e(TAG, "获取Exif信息失败", e);
                return null;
            }
        }

        if (width <= 0 || height <= 0) {
            return null;
        }

        return new ImageSize(width, height);
    }

    public static boolean isLandscape(String path) {
        ImageSize size = decodeSize(path);
        if (size == null) {
            Log.e(TAG, "获取图片尺寸失败");
            return false;
        }

        int rotation = readRotation(path);
        int width = size.width;
        int height = size.height;

        // Example: a file stored as 4000x3000 with orientation ROTATE_90 displays as 3000x4000, so
        // this returns false.
        if (rotation == 90 || rotation == 270) {
            int temp = width;
            width = height;
            height = temp;
        }

        return width > height;
    }

    public static boolean isLandscapeUnrotated(String path) {
        ImageSize size = decodeSize(path);
        if (size == null) {
            Log.e(TAG, "获取图片尺寸失败");
            return false;
        }

        int rotation = readRotation(path);
        int width = size.width;
        int height = size.height;

        return width > height;
    }

    public static boolean isSquare(String path) {
        ImageSize size = decodeSize(path);
        if (size == null) {
            Log.e(TAG, "获取图片尺寸失败");
            return false;
        }

        int rotation = readRotation(path);
        int width = size.width;
        int height = size.height;

        if (rotation == 90 || rotation == 270) {
            int temp = width;
            width = height;
            height = temp;
        }

        return width == height;
    }
}
