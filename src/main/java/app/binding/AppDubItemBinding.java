/*
 * Wraps one inflated list-row layout and exposes its eleven child views as typed fields, so
 * callers do not look them up by id themselves. Both inflate methods build the view tree and pass
 * it to bind. bind finds every child by id and only then calls the private constructor, so a
 * binding never exists with a child missing. The root must be a ConstraintLayout, and every
 * reference is fixed once the binding is built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public final class AppDubItemBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemDuration;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final AppCompatImageView itemLeftIcon;

  @NonNull
  public final AppCompatTextView itemLookOver;

  @NonNull
  public final LinearLayout itemLookOverLayout;

  /**
   * Typed as a plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View itemMD;

  @NonNull
  public final LottieAnimationView itemPlaying;

  @NonNull
  public final AppCompatTextView itemRcmd;

  @NonNull
  public final AppCompatImageView itemRightArrow;

  @NonNull
  public final AppCompatTextView itemSortby;

  @NonNull
  public final AppCompatTextView itemTitle;

  /**
   * Private, so every instance passes through bind's checks; it stores the references exactly as
   * given.
   */
  private AppDubItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView itemDuration,
      @NonNull ConstraintLayout itemLayout, @NonNull AppCompatImageView itemLeftIcon,
      @NonNull AppCompatTextView itemLookOver, @NonNull LinearLayout itemLookOverLayout,
      @NonNull View itemMD, @NonNull LottieAnimationView itemPlaying, @NonNull AppCompatTextView itemRcmd,
      @NonNull AppCompatImageView itemRightArrow, @NonNull AppCompatTextView itemSortby,
      @NonNull AppCompatTextView itemTitle) {
    this.rootView = rootView;
    this.itemDuration = itemDuration;
    this.itemLayout = itemLayout;
    this.itemLeftIcon = itemLeftIcon;
    this.itemLookOver = itemLookOver;
    this.itemLookOverLayout = itemLookOverLayout;
    this.itemMD = itemMD;
    this.itemPlaying = itemPlaying;
    this.itemRcmd = itemRcmd;
    this.itemRightArrow = itemRightArrow;
    this.itemSortby = itemSortby;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDubItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent type without adding the view; the add, if wanted, happens below. A true flag with a
    // null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_app_bc_dub_vo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDubItemBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the first child that was
    // not found.
    int id;
    // Each lookup searches beneath rootView, not rootView itself, in field order, and the first
    // null breaks out of the block before construction. findChildViewById is generic, so a view of
    // another class under a matching id throws ClassCastException at the assignment instead of
    // reaching the null check.
    missingId: {
      id = R.id.itemDuration;
      AppCompatTextView itemDuration = ViewBindings.findChildViewById(rootView, id);
      if (itemDuration == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.itemLeftIcon;
      AppCompatImageView itemLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemLeftIcon == null) {
        break missingId;
      }

      id = R.id.itemLookOver;
      AppCompatTextView itemLookOver = ViewBindings.findChildViewById(rootView, id);
      if (itemLookOver == null) {
        break missingId;
      }

      id = R.id.itemLookOverLayout;
      LinearLayout itemLookOverLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLookOverLayout == null) {
        break missingId;
      }

      id = R.id.itemMD;
      View itemMD = ViewBindings.findChildViewById(rootView, id);
      if (itemMD == null) {
        break missingId;
      }

      id = R.id.itemPlaying;
      LottieAnimationView itemPlaying = ViewBindings.findChildViewById(rootView, id);
      if (itemPlaying == null) {
        break missingId;
      }

      id = R.id.itemRcmd;
      AppCompatTextView itemRcmd = ViewBindings.findChildViewById(rootView, id);
      if (itemRcmd == null) {
        break missingId;
      }

      id = R.id.itemRightArrow;
      AppCompatImageView itemRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemRightArrow == null) {
        break missingId;
      }

      id = R.id.itemSortby;
      AppCompatTextView itemSortby = ViewBindings.findChildViewById(rootView, id);
      if (itemSortby == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      AppCompatTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all eleven
      // children were found.
      return new AppDubItemBinding((ConstraintLayout) rootView, itemDuration, itemLayout,
          itemLeftIcon, itemLookOver, itemLookOverLayout, itemMD, itemPlaying, itemRcmd,
          itemRightArrow, itemSortby, itemTitle);
    }
    // Reached only after a break. getResourceName gives package:type/entry, so if itemDuration is
    // found but itemLayout is not, the message ends in :id/itemLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
