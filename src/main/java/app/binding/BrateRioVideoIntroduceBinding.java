/*
 * Binds the twelve child views of an inflated layout whose root is a FrameLayout to public final
 * fields, giving callers typed access without repeated lookups. Both inflate overloads build the
 * view tree from R.layout.dialog_growing_tree_video_introduce and hand its root to bind. bind
 * looks up every child by ID in a fixed order and either builds the binding or throws on the first
 * one that is absent. The object holds no other state, and each field is assigned once in the
 * private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * 成长树视频介绍弹窗
 */
public final class BrateRioVideoIntroduceBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameClose;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageLoadView ivHead;

  @NonNull
  public final LinearLayout lineaContain;

  @NonNull
  public final LinearLayout lineaContent;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final RecyclerView themeRecyclerView;

  @NonNull
  public final TextView tvCoreWordContent;

  @NonNull
  public final TypefaceTextView tvCoreWordHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TypefaceTextView tvThemeHint;

  @NonNull
  public final TypefaceTextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance; it stores each argument as given, and
   * bind has already checked every one for null.
   */
  private BrateRioVideoIntroduceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameClose, @NonNull ImageView ivClose, @NonNull ImageLoadView ivHead,
      @NonNull LinearLayout lineaContain, @NonNull LinearLayout lineaContent,
      @NonNull ProgressBar progressLoading, @NonNull RecyclerView themeRecyclerView,
      @NonNull TextView tvCoreWordContent, @NonNull TypefaceTextView tvCoreWordHint,
      @NonNull TextView tvName, @NonNull TypefaceTextView tvThemeHint,
      @NonNull TypefaceTextView tvTitle) {
    this.rootView = rootView;
    this.frameClose = frameClose;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.lineaContain = lineaContain;
    this.lineaContent = lineaContent;
    this.progressLoading = progressLoading;
    this.themeRecyclerView = themeRecyclerView;
    this.tvCoreWordContent = tvCoreWordContent;
    this.tvCoreWordHint = tvCoreWordHint;
    this.tvName = tvName;
    this.tvThemeHint = tvThemeHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached; the caller must add it to a view or window itself.
   */
  @NonNull
  public static BrateRioVideoIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, since it is
   * dereferenced to add the view.
   */
  @NonNull
  public static BrateRioVideoIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root rather than the parent, which
    // bind needs; a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_growing_tree_video_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from the matching layout; rootView itself must be a
   * FrameLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static BrateRioVideoIntroduceBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    // The lookups run in the order below, so when several children are missing, the one reported
    // is the earliest in this sequence, for example ivClose before tvTitle.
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

      id = R.id.ivHead;
      ImageLoadView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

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

      id = R.id.progressLoading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.themeRecyclerView;
      RecyclerView themeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (themeRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvCoreWordContent;
      TextView tvCoreWordContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCoreWordContent == null) {
        break missingId;
      }

      id = R.id.tvCoreWordHint;
      TypefaceTextView tvCoreWordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCoreWordHint == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvThemeHint;
      TypefaceTextView tvThemeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TypefaceTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, so every constructor argument is a
      // real view.
      return new BrateRioVideoIntroduceBinding((FrameLayout) rootView, frameClose, ivClose,
          ivHead, lineaContain, lineaContent, progressLoading, themeRecyclerView, tvCoreWordContent,
          tvCoreWordHint, tvName, tvThemeHint, tvTitle);
    }
    // Reached only via break, so id still holds the ID whose lookup failed; if frameClose and
    // ivClose are found but ivHead is not, the message ends with a name in the form
    // package:id/ivHead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
