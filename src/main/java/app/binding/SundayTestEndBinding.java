/*
 * Binds the views of the view_sundaytest_end_layout layout, which is inflated directly into a
 * parent that the caller must supply. inflate attaches the layout's views to parent and binds
 * against parent, so getRoot returns the caller's view rather than a new one. bind resolves seven
 * views in a fixed order and builds the binding only when all of them exist. Otherwise it throws a
 * NullPointerException with the resource name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

import java.util.Objects;

public final class SundayTestEndBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView aniLottie;

  @NonNull
  public final Button btnKnow;

  /**
   * Held as a TextView, so the lookup succeeds for a TextView or any subclass of it, such as a
   * Button.
   */
  @NonNull
  public final TextView btnShare;

  @NonNull
  public final ImageView ivCancle;

  @NonNull
  public final LinearLayout llCongratu;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvGetstarContent;

  private SundayTestEndBinding(@NonNull View rootView, @NonNull LottieAnimationView aniLottie,
      @NonNull Button btnKnow, @NonNull TextView btnShare, @NonNull ImageView ivCancle,
      @NonNull LinearLayout llCongratu, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvGetstarContent) {
    this.rootView = rootView;
    this.aniLottie = aniLottie;
    this.btnKnow = btnKnow;
    this.btnShare = btnShare;
    this.ivCancle = ivCancle;
    this.llCongratu = llCongratu;
    this.tvDialogTitle = tvDialogTitle;
    this.tvGetstarContent = tvGetstarContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SundayTestEndBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" before inflation when no parent is given.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, inflate adds the layout's views to parent, so bind
    // searches under parent.
    inflater.inflate(R.layout.view_sundaytest_end_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static SundayTestEndBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id. On a null result, the break skips construction and leaves
    // id at that view for the throw below.
    missingId: {
      id = R.id.ani_lottie;
      LottieAnimationView aniLottie = ViewBindings.findChildViewById(rootView, id);
      if (aniLottie == null) {
        break missingId;
      }

      id = R.id.btn_know;
      Button btnKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnKnow == null) {
        break missingId;
      }

      id = R.id.btn_share;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.iv_cancle;
      ImageView ivCancle = ViewBindings.findChildViewById(rootView, id);
      if (ivCancle == null) {
        break missingId;
      }

      id = R.id.ll_congratu;
      LinearLayout llCongratu = ViewBindings.findChildViewById(rootView, id);
      if (llCongratu == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_getstar_content;
      TextView tvGetstarContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGetstarContent == null) {
        break missingId;
      }

      // rootView is kept uncast as a plain View, so the caller's parent of any type becomes the
      // root.
      return new SundayTestEndBinding(rootView, aniLottie, btnKnow, btnShare, ivCancle, llCongratu,
          tvDialogTitle, tvGetstarContent);
    }
    // For example, if iv_cancle is absent, the three later ids are never checked, and the message
    // ends in "id/iv_cancle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
