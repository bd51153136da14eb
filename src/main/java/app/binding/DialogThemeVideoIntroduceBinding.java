/*
 * Binds the views of the dialog_theme_video_introduce layout under a FrameLayout root: a close
 * image inside its own frame, two nested linear layouts, a spacer view, a RecyclerView, and six
 * text views. Each inflate method hands the inflated root to bind, which resolves twelve views by
 * id in a fixed order. Any missing id ends binding with a NullPointerException that names the
 * first absent resource. The binding only keeps the references it was given and exposes the root
 * through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class DialogThemeVideoIntroduceBinding implements ViewBinding {
  /**
   * Set from bind's argument through a FrameLayout cast, so the layout must have a FrameLayout as
   * its top element.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameClose;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lineaContain;

  @NonNull
  public final LinearLayout lineaContent;

  @NonNull
  public final View spaceLine;

  @NonNull
  public final RecyclerView tagRecyclerView;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvSentenceContent;

  @NonNull
  public final TextView tvSentenceHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWordContent;

  @NonNull
  public final TextView tvWordHint;

  /**
   * Private so that every instance goes through bind's null checks; the argument order here must
   * match the order of the call in bind.
   */
  private DialogThemeVideoIntroduceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameClose, @NonNull ImageView ivClose,
      @NonNull LinearLayout lineaContain, @NonNull LinearLayout lineaContent,
      @NonNull View spaceLine, @NonNull RecyclerView tagRecyclerView,
      @NonNull TextView tvDescribe, @NonNull TextView tvSentenceContent,
      @NonNull TextView tvSentenceHint, @NonNull TextView tvTitle,
      @NonNull TextView tvWordContent, @NonNull TextView tvWordHint) {
    this.rootView = rootView;
    this.frameClose = frameClose;
    this.ivClose = ivClose;
    this.lineaContain = lineaContain;
    this.lineaContent = lineaContent;
    this.spaceLine = spaceLine;
    this.tagRecyclerView = tagRecyclerView;
    this.tvDescribe = tvDescribe;
    this.tvSentenceContent = tvSentenceContent;
    this.tvSentenceHint = tvSentenceHint;
    this.tvTitle = tvTitle;
    this.tvWordContent = tvWordContent;
    this.tvWordHint = tvWordHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThemeVideoIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller decides where the root is
    // placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThemeVideoIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root; if the parent were
    // attached here, bind would search the parent instead.
    View root = inflater.inflate(R.layout.dialog_theme_video_introduce, parent, false);
    // A null parent with attachToParent set to true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThemeVideoIntroduceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in field order, and whichever lookup first returns null determines the id that
    // is reported.
    missingId: {
      id = R.id.frameClose;
      FrameLayout frameClose = ViewBindings.findChildViewById(rootView, id);
      if (frameClose == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Resource ids in this layout use underscores, while the fields use camel case:
      // linea_contain maps to lineaContain, and linea_content and space_line follow below.
      id = R.id.linea_contain;
      LinearLayout lineaContain = ViewBindings.findChildViewById(rootView, id);
      if (lineaContain == null) {
        break missingId;
      }

      id = R.id.linea_content;
      LinearLayout lineaContent = ViewBindings.findChildViewById(rootView, id);
      if (lineaContent == null) {
        break missingId;
      }

      id = R.id.space_line;
      View spaceLine = ViewBindings.findChildViewById(rootView, id);
      if (spaceLine == null) {
        break missingId;
      }

      id = R.id.tagRecyclerView;
      // bind only locates the RecyclerView; it sets no adapter or layout manager on it.
      RecyclerView tagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvSentenceContent;
      TextView tvSentenceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSentenceContent == null) {
        break missingId;
      }

      id = R.id.tvSentenceHint;
      TextView tvSentenceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSentenceHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWordContent;
      TextView tvWordContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWordContent == null) {
        break missingId;
      }

      id = R.id.tvWordHint;
      TextView tvWordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWordHint == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned views; the constructor receives them in
      // declaration order.
      return new DialogThemeVideoIntroduceBinding((FrameLayout) rootView, frameClose, ivClose,
          lineaContain, lineaContent, spaceLine, tagRecyclerView, tvDescribe, tvSentenceContent,
          tvSentenceHint, tvTitle, tvWordContent, tvWordHint);
    }
    // Example: if only tvSentenceHint is absent, id equals R.id.tvSentenceHint here, because the
    // lookups before it succeeded and no later lookup ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
