/*
 * Wraps one inflated list-item layout and exposes ten of its child views as typed final fields, so
 * callers avoid repeated id lookups. Both inflate overloads build the layout and pass its root to
 * bind. bind looks up each view by id in a fixed order and either returns an instance holding all
 * ten or throws, naming the first id it could not find. The private constructor is called only
 * from bind after every lookup has succeeded, so a returned binding never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class BabyInfoListItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it receives to FrameLayout, so bind must be
   * given a FrameLayout root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageLoadView avatar;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView currentCover;

  @NonNull
  public final ImageView currentTag;

  @NonNull
  public final RelativeLayout relateBottom;

  @NonNull
  public final RelativeLayout relateHead;

  @NonNull
  public final TypefaceTextView age;

  @NonNull
  public final TypefaceTextView currentHint;

  @NonNull
  public final TypefaceTextView nickName;

  @NonNull
  public final TypefaceTextView phase;

  private BabyInfoListItemBinding(@NonNull FrameLayout rootView, @NonNull ImageLoadView avatar,
      @NonNull ImageView cover, @NonNull ImageView currentCover, @NonNull ImageView currentTag,
      @NonNull RelativeLayout relateBottom, @NonNull RelativeLayout relateHead,
      @NonNull TypefaceTextView age, @NonNull TypefaceTextView currentHint,
      @NonNull TypefaceTextView nickName, @NonNull TypefaceTextView phase) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.cover = cover;
    this.currentCover = currentCover;
    this.currentTag = currentTag;
    this.relateBottom = relateBottom;
    this.relateHead = relateHead;
    this.age = age;
    this.currentHint = currentHint;
    this.nickName = nickName;
    this.phase = phase;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static BabyInfoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyInfoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build layout params from
    // parent while leaving the view detached; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.item_baby_info_list_rv_tree, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyInfoListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step writes its id into id before the lookup, so a break leaves id holding the id that
    // failed. For example, if ivAvatar is found but ivCover is not, id is R.id.ivCover at the
    // break, and the remaining eight lookups never run.
    missingId: {
      id = R.id.ivAvatar;
      // The lookup searches the children of rootView and their descendants for this id.
      ImageLoadView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.ivCurrentCover;
      ImageView currentCover = ViewBindings.findChildViewById(rootView, id);
      if (currentCover == null) {
        break missingId;
      }

      id = R.id.ivCurrent_tag;
      ImageView currentTag = ViewBindings.findChildViewById(rootView, id);
      if (currentTag == null) {
        break missingId;
      }

      id = R.id.relateBottom;
      RelativeLayout relateBottom = ViewBindings.findChildViewById(rootView, id);
      if (relateBottom == null) {
        break missingId;
      }

      id = R.id.relateHead;
      RelativeLayout relateHead = ViewBindings.findChildViewById(rootView, id);
      if (relateHead == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TypefaceTextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.tvCurrent_hint;
      TypefaceTextView currentHint = ViewBindings.findChildViewById(rootView, id);
      if (currentHint == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TypefaceTextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.tvPhase;
      TypefaceTextView phase = ViewBindings.findChildViewById(rootView, id);
      if (phase == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new BabyInfoListItemBinding((FrameLayout) rootView, avatar, cover, currentCover,
          currentTag, relateBottom, relateHead, age, currentHint, nickName, phase);
    }
    // getResourceName turns the numeric id into its package:type/name string, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
