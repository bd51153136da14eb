/*
 * Inflates view_player_subtitle_state and binds eight child views found by id: images, text views,
 * a clickable LinearLayout and a spacer view. These are held together with the root
 * ConstraintLayout. The inflate overloads create the tree unattached and pass its root to bind.
 * bind checks the ids in field order, stops at the first missing one with a NullPointerException
 * naming it, and casts the root only after all lookups pass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlayerSubtitleStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnLeftImg;

  /**
   * Typed LinearLayout, so the view with this id in the layout must be that class or a subclass of
   * it.
   */
  @NonNull
  public final LinearLayout btnRefresh;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final AppCompatTextView buyVip;

  @NonNull
  public final AppCompatImageView img;

  /**
   * Bound only as a plain View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View marginView;

  @NonNull
  public final AppCompatTextView tipsBig;

  @NonNull
  public final AppCompatTextView tipsSmall;

  private PlayerSubtitleStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnLeftImg, @NonNull LinearLayout btnRefresh, @NonNull TextView btnText,
      @NonNull AppCompatTextView buyVip, @NonNull AppCompatImageView img,
      @NonNull View marginView, @NonNull AppCompatTextView tipsBig,
      @NonNull AppCompatTextView tipsSmall) {
    this.rootView = rootView;
    this.btnLeftImg = btnLeftImg;
    this.btnRefresh = btnRefresh;
    this.btnText = btnText;
    this.buyVip = buyVip;
    this.img = img;
    this.marginView = marginView;
    this.tipsBig = tipsBig;
    this.tipsSmall = tipsSmall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerSubtitleStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerSubtitleStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation, so the value passed to bind is the layout's root, not
    // parent. parent only supplies layout params.
    View root = inflater.inflate(R.layout.view_player_subtitle_state, parent, false);
    // Requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerSubtitleStateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first. After a break, the code below reports the last id tried,
    // which is the one that was missing.
    missingId: {
      id = R.id.btnLeftImg;
      ImageView btnLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftImg == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      LinearLayout btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btnText;
      TextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.buyVip;
      // Typed AppCompatTextView, so the view with this id must be that class or a subclass of it.
      AppCompatTextView buyVip = ViewBindings.findChildViewById(rootView, id);
      if (buyVip == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.marginView;
      View marginView = ViewBindings.findChildViewById(rootView, id);
      if (marginView == null) {
        break missingId;
      }

      id = R.id.tipsBig;
      AppCompatTextView tipsBig = ViewBindings.findChildViewById(rootView, id);
      if (tipsBig == null) {
        break missingId;
      }

      id = R.id.tipsSmall;
      AppCompatTextView tipsSmall = ViewBindings.findChildViewById(rootView, id);
      if (tipsSmall == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here instead of the
      // missing-view error.
      return new PlayerSubtitleStateBinding((ConstraintLayout) rootView, btnLeftImg, btnRefresh,
          btnText, buyVip, img, marginView, tipsBig, tipsSmall);
    }
    // Formats the id of the view that was not found as its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
