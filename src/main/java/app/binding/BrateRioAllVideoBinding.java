/*
 * Gives typed, non-null access to the views of the activity_growing_tree_all_video layout, among
 * them a RecyclerView, a SubsamplingScaleImageView inside a HorizontalScrollView, a
 * LottieAnimationView and two TypefaceTextView labels. The inflate overloads inflate that layout
 * and hand its root to bind; bind can also wrap a tree inflated elsewhere. bind finds each child
 * by id, one after another, and builds the binding only when all are present; otherwise it throws,
 * naming the first id that was missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.braterio.BrateRioIpHintView;

public final class BrateRioAllVideoBinding implements ViewBinding {
  /**
   * Same object as rootContainer; read through getRoot as the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView allAnimationBrateRio;

  @NonNull
  public final ImageView backBtn;

  /**
   * Image view from the subsampling-scale-image-view library, which can show large images by
   * decoding them in tiles.
   */
  @NonNull
  public final SubsamplingScaleImageView bgImage;

  @NonNull
  public final HorizontalScrollView bgScrollView;

  /**
   * Lottie animation view; this binding only holds the reference, and playback is set up by
   * whoever uses it.
   */
  @NonNull
  public final LottieAnimationView bottomLottie;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final BrateRioIpHintView brateRioIpHint;

  /**
   * Filled with the root view itself, not found by id, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final TypefaceTextView tvModeCount;

  @NonNull
  public final TypefaceTextView tvModeTitle;

  private BrateRioAllVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView allAnimationBrateRio, @NonNull ImageView backBtn,
      @NonNull SubsamplingScaleImageView bgImage, @NonNull HorizontalScrollView bgScrollView,
      @NonNull LottieAnimationView bottomLottie, @NonNull FrameLayout frameContent,
      @NonNull BrateRioIpHintView brateRioIpHint, @NonNull RelativeLayout rootContainer,
      @NonNull TypefaceTextView tvModeCount, @NonNull TypefaceTextView tvModeTitle) {
    this.rootView = rootView;
    this.allAnimationBrateRio = allAnimationBrateRio;
    this.backBtn = backBtn;
    this.bgImage = bgImage;
    this.bgScrollView = bgScrollView;
    this.bottomLottie = bottomLottie;
    this.frameContent = frameContent;
    this.brateRioIpHint = brateRioIpHint;
    this.rootContainer = rootContainer;
    this.tvModeCount = tvModeCount;
    this.tvModeTitle = tvModeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrateRioAllVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params from the XML are not resolved and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrateRioAllVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates activity_growing_tree_all_video with attach set to false so the add below stays
    // under the caller's control; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_growing_tree_all_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrateRioAllVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id is reported below.
    int id;
    missingId: {
      // The field is named allAnimationBrateRio while the layout id is allAnimation_growing_tree,
      // so a search for the field's name in the layout finds nothing.
      id = R.id.allAnimation_growing_tree;
      RecyclerView allAnimationBrateRio = ViewBindings.findChildViewById(rootView, id);
      if (allAnimationBrateRio == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bgImage;
      SubsamplingScaleImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.bgScrollView;
      HorizontalScrollView bgScrollView = ViewBindings.findChildViewById(rootView, id);
      if (bgScrollView == null) {
        break missingId;
      }

      id = R.id.bottomLottie;
      LottieAnimationView bottomLottie = ViewBindings.findChildViewById(rootView, id);
      if (bottomLottie == null) {
        break missingId;
      }

      id = R.id.frame_content;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      // Id and field share the name brateRioIpHint, unlike the list above whose id differs from
      // its field name.
      id = R.id.brateRioIpHint;
      BrateRioIpHintView brateRioIpHint = ViewBindings.findChildViewById(rootView, id);
      if (brateRioIpHint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, before the
      // remaining two lookups run.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.tvModeCount;
      TypefaceTextView tvModeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvModeCount == null) {
        break missingId;
      }

      id = R.id.tvModeTitle;
      TypefaceTextView tvModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModeTitle == null) {
        break missingId;
      }

      return new BrateRioAllVideoBinding((RelativeLayout) rootView, allAnimationBrateRio,
          backBtn, bgImage, bgScrollView, bottomLottie, frameContent, brateRioIpHint,
          rootContainer, tvModeCount, tvModeTitle);
    }
    // With id left at the last id tried, a layout lacking only tvModeTitle reports
    // R.id.tvModeTitle, turned into its package:type/name form by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
