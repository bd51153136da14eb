/*
 * Binds the module_chorus_audio_record_preview layout to one object whose public fields give typed
 * access to its views. Both inflate overloads build the view tree and pass its root to bind, which
 * can also be called directly on a tree inflated elsewhere. bind looks up nine required children
 * by ID in a fixed order. It calls the private constructor only after all of them are found, so an
 * instance never holds a null field. The first absent child ends the lookups with a
 * NullPointerException naming its resource.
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
import com.zalnenia.client.phone.parent.widget.ChorusRecordPreviewControllerView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.ParentRecordPreview;

public final class ChorusAudioRecordPreviewBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the given view to ConstraintLayout, so a
   * tree with another root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageLoadView blurBackground;

  @NonNull
  public final ParentRecordPreview playView;

  @NonNull
  public final ChorusRecordPreviewControllerView previewController;

  @NonNull
  public final ImageView repeatImage;

  @NonNull
  public final LinearLayout repeatLayout;

  @NonNull
  public final TextView repeatText;

  /**
   * The same object as rootView, exposed publicly; it comes from the cast of the root, not from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  /**
   * Found through an ID from a different R class than the other children, so the layout must tag
   * this TextView with that shared ID.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topLayout;

  private ChorusAudioRecordPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageLoadView blurBackground,
      @NonNull ParentRecordPreview playView,
      @NonNull ChorusRecordPreviewControllerView previewController,
      @NonNull ImageView repeatImage, @NonNull LinearLayout repeatLayout,
      @NonNull TextView repeatText, @NonNull ConstraintLayout constraintRoot,
      @NonNull TextView title, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.blurBackground = blurBackground;
    this.playView = playView;
    this.previewController = previewController;
    this.repeatImage = repeatImage;
    this.repeatLayout = repeatLayout;
    this.repeatText = repeatText;
    this.constraintRoot = constraintRoot;
    this.title = title;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChorusAudioRecordPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChorusAudioRecordPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so its layout params apply to the root, and always inflates with
    // attachment off. Attaching inside inflate would make it return the parent, while bind needs
    // the inflated root itself.
    View root = inflater.inflate(R.layout.module_chorus_audio_record_preview, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChorusAudioRecordPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor call, leaving
    // id set to the ID that was not found.
    missingId: {
      id = R.id.backBtn;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.ivBlurBg;
      ImageLoadView blurBackground = ViewBindings.findChildViewById(rootView, id);
      if (blurBackground == null) {
        break missingId;
      }

      id = R.id.playView;
      ParentRecordPreview playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.previewController;
      ChorusRecordPreviewControllerView previewController = ViewBindings.findChildViewById(rootView, id);
      if (previewController == null) {
        break missingId;
      }

      id = R.id.repeatImg;
      ImageView repeatImage = ViewBindings.findChildViewById(rootView, id);
      if (repeatImage == null) {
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

      // This cast runs after the seven earlier lookups and before title. A non-ConstraintLayout
      // root whose earlier children are all present therefore throws ClassCastException here
      // rather than a missing-view error.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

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

      return new ChorusAudioRecordPreviewBinding((ConstraintLayout) rootView, backButton,
          blurBackground, playView, previewController, repeatImage, repeatLayout, repeatText,
          constraintRoot, title, topLayout);
    }
    // Example: if backBtn is found but ivBlurBg is not, id equals R.id.ivBlurBg. getResourceName
    // then yields its package:type/entry form, ending in id/ivBlurBg, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
