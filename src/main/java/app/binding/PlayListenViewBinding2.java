/*
 * Gives typed access to the views of the play_listen_view_layout layout, whose RelativeLayout root
 * is exposed both by getRoot and as contentLayout. The inflate overloads build the tree and pass
 * its root to bind. bind looks up the snake_case ids one by one, fills the camelCase fields, and
 * throws naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class PlayListenViewBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageLoadView limitBgImg;

  @NonNull
  public final TextView playListenBackgroundDesc;

  @NonNull
  public final Switch playListenBackgroundSwitch;

  @NonNull
  public final TextView playListenBackgroundTitle;

  @NonNull
  public final RelativeLayout playListenBottomView;

  @NonNull
  public final TextView playListenExitBtn;

  @NonNull
  public final TextView playListenTitle;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView proguardEyesBg;

  private PlayListenViewBinding2(@NonNull RelativeLayout rootView,
      @NonNull ImageLoadView limitBgImg, @NonNull TextView playListenBackgroundDesc,
      @NonNull Switch playListenBackgroundSwitch, @NonNull TextView playListenBackgroundTitle,
      @NonNull RelativeLayout playListenBottomView, @NonNull TextView playListenExitBtn,
      @NonNull TextView playListenTitle, @NonNull RelativeLayout contentLayout,
      @NonNull ImageView proguardEyesBg) {
    this.rootView = rootView;
    this.limitBgImg = limitBgImg;
    this.playListenBackgroundDesc = playListenBackgroundDesc;
    this.playListenBackgroundSwitch = playListenBackgroundSwitch;
    this.playListenBackgroundTitle = playListenBackgroundTitle;
    this.playListenBottomView = playListenBottomView;
    this.playListenExitBtn = playListenExitBtn;
    this.playListenTitle = playListenTitle;
    this.contentLayout = contentLayout;
    this.proguardEyesBg = proguardEyesBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayListenViewBinding2 inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the inflater creates no layout params for the root and its
    // layout_ attributes in the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayListenViewBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root rather than the parent,
    // which is what bind needs. Attaching is left to addView below, so with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.play_listen_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayListenViewBinding2 bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in the order of the fields below, and a null breaks straight to the throw. So
    // limit_bg_img is named first if it and later views are all missing.
    missingId: {
      id = R.id.limit_bg_img;
      ImageLoadView limitBgImg = ViewBindings.findChildViewById(rootView, id);
      if (limitBgImg == null) {
        break missingId;
      }

      id = R.id.play_listen_background_desc;
      TextView playListenBackgroundDesc = ViewBindings.findChildViewById(rootView, id);
      if (playListenBackgroundDesc == null) {
        break missingId;
      }

      id = R.id.play_listen_background_switch;
      // The variable's type fixes what findChildViewById returns, so a view under this id that is
      // not a Switch throws ClassCastException here.
      Switch playListenBackgroundSwitch = ViewBindings.findChildViewById(rootView, id);
      if (playListenBackgroundSwitch == null) {
        break missingId;
      }

      id = R.id.play_listen_background_title;
      TextView playListenBackgroundTitle = ViewBindings.findChildViewById(rootView, id);
      if (playListenBackgroundTitle == null) {
        break missingId;
      }

      id = R.id.play_listen_bottom_view;
      RelativeLayout playListenBottomView = ViewBindings.findChildViewById(rootView, id);
      if (playListenBottomView == null) {
        break missingId;
      }

      id = R.id.play_listen_exit_btn;
      TextView playListenExitBtn = ViewBindings.findChildViewById(rootView, id);
      if (playListenExitBtn == null) {
        break missingId;
      }

      id = R.id.play_listen_title;
      TextView playListenTitle = ViewBindings.findChildViewById(rootView, id);
      if (playListenTitle == null) {
        break missingId;
      }

      // The root is cast midway through the lookups. Seven children are checked first, so a
      // missing one among them is reported before a wrong root type shows up as ClassCastException
      // here.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.proguard_eyes_bg;
      ImageView proguardEyesBg = ViewBindings.findChildViewById(rootView, id);
      if (proguardEyesBg == null) {
        break missingId;
      }

      return new PlayListenViewBinding2((RelativeLayout) rootView, limitBgImg,
          playListenBackgroundDesc, playListenBackgroundSwitch, playListenBackgroundTitle,
          playListenBottomView, playListenExitBtn, playListenTitle, contentLayout, proguardEyesBg);
    }
    // Turns the id of the failed lookup into its resource name so the exception text names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
