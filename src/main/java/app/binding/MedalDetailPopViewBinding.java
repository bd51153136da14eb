/*
 * Wraps the nine child views of the medal_detail_pop_view layout, including an animation view, an
 * image view and several text buttons, in one final holder. The inflate overloads inflate the
 * layout without letting the inflater attach it, optionally add it to parent, and hand the layout
 * root to bind. bind looks up each child by ID in a fixed order, casts the root to RelativeLayout
 * and builds the binding. A missing child ends bind with a NullPointerException naming that ID, so
 * every field of a returned binding is set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class MedalDetailPopViewBinding implements ViewBinding {
  /**
   * Comes from casting the view given to bind, so a root of another type throws ClassCastException
   * once all children are found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView bombImg;

  @NonNull
  public final LinearLayout btnParentView;

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final TextView lookBtn;

  @NonNull
  public final TextView medalDecs;

  @NonNull
  public final ImageLoadView medalImage;

  @NonNull
  public final TextView medalName;

  @NonNull
  public final TextView reachTime;

  @NonNull
  public final TextView shareBtn;

  private MedalDetailPopViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView bombImg, @NonNull LinearLayout btnParentView,
      @NonNull ImageView exitBtn, @NonNull TextView lookBtn, @NonNull TextView medalDecs,
      @NonNull ImageLoadView medalImage, @NonNull TextView medalName, @NonNull TextView reachTime,
      @NonNull TextView shareBtn) {
    this.rootView = rootView;
    this.bombImg = bombImg;
    this.btnParentView = btnParentView;
    this.exitBtn = exitBtn;
    this.lookBtn = lookBtn;
    this.medalDecs = medalDecs;
    this.medalImage = medalImage;
    this.medalName = medalName;
    this.reachTime = reachTime;
    this.shareBtn = shareBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedalDetailPopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and has no parent-derived layout params until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedalDetailPopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout root instead of parent,
    // which is the view bind must search.
    View root = inflater.inflate(R.layout.medal_detail_pop_view, parent, false);
    // Manual attach after inflating; when attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedalDetailPopViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.bomb_img;
      // The assignment casts the found view to LottieAnimationView, so the view under bomb_img
      // must be of that class or a subclass.
      LottieAnimationView bombImg = ViewBindings.findChildViewById(rootView, id);
      if (bombImg == null) {
        break missingId;
      }

      id = R.id.btn_parent_view;
      LinearLayout btnParentView = ViewBindings.findChildViewById(rootView, id);
      if (btnParentView == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      ImageView exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.look_btn;
      TextView lookBtn = ViewBindings.findChildViewById(rootView, id);
      if (lookBtn == null) {
        break missingId;
      }

      id = R.id.medal_decs;
      TextView medalDecs = ViewBindings.findChildViewById(rootView, id);
      if (medalDecs == null) {
        break missingId;
      }

      id = R.id.medal_image;
      // medal_image must be an ImageLoadView; a plain ImageView under that ID would throw
      // ClassCastException here instead of producing a binding.
      ImageLoadView medalImage = ViewBindings.findChildViewById(rootView, id);
      if (medalImage == null) {
        break missingId;
      }

      id = R.id.medal_name;
      TextView medalName = ViewBindings.findChildViewById(rootView, id);
      if (medalName == null) {
        break missingId;
      }

      id = R.id.reach_time;
      TextView reachTime = ViewBindings.findChildViewById(rootView, id);
      if (reachTime == null) {
        break missingId;
      }

      id = R.id.share_btn;
      TextView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      // Only reached when all nine lookups succeeded; the root cast is the last check before
      // construction.
      return new MedalDetailPopViewBinding((RelativeLayout) rootView, bombImg, btnParentView,
          exitBtn, lookBtn, medalDecs, medalImage, medalName, reachTime, shareBtn);
    }
    // id still holds the ID whose lookup failed: with bomb_img through reach_time present and
    // share_btn missing, the message ends with share_btn's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
