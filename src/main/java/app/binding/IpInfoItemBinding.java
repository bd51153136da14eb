/*
 * Binds the parent_template_ip_info_item layout, whose root is an ExposureLinearLayout, to eleven
 * typed fields. bind looks up ten child ids in a fixed order, from cvBg first to tvTitle last. The
 * first absent id ends binding with a NullPointerException that carries its resource name. The
 * root view itself fills both getRoot and container. The inflate overloads only create the tree,
 * optionally attach it, and delegate to bind, so a tree inflated elsewhere can be wrapped by
 * calling bind directly.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureLinearLayout;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class IpInfoItemBinding implements ViewBinding {
  @NonNull
  private final ExposureLinearLayout rootView;

  @NonNull
  public final CardView cvBg;

  /**
   * Holds the same object as the private rootView, so changes made through container apply to the
   * whole item.
   */
  @NonNull
  public final ExposureLinearLayout container;

  @NonNull
  public final ImageLoadView ipAvatar;

  @NonNull
  public final ImageView marks;

  @NonNull
  public final LinearLayout lineaContainer;

  @NonNull
  public final LinearLayout lineaLowerHalf;

  @NonNull
  public final RelativeLayout relateTopHalf;

  @NonNull
  public final TypefaceTextView content;

  @NonNull
  public final TextView ipLabelList;

  @NonNull
  public final TextView ipName;

  @NonNull
  public final TypefaceTextView title;

  private IpInfoItemBinding(@NonNull ExposureLinearLayout rootView, @NonNull CardView cvBg,
      @NonNull ExposureLinearLayout container, @NonNull ImageLoadView ipAvatar,
      @NonNull ImageView marks, @NonNull LinearLayout lineaContainer,
      @NonNull LinearLayout lineaLowerHalf, @NonNull RelativeLayout relateTopHalf,
      @NonNull TypefaceTextView content, @NonNull TextView ipLabelList, @NonNull TextView ipName,
      @NonNull TypefaceTextView title) {
    this.rootView = rootView;
    this.cvBg = cvBg;
    this.container = container;
    this.ipAvatar = ipAvatar;
    this.marks = marks;
    this.lineaContainer = lineaContainer;
    this.lineaLowerHalf = lineaLowerHalf;
    this.relateTopHalf = relateTopHalf;
    this.content = content;
    this.ipLabelList = ipLabelList;
    this.ipName = ipName;
    this.title = title;
  }

  @Override
  @NonNull
  public ExposureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the item is returned detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is a separate step below and
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.parent_template_ip_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpInfoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.cvBg;
      // This lookup runs before the root is cast. If cvBg is missing, the NullPointerException for
      // cvBg is reported even when the root also has the wrong type.
      CardView cvBg = ViewBindings.findChildViewById(rootView, id);
      if (cvBg == null) {
        break missingId;
      }

      // The root is taken directly instead of being looked up, because findChildViewById never
      // returns the root view. A root of another type throws ClassCastException here, before the
      // avatar lookup.
      ExposureLinearLayout container = (ExposureLinearLayout) rootView;

      id = R.id.ivIpAvatar;
      ImageLoadView ipAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ipAvatar == null) {
        break missingId;
      }

      id = R.id.ivMarks;
      ImageView marks = ViewBindings.findChildViewById(rootView, id);
      if (marks == null) {
        break missingId;
      }

      id = R.id.linea_container;
      LinearLayout lineaContainer = ViewBindings.findChildViewById(rootView, id);
      if (lineaContainer == null) {
        break missingId;
      }

      id = R.id.linea_lower_half;
      LinearLayout lineaLowerHalf = ViewBindings.findChildViewById(rootView, id);
      if (lineaLowerHalf == null) {
        break missingId;
      }

      id = R.id.relate_top_half;
      RelativeLayout relateTopHalf = ViewBindings.findChildViewById(rootView, id);
      if (relateTopHalf == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TypefaceTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvIpLabelList;
      TextView ipLabelList = ViewBindings.findChildViewById(rootView, id);
      if (ipLabelList == null) {
        break missingId;
      }

      id = R.id.tvIpName;
      TextView ipName = ViewBindings.findChildViewById(rootView, id);
      if (ipName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TypefaceTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The same root is cast again for the private field. The cast at container has already
      // proved its type, so this cast cannot fail.
      return new IpInfoItemBinding((ExposureLinearLayout) rootView, cvBg, container, ipAvatar, marks,
          lineaContainer, lineaLowerHalf, relateTopHalf, content, ipLabelList, ipName, title);
    }
    // Reached only by a break. The message names the first missing id, for example tvIpName when
    // both tvIpName and tvTitle are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
