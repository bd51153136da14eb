/*
 * Holds typed references to the views of the dialog_audio_cache_error_view layout, whose root is a
 * FrameLayout. Callers either inflate the layout through one of the inflate overloads, both of
 * which end in bind, or pass an already inflated root straight to bind. bind looks up six child
 * views by id in a fixed order and throws a NullPointerException naming the first one it cannot
 * find, so a constructed binding holds all six. The fields are final and set once in the private
 * constructor, which only bind calls.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class AudioCacheErrorDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnParentView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final RelativeLayout logoutRootView;

  @NonNull
  public final TextView logoutTipId;

  @NonNull
  public final ImageView topTipImg;

  private AudioCacheErrorDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnParentView, @NonNull TextView cancelBtn,
      @NonNull TextView confirmBtn, @NonNull RelativeLayout logoutRootView,
      @NonNull TextView logoutTipId, @NonNull ImageView topTipImg) {
    this.rootView = rootView;
    this.btnParentView = btnParentView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.logoutRootView = logoutRootView;
    this.logoutTipId = logoutTipId;
    this.topTipImg = topTipImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioCacheErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is left unattached and the caller
    // decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioCacheErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. bind needs that root. parent is still passed so the root's layout params are built
    // for that container, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_audio_cache_error_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this addView call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioCacheErrorDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A break out of this labelled block skips the return and lands on the throw, with id naming
    // the absent view. The lookups run in field order, so only the first missing id is reported
    // even if several are gone.
    missingId: {
      id = R.id.btn_parent_view;
      LinearLayout btnParentView = ViewBindings.findChildViewById(rootView, id);
      if (btnParentView == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.logout_root_view;
      RelativeLayout logoutRootView = ViewBindings.findChildViewById(rootView, id);
      if (logoutRootView == null) {
        break missingId;
      }

      id = R.id.logout_tip_id;
      TextView logoutTipId = ViewBindings.findChildViewById(rootView, id);
      if (logoutTipId == null) {
        break missingId;
      }

      id = R.id.top_tip_img;
      ImageView topTipImg = ViewBindings.findChildViewById(rootView, id);
      if (topTipImg == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new AudioCacheErrorDialogBinding((FrameLayout) rootView, btnParentView, cancelBtn,
          confirmBtn, logoutRootView, logoutTipId, topTipImg);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable. For example, a missing confirm_btn gives a name ending in id/confirm_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
