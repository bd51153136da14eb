/*
 * Binds a layout whose root is a CardView holding one ImageLoadView and five AppCompatTextView
 * children, exposed as final fields. inflate builds the tree and passes it to bind. bind looks up
 * the six children in order and constructs the binding only when all are found. The first absent
 * child is reported by resource name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ParentItemIpDetailRcmdBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView evgTag;

  @NonNull
  public final AppCompatTextView labelImage;

  @NonNull
  public final ImageLoadView rcmdIpImg;

  @NonNull
  public final AppCompatTextView rcmdIpName;

  @NonNull
  public final AppCompatTextView rcmdNote;

  @NonNull
  public final AppCompatTextView seasonCountTag;

  private ParentItemIpDetailRcmdBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView evgTag, @NonNull AppCompatTextView labelImage,
      @NonNull ImageLoadView rcmdIpImg, @NonNull AppCompatTextView rcmdIpName,
      @NonNull AppCompatTextView rcmdNote, @NonNull AppCompatTextView seasonCountTag) {
    this.rootView = rootView;
    this.evgTag = evgTag;
    this.labelImage = labelImage;
    this.rcmdIpImg = rcmdIpImg;
    this.rcmdIpName = rcmdIpName;
    this.rcmdNote = rcmdNote;
    this.seasonCountTag = seasonCountTag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentItemIpDetailRcmdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentItemIpDetailRcmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the layout-param type. The addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.parent_item_ip_detail_rcmd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the root's children, so a root that is not a ViewGroup makes the
   * first lookup return null and the error names evgTag.
   */
  @NonNull
  public static ParentItemIpDetailRcmdBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the one that failed.
    int id;
    missingId: {
      id = R.id.evgTag;
      AppCompatTextView evgTag = ViewBindings.findChildViewById(rootView, id);
      if (evgTag == null) {
        break missingId;
      }

      id = R.id.labelImage;
      AppCompatTextView labelImage = ViewBindings.findChildViewById(rootView, id);
      if (labelImage == null) {
        break missingId;
      }

      // The lookups use the ids exactly as declared, such as rcmdIPImg here and rcmdIPName next,
      // while the fields they fill use different casing.
      id = R.id.rcmdIPImg;
      ImageLoadView rcmdIpImg = ViewBindings.findChildViewById(rootView, id);
      if (rcmdIpImg == null) {
        break missingId;
      }

      id = R.id.rcmdIPName;
      AppCompatTextView rcmdIpName = ViewBindings.findChildViewById(rootView, id);
      if (rcmdIpName == null) {
        break missingId;
      }

      id = R.id.rcmdNote;
      AppCompatTextView rcmdNote = ViewBindings.findChildViewById(rootView, id);
      if (rcmdNote == null) {
        break missingId;
      }

      id = R.id.seasonCountTag;
      AppCompatTextView seasonCountTag = ViewBindings.findChildViewById(rootView, id);
      if (seasonCountTag == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a CardView, and it runs only after
      // all six lookups have passed.
      return new ParentItemIpDetailRcmdBinding((CardView) rootView, evgTag, labelImage, rcmdIpImg,
          rcmdIpName, rcmdNote, seasonCountTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
