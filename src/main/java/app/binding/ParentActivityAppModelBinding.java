/*
 * Maps the parent_activity_app_model layout, whose root is a LinearLayout, onto twelve typed
 * fields. Most come in two matching groups, baby_model and parent_model, each with a checkbox
 * image, an image, a RelativeLayout container, a title and a subtitle; a back image and a tip
 * subtitle complete the set. The inflate overloads create the tree and defer to bind, which
 * demands every view and throws naming the first one missing. Any handling of the two groups is
 * left to the caller.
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

import com.zalnenia.client.phone.R;

public final class ParentActivityAppModelBinding implements ViewBinding {
  /**
   * Unlike a FrameLayout-rooted layout, this root is a LinearLayout, and getRoot returns that
   * narrower type so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The checkbox fields are ImageView, not CheckBox, so any checked state has to be kept and drawn
   * by the caller; these views hold none of their own.
   */
  @NonNull
  public final ImageView babyModelCheckbox;

  @NonNull
  public final ImageView babyModelImg;

  @NonNull
  public final RelativeLayout babyModelLayout;

  @NonNull
  public final TextView babyModelSubtitle;

  @NonNull
  public final TextView babyModelTitle;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView parentModelCheckbox;

  @NonNull
  public final ImageView parentModelImg;

  @NonNull
  public final RelativeLayout parentModelLayout;

  @NonNull
  public final TextView parentModelSubtitle;

  @NonNull
  public final TextView parentModelTitle;

  @NonNull
  public final TextView tipSubtitle;

  private ParentActivityAppModelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView babyModelCheckbox, @NonNull ImageView babyModelImg,
      @NonNull RelativeLayout babyModelLayout, @NonNull TextView babyModelSubtitle,
      @NonNull TextView babyModelTitle, @NonNull ImageView backImg,
      @NonNull ImageView parentModelCheckbox, @NonNull ImageView parentModelImg,
      @NonNull RelativeLayout parentModelLayout, @NonNull TextView parentModelSubtitle,
      @NonNull TextView parentModelTitle, @NonNull TextView tipSubtitle) {
    this.rootView = rootView;
    this.babyModelCheckbox = babyModelCheckbox;
    this.babyModelImg = babyModelImg;
    this.babyModelLayout = babyModelLayout;
    this.babyModelSubtitle = babyModelSubtitle;
    this.babyModelTitle = babyModelTitle;
    this.backImg = backImg;
    this.parentModelCheckbox = parentModelCheckbox;
    this.parentModelImg = parentModelImg;
    this.parentModelLayout = parentModelLayout;
    this.parentModelSubtitle = parentModelSubtitle;
    this.parentModelTitle = parentModelTitle;
    this.tipSubtitle = tipSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentActivityAppModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment; the root gets no container LayoutParams until
    // the caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentActivityAppModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added to parent just
    // below, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.parent_activity_app_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentActivityAppModelBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the throw below.
    int id;
    missingId: {
      id = R.id.baby_model_checkbox;
      ImageView babyModelCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (babyModelCheckbox == null) {
        break missingId;
      }

      id = R.id.baby_model_img;
      ImageView babyModelImg = ViewBindings.findChildViewById(rootView, id);
      if (babyModelImg == null) {
        break missingId;
      }

      id = R.id.baby_model_layout;
      RelativeLayout babyModelLayout = ViewBindings.findChildViewById(rootView, id);
      if (babyModelLayout == null) {
        break missingId;
      }

      id = R.id.baby_model_subtitle;
      TextView babyModelSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (babyModelSubtitle == null) {
        break missingId;
      }

      id = R.id.baby_model_title;
      TextView babyModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (babyModelTitle == null) {
        break missingId;
      }

      // This id comes from com.sobot.chat.R instead of the app's R. The layout must define a view
      // under that id, or bind stops here and reports that name.
      id = com.sobot.chat.R.id.iv_back;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.parent_model_checkbox;
      ImageView parentModelCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (parentModelCheckbox == null) {
        break missingId;
      }

      id = R.id.parent_model_img;
      ImageView parentModelImg = ViewBindings.findChildViewById(rootView, id);
      if (parentModelImg == null) {
        break missingId;
      }

      id = R.id.parent_model_layout;
      RelativeLayout parentModelLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentModelLayout == null) {
        break missingId;
      }

      id = R.id.parent_model_subtitle;
      TextView parentModelSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (parentModelSubtitle == null) {
        break missingId;
      }

      id = R.id.parent_model_title;
      TextView parentModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (parentModelTitle == null) {
        break missingId;
      }

      id = R.id.tip_subtitle;
      TextView tipSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tipSubtitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast to LinearLayout throws
      // ClassCastException if the layout root has another type.
      return new ParentActivityAppModelBinding((LinearLayout) rootView, babyModelCheckbox,
          babyModelImg, babyModelLayout, babyModelSubtitle, babyModelTitle, backImg,
          parentModelCheckbox, parentModelImg, parentModelLayout, parentModelSubtitle,
          parentModelTitle, tipSubtitle);
    }
    // getResourceName turns the failing id into a readable name; when both baby_model_img and
    // tip_subtitle are absent, only baby_model_img is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
