/*
 * Maps the children of course_obteno_detail_step_preview_video_item to nine typed fields so
 * callers can reach each of them without searching the tree. Both inflate overloads end in bind,
 * whose lookups run in a fixed order. bind stops at the first absent id and raises a
 * NullPointerException with its resource name. When every lookup succeeds, bind casts the root and
 * calls the private constructor, which only stores the references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * Binds course_obteno_detail_step_preview_video_item. The root must be a LinearLayout.
 */
public final class ObtenoPreviewVideoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so bind accepts any view type under this id; the same holds for
   * videoCover.
   */
  @NonNull
  public final View bgCover;

  @NonNull
  public final CardView cardPreviewVideo;

  @NonNull
  public final ImageView ivPlayFlag;

  @NonNull
  public final ImageLoadView ivPreviewVideo;

  @NonNull
  public final LinearLayout lineaContent;

  @NonNull
  public final RelativeLayout relateContainer;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View videoCover;

  private ObtenoPreviewVideoItemBinding(@NonNull LinearLayout rootView, @NonNull View bgCover,
      @NonNull CardView cardPreviewVideo, @NonNull ImageView ivPlayFlag,
      @NonNull ImageLoadView ivPreviewVideo, @NonNull LinearLayout lineaContent,
      @NonNull RelativeLayout relateContainer, @NonNull ScrollView scrollContent,
      @NonNull TextView tvContent, @NonNull View videoCover) {
    this.rootView = rootView;
    this.bgCover = bgCover;
    this.cardPreviewVideo = cardPreviewVideo;
    this.ivPlayFlag = ivPlayFlag;
    this.ivPreviewVideo = ivPreviewVideo;
    this.lineaContent = lineaContent;
    this.relateContainer = relateContainer;
    this.scrollContent = scrollContent;
    this.tvContent = tvContent;
    this.videoCover = videoCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObtenoPreviewVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a binding whose root has no parent; the caller must add getRoot() to a container for
    // it to appear.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObtenoPreviewVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root pick up layout params from parent while
    // still returning the root for bind. Attaching, if asked for, follows via addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.course_obteno_detail_step_preview_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObtenoPreviewVideoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bg_cover;
      View bgCover = ViewBindings.findChildViewById(rootView, id);
      if (bgCover == null) {
        break missingId;
      }

      id = R.id.card_PreviewVideo;
      CardView cardPreviewVideo = ViewBindings.findChildViewById(rootView, id);
      if (cardPreviewVideo == null) {
        break missingId;
      }

      id = R.id.ivPlayFlag;
      ImageView ivPlayFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayFlag == null) {
        break missingId;
      }

      id = R.id.ivPreviewVideo;
      // If the view under ivPreviewVideo is not an ImageLoadView, this assignment throws a
      // ClassCastException rather than the missing-view exception. Every typed lookup in bind
      // behaves this way.
      ImageLoadView ivPreviewVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewVideo == null) {
        break missingId;
      }

      id = R.id.linea_content;
      LinearLayout lineaContent = ViewBindings.findChildViewById(rootView, id);
      if (lineaContent == null) {
        break missingId;
      }

      id = R.id.relate_container;
      RelativeLayout relateContainer = ViewBindings.findChildViewById(rootView, id);
      if (relateContainer == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.video_cover;
      View videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nine lookups have passed, so an item whose
      // root has another type fails here.
      return new ObtenoPreviewVideoItemBinding((LinearLayout) rootView, bgCover, cardPreviewVideo,
          ivPlayFlag, ivPreviewVideo, lineaContent, relateContainer, scrollContent, tvContent,
          videoCover);
    }
    // Resolves the failed id to its full resource name for the message. For example, for a missing
    // tvContent, every earlier view was found and id is R.id.tvContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
