/*
 * Compresses media into smaller files and reports progress and results through CompressCallback.
 * compressVideo reads width, height, rotation and duration from the source and folds 90 and 270
 * degree rotation into swapped dimensions. It then scales down toward the 720 by 1280 target,
 * rounds both sides up to multiples of 16 and picks a bitrate from the duration. Mp4Composer does
 * the work and writes to a timestamped file in the cache directory. compressImage passes one file
 * to Luban with a size threshold. Failures in reading or compressing reach onFailure as a message.
 */
package com.zalnenia.client.phone.parent.family.moment.utils;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import com.daasuu.mp4compose.Rotation;
import com.daasuu.mp4compose.composer.Mp4Composer;

import java.io.File;
import java.util.Objects;

import top.zibin.luban.Luban;

public class VideoCompressor {
    public static void compressVideo(Context context, String inputPath, CompressCallback callback) {
        String outputName = "compressed_" + System.currentTimeMillis() + ".mp4";
        String outputPath = new File(context.getCacheDir(), outputName).getAbsolutePath();

        int targetWidth = 720;
        int targetHeight = 1280; // 尺寸结果将自动对齐到mod16边长

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // --- 预分析原视频信息 ---
            retriever.setDataSource(inputPath);
            // Missing metadata makes requireNonNull throw, and a non-numeric value makes parsing
            // throw. Both end in the catch below as a read failure.
            int width = Integer.parseInt(Objects.requireNonNull(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)));
            int height = Integer.parseInt(Objects.requireNonNull(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)));
            int rotation = Integer.parseInt(Objects.requireNonNull(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)));
            long duration = Long.parseLong(Objects.requireNonNull(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));
            Log.d("MediaCompressionHelper", "原始: width=" + width + " height=" + height + " rotation=" + rotation);

            // 交换width/height时注意旋转
            if (rotation == 90 || rotation == 270) {
                // Rotation 180 is kept and passed on to Mp4Composer. Only quarter turns are folded
                // into the size.
                int tmp = width;
                width = height;
                height = tmp;
                rotation = 0; // 经过输出尺寸计算后，不需要再旋转了,因为待会传入的是长宽互换的
            }
            // 按比例计算宽高 cover策略（先适配固定值，再mod16）
            if (width > targetWidth || height > targetHeight) {
                float ratio = (float) width / (float) height;
                int calcWidth, calcHeight;
                if (ratio >= 1.0f) { // 横屏
                    calcWidth = targetWidth;
                    calcHeight = Math.round(targetWidth / ratio);
                } else { // 竖屏
                    calcHeight = targetHeight;
                    calcWidth = Math.round(calcHeight * ratio);
                    // A portrait frame wider than 720 at height 1280 is refitted to width 720
                    // instead.
                    if (calcWidth > targetWidth) {
                        calcWidth = targetWidth;
                        calcHeight = Math.round(targetWidth / ratio);
                    }
                }
                width = calcWidth;
                height = calcHeight;
            }

            // 对齐为mod16的倍数，向上取整
            width = (width + 15) / 16 * 16;
            height = (height + 15) / 16 * 16;
            // Rounding up, then a floor of 16, keeps each side a non-zero multiple of 16. 405
            // becomes 416, so 1920x1080 ends as 720x416.
            width = Math.max(16, width);
            height = Math.max(16, height);

            // 码率 = 目标总容量(200MB) * 8 / duration(秒)，限制在500k~8M之间
            int recommendedBitrate = Math.min(8_000_000, Math.max(500_000, (int)(200L * 1024 * 1024 * 8 / Math.max(1, duration / 1000))));
            Log.d("MediaCompressionHelper", "压缩参数: " + width + "x" + height + " bitrate=" + recommendedBitrate);

            // Results come only through the listener. The retriever is released in finally once
            // start() returns, since it was needed only for the metadata.
            new Mp4Composer(inputPath, outputPath)
                    .rotation(Rotation.fromInt(rotation))
                    .size(width, height)
                    .videoBitrate(recommendedBitrate)
                    .listener(new Mp4Composer.Listener() {
                        @Override
                        public void onProgress(double progress) {
                            // Scaled by 100 and truncated, so 0.456 reports 45.
                            int p = (int) (progress * 100);
                            Log.d("MediaCompressionHelper", "压缩进度: " + p + "%");
                            callback.onProgress(p);
                        }
                        @Override
                        public void onFailed(Exception exception) {
                            callback.onFailure("压缩失败: " + exception.getMessage());
                        }
                        @Override
                        public void onCanceled() {
                            // A cancel is reported as a failure, so callers see only success or
                            // failure at the end.
                            callback.onFailure("用户取消压缩");
                        }
                        @Override
                        public void onCompleted() {
                            callback.onProgress(100);
                            callback.onSuccess(new File(outputPath));
                        }
                    })
                    .start();
        } catch (Exception e) {
            callback.onFailure("视频读取失败: " + e.getMessage());
        } finally {
            // release runs on every path, and any exception it throws is ignored so it cannot
            // replace the callback already sent.
            try {retriever.release();}catch (Exception e){}
        }
    }
    /**
     * Unlike compressVideo, this is an instance method and uses that instance's startCount.
     * maxSize goes to Luban as its ignoreBy size threshold.
     */
    public void compressImage(Context context,File file,int maxSize,CompressCallback callback){
        Luban.with(context)
                .load(file)
                .ignoreBy(maxSize)
                .setCompressListener(
                        new top.zibin.luban.OnCompressListener() {
                            @Override
                            public void onStart() {
                                // Each start sends the next value of startCount, 1, 2, 3 and so on
                                // per instance, as the progress value rather than a percentage.
                                callback.onProgress(startCount++);
                            }
                            @Override
                            public void onError(int index, Throwable e) {
                                callback.onFailure("压缩失败");
                            }
                            @Override
                            public void onSuccess(int index, File file) {
                                callback.onSuccess(file);
                            }
                        }
                ).launch();
    }
    private int startCount = 1;
    public interface CompressCallback {
        void onSuccess(File compressedFile);
        void onFailure(String message);
        /**
         * Optional, so callers that need only the final result can leave it out.
         */
        default void onProgress(int value) {}  // 默认实现
    }
}
