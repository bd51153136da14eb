/*
 * Holds typed references to the eight required children of a card-rooted item layout: text views,
 * an icon, a Lottie animation view, a plain View and a skeleton view. inflate creates the tree
 * from a fixed layout resource and hands it to bind. bind can also be called on a tree inflated
 * elsewhere. Lookups run in field order and stop at the first absent id, which is reported in a
 * NullPointerException. Once built, the binding never reads the tree again, so its final fields
 * keep pointing at the views found at bind time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.skeleton.SkeletonItemView;

public final class ItemExcerptInPlayerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView itemDubIcon;

  @NonNull
  public final AppCompatTextView itemDubTime;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final View itemLoading;

  @NonNull
  public final AppCompatTextView itemName;

  @NonNull
  public final LottieAnimationView itemPlaying;

  @NonNull
  public final AppCompatTextView itemRcmd;

  @NonNull
  public final SkeletonItemView skeletonLayout;

  private ItemExcerptInPlayerBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView itemDubIcon, @NonNull AppCompatTextView itemDubTime,
      @NonNull ConstraintLayout itemLayout, @NonNull View itemLoading,
      @NonNull AppCompatTextView itemName, @NonNull LottieAnimationView itemPlaying,
      @NonNull AppCompatTextView itemRcmd, @NonNull SkeletonItemView skeletonLayout) {
    this.rootView = rootView;
    this.itemDubIcon = itemDubIcon;
    this.itemDubTime = itemDubTime;
    this.itemLayout = itemLayout;
    this.itemLoading = itemLoading;
    this.itemName = itemName;
    this.itemPlaying = itemPlaying;
    this.itemRcmd = itemRcmd;
    this.skeletonLayout = skeletonLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExcerptInPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExcerptInPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in the inflater call, so the returned view is the card root and
    // not the parent. That keeps the cast in bind valid.
    View root = inflater.inflate(R.layout.item_excerpt_in_player, parent, false);
    // A true attachToParent requires a non-null parent; addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExcerptInPlayerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so the failing id survives the break and reaches the
    // error message.
    int id;
    missingId: {
      id = R.id.itemDubIcon;
      AppCompatImageView itemDubIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemDubIcon == null) {
        break missingId;
      }

      id = R.id.itemDubTime;
      AppCompatTextView itemDubTime = ViewBindings.findChildViewById(rootView, id);
      if (itemDubTime == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.itemLoading;
      // itemLoading is typed only as View, so any view class carrying this id passes. The other
      // lookups assign into narrower types, and a view of another class under those ids fails with
      // ClassCastException at the assignment rather than with the missing-id message.
      View itemLoading = ViewBindings.findChildViewById(rootView, id);
      if (itemLoading == null) {
        break missingId;
      }

      id = R.id.itemName;
      AppCompatTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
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

      id = R.id.skeletonLayout;
      SkeletonItemView skeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }

      // Every child is non-null at this point, because each null result broke out earlier. The
      // root cast requires the tree's top view to be a CardView.
      return new ItemExcerptInPlayerBinding((CardView) rootView, itemDubIcon, itemDubTime,
          itemLayout, itemLoading, itemName, itemPlaying, itemRcmd, skeletonLayout);
    }
    // For example, if skeletonLayout is absent, the message ends in ":id/skeletonLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
