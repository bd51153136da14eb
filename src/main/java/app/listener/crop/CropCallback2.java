/*
 * Image crop result callback: on success it gives the bitmap, the uCrop ExifInfo and the URIs, of
 * which only outputUri may be null; on failure it gives the exception.
 */
package app.listener.crop;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 裁剪的回调
 */
public interface CropCallback2 {
  void onCropComplete(
          @NonNull Bitmap bitmap, @NonNull com.yalantis.ucrop.model.ExifInfo cropOptionsBitmap, @NonNull Uri inputUri, @Nullable Uri outputUri);

  void onFailure(@NonNull Exception e);

}
