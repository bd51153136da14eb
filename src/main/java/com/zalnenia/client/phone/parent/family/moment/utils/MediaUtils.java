/*
 * Media helpers that read the size and orientation of images and videos and extract video
 * thumbnails. Local files are read with BitmapFactory, ExifInterface and MediaMetadataRetriever;
 * the retriever is released in finally, and an IOException from release is rethrown unchecked.
 * loadImageOrientation instead loads through Glide and keeps its answer in the static portrait
 * field, which all calls share.
 */
package com.zalnenia.client.phone.parent.family.moment.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MediaUtils {

    /**
     * Holds the answer from the last Glide load in loadImageOrientation to finish. It is false
     * until one completes and is reset to false by a failed load.
     */
    static boolean portrait = false;

    /**
     * Grabs the sync frame nearest timeUs, given in microseconds, writes it as a JPEG at quality
     * 90 to a new temp file in the app cache and returns that file. A missing frame, or any
     * exception while reading or writing, returns null.
     */
    public static File getVideoThumbnailFile(Context context, String videoPath, long timeUs) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            Bitmap bitmap = retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            if (bitmap != null) {
                File imageFile = File.createTempFile("video_thumb_", ".jpg", context.getCacheDir());
                FileOutputStream fos = new FileOutputStream(imageFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                fos.flush();
                fos.close();
                return imageFile;
            }
        } catch (Exception e) {
            Log.e("VideoThumbnailUtil", "Failed to create thumbnail file", e);
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return null;
    }

    /**
     * The listener sets portrait when the load ends, and the method returns the field's value once
     * preload() returns. A load that has not finished yet therefore leaves this call with the
     * value from an earlier one. A null context or an empty URL returns the current value without
     * making a request.
     */
    public static boolean loadImageOrientation(Context context, String imageUrl) {
        if (context == null || imageUrl == null || imageUrl.isEmpty()) {
            return portrait;
        }
        try {
            Glide.with(context)
                    .asBitmap()
                    .load(imageUrl)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            portrait = false;
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            int originalWidth = resource.getWidth();
                            int originalHeight = resource.getHeight();
                            portrait = originalHeight > originalWidth;
                            return false;
                        }
                    })
                    .preload();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return portrait;
    }

    /**
     * Reads only the stored size, not the pixels, then swaps width and height when EXIF marks a 90
     * or 270 degree rotation. A 4000x3000 file tagged 90 therefore counts as portrait. Square
     * images count as portrait, and an EXIF read error keeps the stored size.
     */
    public static boolean isPortraitImage(String imageUrl) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageUrl, options);

        int imageWidth = options.outWidth;
        int imageHeight = options.outHeight;

        try {
            ExifInterface exif = new ExifInterface(imageUrl);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                int temp = imageWidth;
                imageWidth = imageHeight;
                imageHeight = temp;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return imageHeight >= imageWidth;
    }

    /**
     * Checks the extension at the very end without regard to case, so "CLIP.MP4" matches and
     * "clip.mp4?x=1" does not. url must not be null.
     */
    public static boolean isVideoFile(String url) {
        String str = url.toLowerCase();
        return str.endsWith(".mp4") || str.endsWith(".avi") || str.endsWith(".mov")
                || str.endsWith(".3gp") || str.endsWith(".mkv");
    }

    /**
     * Compares the stored video width and height, and swaps the test when the rotation tag is 90
     * or 270, so 1920x1080 with rotation 90 is portrait. Square videos, missing size tags and any
     * read or parse failure give false.
     */
    public static boolean isPortraitVideo(String videoUrl) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoUrl);
            String widthStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String heightStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);

            if (widthStr != null && heightStr != null) {
                int width = Integer.parseInt(widthStr);
                int height = Integer.parseInt(heightStr);
                int rot = rotation != null ? Integer.parseInt(rotation) : 0;

                if (rot == 90 || rot == 270) {
                    return width > height;
                } else {
                    return height > width;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return false;
    }
}
