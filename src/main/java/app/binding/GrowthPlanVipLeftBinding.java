/*
 * Wraps the growth-plan VIP left-panel layout, exposing its background views, cover image, name,
 * IP and phase labels, and the "enter recommend" frame, flag and label as fields. Either inflate
 * overload produces a view, and bind then validates it child by child. bind requires nine
 * children, stops at the first absent one and throws, so a returned binding never holds a null
 * field. The root must be a FrameLayout. The views are only held, never configured, so text,
 * images and listeners are all set by the callers.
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

/**
 * The constructor is private, so instances come only from bind. All fields are final, so a binding
 * keeps pointing at the same views for its whole life.
 */
public final class GrowthPlanVipLeftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout frameEnterRecommend;

  @NonNull
  public final ImageLoadView ivBgCover;

  @NonNull
  public final ImageView ivEnterRecommendFlag;

  @NonNull
  public final RelativeLayout relateLeftParent;

  @NonNull
  public final ImageView stageBgColor;

  @NonNull
  public final TypefaceTextView tvEnterRecommend;

  @NonNull
  public final TypefaceTextView tvIpName;

  @NonNull
  public final TypefaceTextView tvName;

  @NonNull
  public final TypefaceTextView tvPhaseNo;

  private GrowthPlanVipLeftBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout frameEnterRecommend, @NonNull ImageLoadView ivBgCover,
      @NonNull ImageView ivEnterRecommendFlag, @NonNull RelativeLayout relateLeftParent,
      @NonNull ImageView stageBgColor, @NonNull TypefaceTextView tvEnterRecommend,
      @NonNull TypefaceTextView tvIpName, @NonNull TypefaceTextView tvName,
      @NonNull TypefaceTextView tvPhaseNo) {
    this.root = root;
    this.frameEnterRecommend = frameEnterRecommend;
    this.ivBgCover = ivBgCover;
    this.ivEnterRecommendFlag = ivEnterRecommendFlag;
    this.relateLeftParent = relateLeftParent;
    this.stageBgColor = stageBgColor;
    this.tvEnterRecommend = tvEnterRecommend;
    this.tvIpName = tvIpName;
    this.tvName = tvName;
    this.tvPhaseNo = tvPhaseNo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static GrowthPlanVipLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowthPlanVipLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens below, and a true flag
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.growth_plan_vip_left_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowthPlanVipLeftBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing id ends the search.
    int id;
    // Children are checked in the same order as the constructor's parameters, and only the first
    // missing one is reported. For example, if both ivBgCover and tvName are absent, the message
    // names ivBgCover alone.
    missingId: {
      id = R.id.frameEnterRecommend;
      FrameLayout frameEnterRecommend = ViewBindings.findChildViewById(rootView, id);
      if (frameEnterRecommend == null) {
        break missingId;
      }

      id = R.id.ivBgCover;
      ImageLoadView ivBgCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBgCover == null) {
        break missingId;
      }

      // Each lookup's result is implicitly cast to the declared type, so a view of another class
      // under this id throws ClassCastException rather than taking the missing-id path.
      id = R.id.ivEnterRecommendFlag;
      ImageView ivEnterRecommendFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterRecommendFlag == null) {
        break missingId;
      }

      id = R.id.relateLeftParent;
      RelativeLayout relateLeftParent = ViewBindings.findChildViewById(rootView, id);
      if (relateLeftParent == null) {
        break missingId;
      }

      id = R.id.stageBgColor;
      ImageView stageBgColor = ViewBindings.findChildViewById(rootView, id);
      if (stageBgColor == null) {
        break missingId;
      }

      id = R.id.tvEnterRecommend;
      TypefaceTextView tvEnterRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterRecommend == null) {
        break missingId;
      }

      id = R.id.tvIpName;
      TypefaceTextView tvIpName = ViewBindings.findChildViewById(rootView, id);
      if (tvIpName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TypefaceTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This is the last check; passing it means all nine children exist.
      id = R.id.tvPhaseNo;
      TypefaceTextView tvPhaseNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPhaseNo == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a FrameLayout; otherwise
      // ClassCastException is thrown after all lookups succeed.
      return new GrowthPlanVipLeftBinding((FrameLayout) rootView, frameEnterRecommend, ivBgCover,
          ivEnterRecommendFlag, relateLeftParent, stageBgColor, tvEnterRecommend, tvIpName, tvName,
          tvPhaseNo);
    }
    // Only breaks reach this line, and it converts the last tried id into its resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
