/*
 * Binds the parent audio record preview layout to ten typed fields, including a playback view and
 * its controller view. inflate builds the tree from the layout resource and passes it to bind.
 * bind searches the root's children by id in a fixed order, stops at the first that is absent, and
 * throws NullPointerException with that id's resource name. Only when every lookup succeeds is the
 * private constructor called, filling all fields at once.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.ParentRecordPreviewControllerView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.ParentRecordPreview;

public final class ParentAudioRecordPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * The field name differs from its id: bind finds this view with R.id.ivBlurBg.
   */
  @NonNull
  public final ImageLoadView blurBg;

  @NonNull
  public final ParentRecordPreview playView;

  @NonNull
  public final ParentRecordPreviewControllerView previewController;

  @NonNull
  public final ImageView repeatImg;

  @NonNull
  public final LinearLayout repeatLayout;

  @NonNull
  public final TextView repeatText;

  /**
   * Never looked up by id: bind assigns the root view itself, so this field and getRoot return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topLayout;

  private ParentAudioRecordPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull ImageLoadView blurBg, @NonNull ParentRecordPreview playView,
      @NonNull ParentRecordPreviewControllerView previewController, @NonNull ImageView repeatImg,
      @NonNull LinearLayout repeatLayout, @NonNull TextView repeatText,
      @NonNull ConstraintLayout container, @NonNull TextView title,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.blurBg = blurBg;
    this.playView = playView;
    this.previewController = previewController;
    this.repeatImg = repeatImg;
    this.repeatLayout = repeatLayout;
    this.repeatText = repeatText;
    this.container = container;
    this.title = title;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentAudioRecordPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps default layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentAudioRecordPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root can be bound before it is added; when attachToParent is
    // true, addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.module_parent_audio_record_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentAudioRecordPreviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Every null lookup breaks out of this block with id naming the view that was not found; only
    // the full success path returns.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.ivBlurBg;
      ImageLoadView blurBg = ViewBindings.findChildViewById(rootView, id);
      if (blurBg == null) {
        break missingId;
      }

      id = R.id.playView;
      ParentRecordPreview playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.previewController;
      ParentRecordPreviewControllerView previewController = ViewBindings.findChildViewById(rootView, id);
      if (previewController == null) {
        break missingId;
      }

      id = R.id.repeatImg;
      ImageView repeatImg = ViewBindings.findChildViewById(rootView, id);
      if (repeatImg == null) {
        break missingId;
      }

      id = R.id.repeatLayout;
      LinearLayout repeatLayout = ViewBindings.findChildViewById(rootView, id);
      if (repeatLayout == null) {
        break missingId;
      }

      id = R.id.repeatText;
      TextView repeatText = ViewBindings.findChildViewById(rootView, id);
      if (repeatText == null) {
        break missingId;
      }

      // This cast runs before the title and topLayout lookups. A root that is not a
      // ConstraintLayout throws ClassCastException here, even if those views are also missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The title id is taken from the butterknife library's R class rather than the app's R.
      // Whichever child has that id value is bound.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // rootView is passed twice: as the root and as container.
      return new ParentAudioRecordPreviewBinding((ConstraintLayout) rootView, backBtn, blurBg,
          playView, previewController, repeatImg, repeatLayout, repeatText, container, title,
          topLayout);
    }
    // For example, if repeatText is absent, id still holds R.id.repeatText, and the message
    // reports it even though title and topLayout were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
