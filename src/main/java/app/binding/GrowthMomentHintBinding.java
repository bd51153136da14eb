/*
 * Binds dialog_growth_moment_hint_layout, a ConstraintLayout with a ViewPager2, a RecyclerView, a
 * title, a subtitle, a button text and a close image. inflate passes the new tree to bind. bind
 * finds the six children in order and throws a NullPointerException naming the first missing id.
 * The constructor is private, so every instance has passed that check.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnenia.client.phone.R;

public final class GrowthMomentHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Typed as RecyclerView, so the view with this id must be a RecyclerView or a subclass, or bind
   * throws a ClassCastException.
   */
  @NonNull
  public final RecyclerView bannerPointRecyclerView;

  @NonNull
  public final TextView dialogMomentHintButton;

  @NonNull
  public final ImageView dialogMomentHintClose;

  @NonNull
  public final TextView dialogMomentHintSubTitle;

  @NonNull
  public final TextView dialogMomentHintTitle;

  /**
   * Typed as ViewPager2; the same type rule applies to this lookup.
   */
  @NonNull
  public final ViewPager2 dialogMomentHintViewPager;

  private GrowthMomentHintBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView bannerPointRecyclerView, @NonNull TextView dialogMomentHintButton,
      @NonNull ImageView dialogMomentHintClose, @NonNull TextView dialogMomentHintSubTitle,
      @NonNull TextView dialogMomentHintTitle, @NonNull ViewPager2 dialogMomentHintViewPager) {
    this.root = root;
    this.bannerPointRecyclerView = bannerPointRecyclerView;
    this.dialogMomentHintButton = dialogMomentHintButton;
    this.dialogMomentHintClose = dialogMomentHintClose;
    this.dialogMomentHintSubTitle = dialogMomentHintSubTitle;
    this.dialogMomentHintTitle = dialogMomentHintTitle;
    this.dialogMomentHintViewPager = dialogMomentHintViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static GrowthMomentHintBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams for the root, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowthMomentHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams here, so the view is not yet attached when
    // this returns.
    View root = inflater.inflate(R.layout.dialog_growth_moment_hint_layout, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowthMomentHintBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bannerPointRecyclerView;
      RecyclerView bannerPointRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerPointRecyclerView == null) {
        break missingId;
      }

      id = R.id.dialogMomentHintButton;
      TextView dialogMomentHintButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogMomentHintButton == null) {
        break missingId;
      }

      id = R.id.dialogMomentHintClose;
      ImageView dialogMomentHintClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogMomentHintClose == null) {
        break missingId;
      }

      id = R.id.dialogMomentHintSubTitle;
      TextView dialogMomentHintSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogMomentHintSubTitle == null) {
        break missingId;
      }

      id = R.id.dialogMomentHintTitle;
      TextView dialogMomentHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogMomentHintTitle == null) {
        break missingId;
      }

      id = R.id.dialogMomentHintViewPager;
      // This is the last lookup. If it fails, id already equals dialogMomentHintViewPager, so the
      // message names the pager and not an earlier view.
      ViewPager2 dialogMomentHintViewPager = ViewBindings.findChildViewById(rootView, id);
      if (dialogMomentHintViewPager == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all six children are found, so a missing child
      // is reported before a wrong root type.
      return new GrowthMomentHintBinding((ConstraintLayout) rootView, bannerPointRecyclerView,
          dialogMomentHintButton, dialogMomentHintClose, dialogMomentHintSubTitle,
          dialogMomentHintTitle, dialogMomentHintViewPager);
    }
    // Resolves the failed id to its resource name for the message. For example, the message ends
    // in dialogMomentHintTitle when the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
