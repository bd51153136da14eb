/*
 * Binds the medal login tip layout, a RelativeLayout root holding a login TextView, a description
 * TextView and a top image. bind looks up the three children in order and reuses the root itself
 * as rootLayout. The holder therefore exposes the same RelativeLayout through both getRoot and a
 * public field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

/**
 * ViewBinding implementation for R.layout.medal_login_tip_layout
 */
public final class MedalLoginTipLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView loginBtn;

  /**
   * Refers to the same RelativeLayout as rootView, so changes through either field affect the same
   * view.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tipDesc;

  @NonNull
  public final ImageView topTipImg;

  private MedalLoginTipLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView loginBtn, @NonNull RelativeLayout rootLayout, @NonNull TextView tipDesc,
      @NonNull ImageView topTipImg) {
    this.rootView = rootView;
    this.loginBtn = loginBtn;
    this.rootLayout = rootLayout;
    this.tipDesc = tipDesc;
    this.topTipImg = topTipImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedalLoginTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedalLoginTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.medal_login_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedalLoginTipLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that was not found.
    int id;
    missingId: {
      // id is updated before each lookup so the throw below can name the missing view.
      id = R.id.login_btn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      // The root view itself doubles as the root layout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tip_desc;
      TextView tipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tipDesc == null) {
        break missingId;
      }

      id = R.id.top_tip_img;
      ImageView topTipImg = ViewBindings.findChildViewById(rootView, id);
      if (topTipImg == null) {
        break missingId;
      }

      // rootView is cast twice, once into rootLayout above and once here, so the constructor gets
      // the same object for both parameters.
      return new MedalLoginTipLayoutBinding((RelativeLayout) rootView, loginBtn, rootLayout, tipDesc,
          topTipImg);
    }
    // Only the three looked-up children can trigger this. If rootView is not a RelativeLayout, the
    // earlier cast fails with ClassCastException instead.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
