/*
 * Binds module_activity_scan_result, a RelativeLayout screen. It holds a back button, cover and
 * bottom images as ImageLoadView, episode name and description texts, a start button and two
 * LinearLayout containers. Both inflate paths end in bind. bind checks each id in a fixed order,
 * reuses the root view for the public root field, and throws a NullPointerException naming the
 * first id it does not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ScanResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * Typed as the app's ImageLoadView so callers need no cast; coverImg uses the same type.
   */
  @NonNull
  public final ImageLoadView bottomImg;

  @NonNull
  public final LinearLayout centerView;

  @NonNull
  public final ImageLoadView coverImg;

  @NonNull
  public final TextView episodeDesc;

  @NonNull
  public final TextView episodeName;

  @NonNull
  public final LinearLayout introduceLayout;

  /**
   * The same object as the private rootView returned by getRoot.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView startBtn;

  private ScanResultBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageLoadView bottomImg, @NonNull LinearLayout centerView,
      @NonNull ImageLoadView coverImg, @NonNull TextView episodeDesc,
      @NonNull TextView episodeName, @NonNull LinearLayout introduceLayout,
      @NonNull RelativeLayout root, @NonNull TextView startBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottomImg = bottomImg;
    this.centerView = centerView;
    this.coverImg = coverImg;
    this.episodeDesc = episodeDesc;
    this.episodeName = episodeName;
    this.introduceLayout = introduceLayout;
    this.root = root;
    this.startBtn = startBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so no parent-derived layout params are applied.
   */
  @NonNull
  public static ScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used to resolve layout params. The view is added only when attachToParent is true,
   * which calls addView and so needs a non-null parent.
   */
  @NonNull
  public static ScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_activity_scan_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanResultBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // The first failure decides which id the exception names. For example, a layout lacking both
    // cover_img and start_btn reports cover_img, because cover_img is checked fourth and start_btn
    // last.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottom_img;
      ImageLoadView bottomImg = ViewBindings.findChildViewById(rootView, id);
      if (bottomImg == null) {
        break missingId;
      }

      id = R.id.center_view;
      LinearLayout centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.cover_img;
      ImageLoadView coverImg = ViewBindings.findChildViewById(rootView, id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.episode_desc;
      TextView episodeDesc = ViewBindings.findChildViewById(rootView, id);
      if (episodeDesc == null) {
        break missingId;
      }

      id = R.id.episode_name;
      TextView episodeName = ViewBindings.findChildViewById(rootView, id);
      if (episodeName == null) {
        break missingId;
      }

      id = R.id.introduce_layout;
      LinearLayout introduceLayout = ViewBindings.findChildViewById(rootView, id);
      if (introduceLayout == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up. A root that is not a RelativeLayout
      // throws ClassCastException here, before start_btn is checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.start_btn;
      TextView startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      // root fills both the private rootView and the public root field.
      return new ScanResultBinding(root, backBtn, bottomImg, centerView,
          coverImg, episodeDesc, episodeName, introduceLayout, root, startBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
