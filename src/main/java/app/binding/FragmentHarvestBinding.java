/*
 * Gives typed access to the fragment_harvest layout: a RelativeLayout root, four ImageViews, a
 * TextView, the title_layout RelativeLayout and a NoScrollViewPager. inflate creates the hierarchy
 * and passes it to bind. Only bind resolves the children, in declaration order, and it either
 * returns a complete binding or throws for the first id it cannot find.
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

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.NoScrollViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout {@code fragment_harvest.xml}.
 *
 * <p>Instances of this class can be used to inflate a new layout hierarchy or bound to an existing
 * layout hierarchy via {@link #bind(View)} and {@link #inflate(LayoutInflater)}.
 */
public final class FragmentHarvestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView monthImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ImageView shareImageCoin;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Looked up under R.id.viewpager_layout rather than an id named after the field, so renaming the
   * id in the layout must be matched in bind.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  private FragmentHarvestBinding(@NonNull RelativeLayout root, @NonNull ImageView back,
      @NonNull ImageView monthImage, @NonNull ImageView shareImage,
      @NonNull ImageView shareImageCoin, @NonNull TextView title,
      @NonNull RelativeLayout titleLayout, @NonNull NoScrollViewPager viewPager) {
    this.root = root;
    this.back = back;
    this.monthImage = monthImage;
    this.shareImage = shareImage;
    this.shareImageCoin = shareImageCoin;
    this.title = title;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Shortcut for inflate(inflater, null, false). The returned root has no parent and no
   * parent-derived layout params.
   */
  @NonNull
  public static FragmentHarvestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHarvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the layout root itself. The parent, if given, only
    // shapes its layout params, and attaching, if asked, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_harvest, parent, false);
    // Needs a non-null parent; with null and true, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHarvestBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as an early exit. Every failed lookup breaks here and skips the return,
    // leaving id set to the missing view's id.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.month_image;
      ImageView monthImage = ViewBindings.findChildViewById(rootView, id);
      if (monthImage == null) {
        break missingId;
      }

      id = R.id.share_image;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.share_image_coin;
      ImageView shareImageCoin = ViewBindings.findChildViewById(rootView, id);
      if (shareImageCoin == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.viewpager_layout;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentHarvestBinding((RelativeLayout) rootView, back, monthImage, shareImage,
          shareImageCoin, title, titleLayout, viewPager);
    }
    // Only reached after a break; getResourceName gives a readable name for the id of the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
