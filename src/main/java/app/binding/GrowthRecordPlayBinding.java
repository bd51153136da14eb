/*
 * Inflates a growth-record playback screen and binds its player view, back and share buttons, and
 * top bar views. bind checks each required id in order and throws for the first missing one. The
 * root ConstraintLayout is exposed twice: through getRoot and through the container field, which
 * holds the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.tree.GrowthRecordVideoPlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GrowthRecordPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final GrowthRecordVideoPlayerView playerView;

  /**
   * Same object as rootView: bind takes it from the root itself, not from an id lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView topName;

  /**
   * Only bind calls this, passing the same root for both the rootView and container parameters.
   */
  private GrowthRecordPlayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull GrowthRecordVideoPlayerView playerView, @NonNull ConstraintLayout container,
      @NonNull ImageView shareBtn, @NonNull ConstraintLayout topLayout,
      @NonNull TextView topName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.playerView = playerView;
    this.container = container;
    this.shareBtn = shareBtn;
    this.topLayout = topLayout;
    this.topName = topName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrowthRecordPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowthRecordPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.module_activity_growth_record_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowthRecordPlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.playerView;
      GrowthRecordVideoPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // This cast happens inside the block before the remaining lookups. A root that is not a
      // ConstraintLayout therefore throws ClassCastException before shareBtn, topLayout and
      // topName are checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.shareBtn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.topName;
      TextView topName = ViewBindings.findChildViewById(rootView, id);
      if (topName == null) {
        break missingId;
      }

      // The root is cast again for the constructor; both casts refer to the same view.
      return new GrowthRecordPlayBinding((ConstraintLayout) rootView, btnBack, playerView, container,
          shareBtn, topLayout, topName);
    }
    // Only the first missing id in lookup order is reported, by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
