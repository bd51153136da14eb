/*
 * Inflates the activity_child_level_map layout, finds seven child views under its root by id, and
 * keeps typed references to them together with the root. Both inflate overloads build the view
 * tree without attaching it and then pass its root to bind. bind can also be called on its own
 * with a tree that was inflated elsewhere. bind stops at the first id it cannot find and throws a
 * NullPointerException that names it, so a binding it returns has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.braterio.ChildAvatarCoinView;
import com.zalnenia.client.phone.widget.braterio.ChildLevelMapGuideView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityChildLevelMapBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the root to that type before it constructs the
   * binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageLoadView bgImageView;

  @NonNull
  public final TypefaceTextView childNickName;

  @NonNull
  public final ChildAvatarCoinView goldCoinView;

  @NonNull
  public final ChildLevelMapGuideView guideView;

  @NonNull
  public final ImageLoadView ivAvatar;

  /**
   * Holds the same object as rootView: bind gets it by casting the root, not by looking up an id.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ViewPager2 viewPage;

  private ActivityChildLevelMapBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtn, @NonNull ImageLoadView bgImageView,
      @NonNull TypefaceTextView childNickName, @NonNull ChildAvatarCoinView goldCoinView,
      @NonNull ChildLevelMapGuideView guideView, @NonNull ImageLoadView ivAvatar,
      @NonNull RelativeLayout layout, @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bgImageView = bgImageView;
    this.childNickName = childNickName;
    this.goldCoinView = goldCoinView;
    this.guideView = guideView;
    this.ivAvatar = ivAvatar;
    this.layout = layout;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so no parent-specific layout params are made for the root view.
   */
  @NonNull
  public static ActivityChildLevelMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildLevelMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand afterwards, so the result
    // is the layout's own root rather than parent. parent is still passed so that the root gets
    // layout params that fit it.
    View root = inflater.inflate(R.layout.activity_child_level_map, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildLevelMapBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup returns null it still holds the id that was
    // not found. The break leaves the labelled block and the lines after it report that id.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bgImageView;
      ImageLoadView bgImageView = ViewBindings.findChildViewById(rootView, id);
      if (bgImageView == null) {
        break missingId;
      }

      id = R.id.childNickName;
      TypefaceTextView childNickName = ViewBindings.findChildViewById(rootView, id);
      if (childNickName == null) {
        break missingId;
      }

      id = R.id.goldCoinView;
      ChildAvatarCoinView goldCoinView = ViewBindings.findChildViewById(rootView, id);
      if (goldCoinView == null) {
        break missingId;
      }

      id = R.id.guideView;
      ChildLevelMapGuideView guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageLoadView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // This step does no lookup and leaves id unchanged. A root that is not a RelativeLayout
      // fails here with a ClassCastException, not with the missing-view message.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.viewPage;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed.
      return new ActivityChildLevelMapBinding((RelativeLayout) rootView, backBtn, bgImageView,
          childNickName, goldCoinView, guideView, ivAvatar, layout, viewPage);
    }
    // Converts the numeric id into its resource name in the package:type/entry form, so the
    // message reads, for example, …:id/backBtn when the back button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
