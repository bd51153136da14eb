/*
 * Holds typed references to the views of the item_strategy_fragment_list_layout_ip_big layout,
 * whose root is an ExposureLinearLayout. A caller can inflate the layout through inflate, which
 * passes the new root to bind. A caller that already has a root can call bind on it directly. bind
 * looks up each required child by id and builds the instance only when every one is found. All
 * fields are final, so one binding describes one inflated view tree for its whole life.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureLinearLayout;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.home.AdvancedGradientView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ItemStrategyIpBigBinding implements ViewBinding {
  @NonNull
  private final ExposureLinearLayout rootView;

  /**
   * container is the root view itself, not a child: bind casts rootView once and passes that
   * object as both rootView and container, so container and getRoot() are the same view.
   */
  @NonNull
  public final ExposureLinearLayout container;

  /**
   * Filled from the id gradientView, not an id named cover, so a search of the layout for cover
   * finds nothing.
   */
  @NonNull
  public final AdvancedGradientView cover;

  @NonNull
  public final View ipBgSpace;

  @NonNull
  public final View ipBgSpaceCover;

  @NonNull
  public final ImageLoadView ipHead;

  @NonNull
  public final ImageLoadView ivCover;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvIpName;

  @NonNull
  public final TypefaceTextView tvTemplateTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemStrategyIpBigBinding(@NonNull ExposureLinearLayout rootView,
      @NonNull ExposureLinearLayout container, @NonNull AdvancedGradientView cover,
      @NonNull View ipBgSpace, @NonNull View ipBgSpaceCover, @NonNull ImageLoadView ipHead,
      @NonNull ImageLoadView ivCover, @NonNull TextView tvCheck, @NonNull TextView tvIpName,
      @NonNull TypefaceTextView tvTemplateTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.cover = cover;
    this.ipBgSpace = ipBgSpace;
    this.ipBgSpaceCover = ipBgSpaceCover;
    this.ipHead = ipHead;
    this.ivCover = ivCover;
    this.tvCheck = tvCheck;
    this.tvIpName = tvIpName;
    this.tvTemplateTitle = tvTemplateTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ExposureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStrategyIpBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStrategyIpBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done by hand
    // below, so bind always receives the inflated item root rather than the parent.
    View root = inflater.inflate(R.layout.item_strategy_fragment_list_layout_ip_big, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStrategyIpBigBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before the missing-view check can report anything.
      ExposureLinearLayout container = (ExposureLinearLayout) rootView;

      id = R.id.gradientView;
      AdvancedGradientView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        // Lookups run in the order shown. The first one that finds no view leaves the block, so if
        // both ipHead and tvTitle were absent, only ipHead would be reported and tvTitle would
        // never be checked.
        break missingId;
      }

      id = R.id.ipBgSpace;
      View ipBgSpace = ViewBindings.findChildViewById(rootView, id);
      if (ipBgSpace == null) {
        break missingId;
      }

      id = R.id.ipBgSpaceCover;
      View ipBgSpaceCover = ViewBindings.findChildViewById(rootView, id);
      if (ipBgSpaceCover == null) {
        break missingId;
      }

      id = R.id.ipHead;
      ImageLoadView ipHead = ViewBindings.findChildViewById(rootView, id);
      if (ipHead == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageLoadView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tvIpName;
      TextView tvIpName = ViewBindings.findChildViewById(rootView, id);
      if (tvIpName == null) {
        break missingId;
      }

      id = R.id.tvTemplateTitle;
      TypefaceTextView tvTemplateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemStrategyIpBigBinding((ExposureLinearLayout) rootView, container, cover,
          ipBgSpace, ipBgSpaceCover, ipHead, ivCover, tvCheck, tvIpName, tvTemplateTitle, tvTitle);
    }
    // Only a break reaches this point. getResourceName turns the int id into its full resource
    // name for the message; it throws Resources.NotFoundException itself if the id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
