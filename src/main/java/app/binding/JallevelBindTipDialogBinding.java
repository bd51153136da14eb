/*
 * Binds the dialog_jallevel_bind_tip_view layout to typed view fields, including an EditText for
 * input, a ProgressBar and several text views. Callers get an instance from either inflate
 * overload or from bind on an existing tree, and inflate always routes through bind. bind checks
 * the ids one after another and throws on the first it cannot find, so a returned instance never
 * has a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

/**
 * 绑定盒子提示弹窗
 */
public final class JallevelBindTipDialogBinding implements ViewBinding {
  /**
   * Binding for the dialog_jallevel_bind_tip_view layout. Every field is a required view, so bind()
   * succeeds only when all ten ids are present under the root.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Typed as EditText, so the view with id edit_content must be an EditText or a subclass. Any
   * other type fails with ClassCastException during bind.
   */
  @NonNull
  public final EditText editContent;

  @NonNull
  public final ImageView exitImage;

  @NonNull
  public final ImageView ivHint;

  /**
   * Looked up by id among the root's descendants. This differs from root, which is the view passed
   * to bind itself.
   */
  @NonNull
  public final RelativeLayout layoutRootView;

  @NonNull
  public final LinearLayout lineaHintBottom;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final ImageView topPhotoImg;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvHint;

  private JallevelBindTipDialogBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout contentLayout, @NonNull EditText editContent,
      @NonNull ImageView exitImage, @NonNull ImageView ivHint,
      @NonNull RelativeLayout layoutRootView, @NonNull LinearLayout lineaHintBottom,
      @NonNull ProgressBar progressLoading, @NonNull ImageView topPhotoImg,
      @NonNull TextView tvBind, @NonNull TextView tvHint) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.editContent = editContent;
    this.exitImage = exitImage;
    this.ivHint = ivHint;
    this.layoutRootView = layoutRootView;
    this.lineaHintBottom = lineaHintBottom;
    this.progressLoading = progressLoading;
    this.topPhotoImg = topPhotoImg;
    this.tvBind = tvBind;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static JallevelBindTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching, so the root's
    // layout_ attributes have no parent to produce layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JallevelBindTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which is what bind needs.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_jallevel_bind_tip_view, parent, false);
    // Calls addView on parent directly, so attachToParent true with a null parent fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JallevelBindTipDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, and a null result leaves the block with that id still set.
    // For example, if progressLoading and tv_hint are both absent, the message names
    // progressLoading, because it is checked earlier.
    missingId: {
      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.exit_image;
      ImageView exitImage = ViewBindings.findChildViewById(rootView, id);
      if (exitImage == null) {
        break missingId;
      }

      id = R.id.iv_hint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.layout_root_view;
      RelativeLayout layoutRootView = ViewBindings.findChildViewById(rootView, id);
      if (layoutRootView == null) {
        break missingId;
      }

      id = R.id.linea_hint_bottom;
      LinearLayout lineaHintBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineaHintBottom == null) {
        break missingId;
      }

      id = R.id.progressLoading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.top_photo_img;
      ImageView topPhotoImg = ViewBindings.findChildViewById(rootView, id);
      if (topPhotoImg == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The cast fails with ClassCastException
      // unless rootView is a RelativeLayout.
      return new JallevelBindTipDialogBinding((RelativeLayout) rootView, contentLayout, editContent,
          exitImage, ivHint, layoutRootView, lineaHintBottom, progressLoading, topPhotoImg, tvBind,
          tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
