/*
 * Binds the views of the mio_login layout to typed final fields: a container, title, info and
 * version text, and four groups of views whose ids share the prefixes mi_account, qq_account,
 * wechat_account and weibo_account. inflate builds the tree and passes its root to bind. bind
 * looks up twenty-three ids in a fixed order and casts the root for rootLayout. It then either
 * builds the binding or throws with the name of the first id it could not find.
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

import com.zalnenia.client.phone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only bind creates instances; the private constructor assumes every argument was already found.
 */
public final class MioLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chooseAccountLayout;

  /**
   * Same object as rootView, taken by cast in bind rather than by id, because findChildViewById
   * looks only below the root.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final ImageView miAccountIcon;

  @NonNull
  public final RelativeLayout miAccountIconLayout;

  @NonNull
  public final TextView miAccountIconText;

  @NonNull
  public final TextView miAccountLastLogin;

  @NonNull
  public final RelativeLayout miAccountLayout;

  @NonNull
  public final ImageView qqAccountIcon;

  @NonNull
  public final RelativeLayout qqAccountIconLayout;

  @NonNull
  public final TextView qqAccountIconText;

  @NonNull
  public final TextView qqAccountLastLogin;

  @NonNull
  public final RelativeLayout qqAccountLayout;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final ImageView wechatAccountIcon;

  @NonNull
  public final RelativeLayout wechatAccountIconLayout;

  @NonNull
  public final TextView wechatAccountIconText;

  @NonNull
  public final TextView wechatAccountLastLogin;

  @NonNull
  public final RelativeLayout wechatAccountLayout;

  @NonNull
  public final ImageView weiboAccountIcon;

  @NonNull
  public final RelativeLayout weiboAccountIconLayout;

  @NonNull
  public final TextView weiboAccountIconText;

  /**
   * Last field of the weiboAccount group, which has no LastLogin text view, unlike the miAccount,
   * qqAccount and wechatAccount groups; code that treats the four groups alike must skip that
   * field here.
   */
  @NonNull
  public final RelativeLayout weiboAccountLayout;

  /**
   * After the first two, parameters follow the ids in alphabetical order, and bind must pass them
   * in exactly this order. Since most types repeat (TextView, RelativeLayout), a swapped pair
   * would still compile but wire the wrong view.
   */
  private MioLoginBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chooseAccountLayout, @NonNull LinearLayout rootLayout,
      @NonNull TextView infoText, @NonNull TextView loginTitle, @NonNull ImageView miAccountIcon,
      @NonNull RelativeLayout miAccountIconLayout, @NonNull TextView miAccountIconText,
      @NonNull TextView miAccountLastLogin, @NonNull RelativeLayout miAccountLayout,
      @NonNull ImageView qqAccountIcon, @NonNull RelativeLayout qqAccountIconLayout,
      @NonNull TextView qqAccountIconText, @NonNull TextView qqAccountLastLogin,
      @NonNull RelativeLayout qqAccountLayout, @NonNull TextView versionText,
      @NonNull ImageView wechatAccountIcon, @NonNull RelativeLayout wechatAccountIconLayout,
      @NonNull TextView wechatAccountIconText, @NonNull TextView wechatAccountLastLogin,
      @NonNull RelativeLayout wechatAccountLayout, @NonNull ImageView weiboAccountIcon,
      @NonNull RelativeLayout weiboAccountIconLayout, @NonNull TextView weiboAccountIconText,
      @NonNull RelativeLayout weiboAccountLayout) {
    this.rootView = rootView;
    this.chooseAccountLayout = chooseAccountLayout;
    this.rootLayout = rootLayout;
    this.infoText = infoText;
    this.loginTitle = loginTitle;
    this.miAccountIcon = miAccountIcon;
    this.miAccountIconLayout = miAccountIconLayout;
    this.miAccountIconText = miAccountIconText;
    this.miAccountLastLogin = miAccountLastLogin;
    this.miAccountLayout = miAccountLayout;
    this.qqAccountIcon = qqAccountIcon;
    this.qqAccountIconLayout = qqAccountIconLayout;
    this.qqAccountIconText = qqAccountIconText;
    this.qqAccountLastLogin = qqAccountLastLogin;
    this.qqAccountLayout = qqAccountLayout;
    this.versionText = versionText;
    this.wechatAccountIcon = wechatAccountIcon;
    this.wechatAccountIconLayout = wechatAccountIconLayout;
    this.wechatAccountIconText = wechatAccountIconText;
    this.wechatAccountLastLogin = wechatAccountLastLogin;
    this.wechatAccountLayout = wechatAccountLayout;
    this.weiboAccountIcon = weiboAccountIcon;
    this.weiboAccountIconLayout = weiboAccountIconLayout;
    this.weiboAccountIconText = weiboAccountIconText;
    this.weiboAccountLayout = weiboAccountLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params; the caller
   * must attach the returned root itself.
   */
  @NonNull
  public static MioLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, which is dereferenced to add the root.
   */
  @NonNull
  public static MioLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false regardless of attachToParent so the call returns the inflated root itself,
    // which bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.mio_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout. A root that is not a ViewGroup makes the first
   * lookup return null, while a different ViewGroup holding choose_account_layout fails the cast
   * right after it.
   */
  @NonNull
  public static MioLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Ids use snake_case while fields use camelCase; choose_account_layout fills
      // chooseAccountLayout, and the remaining lookups follow the same mapping.
      id = R.id.choose_account_layout;
      LinearLayout chooseAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseAccountLayout == null) {
        break missingId;
      }

      // The cast comes after only one lookup, so a wrong root type is reported before most
      // missing-view checks run.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.login_title;
      TextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      // Each prefix group is looked up as icon, icon layout, icon text, last login where it
      // exists, then layout.
      id = R.id.mi_account_icon;
      ImageView miAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (miAccountIcon == null) {
        break missingId;
      }

      id = R.id.mi_account_icon_layout;
      RelativeLayout miAccountIconLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (miAccountIconLayout == null) {
        break missingId;
      }

      id = R.id.mi_account_icon_text;
      TextView miAccountIconText = ViewBindings.findChildViewById(rootView, id);
      if (miAccountIconText == null) {
        break missingId;
      }

      id = R.id.mi_account_last_login;
      TextView miAccountLastLogin = ViewBindings.findChildViewById(rootView, id);
      if (miAccountLastLogin == null) {
        break missingId;
      }

      id = R.id.mi_account_layout;
      RelativeLayout miAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (miAccountLayout == null) {
        break missingId;
      }

      id = R.id.qq_account_icon;
      ImageView qqAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (qqAccountIcon == null) {
        break missingId;
      }

      id = R.id.qq_account_icon_layout;
      RelativeLayout qqAccountIconLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (qqAccountIconLayout == null) {
        break missingId;
      }

      id = R.id.qq_account_icon_text;
      TextView qqAccountIconText = ViewBindings.findChildViewById(rootView, id);
      if (qqAccountIconText == null) {
        break missingId;
      }

      id = R.id.qq_account_last_login;
      TextView qqAccountLastLogin = ViewBindings.findChildViewById(rootView, id);
      if (qqAccountLastLogin == null) {
        break missingId;
      }

      id = R.id.qq_account_layout;
      RelativeLayout qqAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (qqAccountLayout == null) {
        break missingId;
      }

      id = R.id.version_text;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.wechat_account_icon;
      ImageView wechatAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (wechatAccountIcon == null) {
        break missingId;
      }

      id = R.id.wechat_account_icon_layout;
      RelativeLayout wechatAccountIconLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (wechatAccountIconLayout == null) {
        break missingId;
      }

      id = R.id.wechat_account_icon_text;
      TextView wechatAccountIconText = ViewBindings.findChildViewById(rootView, id);
      if (wechatAccountIconText == null) {
        break missingId;
      }

      id = R.id.wechat_account_last_login;
      TextView wechatAccountLastLogin = ViewBindings.findChildViewById(rootView, id);
      if (wechatAccountLastLogin == null) {
        break missingId;
      }

      id = R.id.wechat_account_layout;
      RelativeLayout wechatAccountLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (wechatAccountLayout == null) {
        break missingId;
      }

      id = R.id.weibo_account_icon;
      ImageView weiboAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (weiboAccountIcon == null) {
        break missingId;
      }

      id = R.id.weibo_account_icon_layout;
      RelativeLayout weiboAccountIconLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (weiboAccountIconLayout == null) {
        break missingId;
      }

      id = R.id.weibo_account_icon_text;
      TextView weiboAccountIconText = ViewBindings.findChildViewById(rootView, id);
      if (weiboAccountIconText == null) {
        break missingId;
      }

      id = R.id.weibo_account_layout;
      RelativeLayout weiboAccountLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (weiboAccountLayout == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups and the cast succeed; rootView is passed
      // twice, as the root and as rootLayout.
      return new MioLoginBinding((LinearLayout) rootView, chooseAccountLayout, rootLayout, infoText,
          loginTitle, miAccountIcon, miAccountIconLayout, miAccountIconText, miAccountLastLogin,
          miAccountLayout, qqAccountIcon, qqAccountIconLayout, qqAccountIconText,
          qqAccountLastLogin, qqAccountLayout, versionText, wechatAccountIcon,
          wechatAccountIconLayout, wechatAccountIconText, wechatAccountLastLogin,
          wechatAccountLayout, weiboAccountIcon, weiboAccountIconLayout, weiboAccountIconText,
          weiboAccountLayout);
    }
    // id holds the last value assigned. For example, if every lookup before qq_account_icon
    // succeeded but that one did not, id is R.id.qq_account_icon and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this unchecked exception, so inflate passes it straight to its caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
