/*
 * Binds a highlights template item laid out as a title above three parallel slots, each with an
 * image, a name and a description. inflate builds the item from its layout resource and passes the
 * root to bind. bind resolves the ten children by ID in a fixed order and throws with the resource
 * name of the first one it cannot find. A binding therefore exists only when all three slots and
 * the title are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class IpDetailHighlightsItemBinding implements ViewBinding {
  /**
   * The item's ConstraintLayout root; getRoot returns it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView desc1;

  @NonNull
  public final AppCompatTextView desc2;

  @NonNull
  public final AppCompatTextView desc3;

  /**
   * img1 to img3 pair with name1 to name3 and desc1 to desc3 by number; bind keeps that pairing by
   * looking each one up through its own numbered ID.
   */
  @NonNull
  public final ImageLoadView img1;

  @NonNull
  public final ImageLoadView img2;

  @NonNull
  public final ImageLoadView img3;

  @NonNull
  public final AppCompatTextView name1;

  @NonNull
  public final AppCompatTextView name2;

  @NonNull
  public final AppCompatTextView name3;

  /**
   * Filled from the view with ID toptitle; the field name differs from the resource ID, so search
   * the layout for toptitle when changing it.
   */
  @NonNull
  public final AppCompatTextView title;

  private IpDetailHighlightsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView desc1, @NonNull AppCompatTextView desc2,
      @NonNull AppCompatTextView desc3, @NonNull ImageLoadView img1, @NonNull ImageLoadView img2,
      @NonNull ImageLoadView img3, @NonNull AppCompatTextView name1,
      @NonNull AppCompatTextView name2, @NonNull AppCompatTextView name3,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.desc3 = desc3;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpDetailHighlightsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpDetailHighlightsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attaching happens through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.parent_item_ip_detail_highlights_template1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpDetailHighlightsItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Leaving this labeled block early is the only failure path; id then holds the ID whose lookup
    // returned null.
    missingId: {
      id = R.id.desc1;
      AppCompatTextView desc1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.desc2;
      AppCompatTextView desc2 = ViewBindings.findChildViewById(rootView, id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.desc3;
      AppCompatTextView desc3 = ViewBindings.findChildViewById(rootView, id);
      if (desc3 == null) {
        break missingId;
      }

      // The three descriptions are looked up before any image, so a layout missing both desc3 and
      // img1 reports desc3.
      id = R.id.img1;
      ImageLoadView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageLoadView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageLoadView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.name1;
      AppCompatTextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      AppCompatTextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.name3;
      AppCompatTextView name3 = ViewBindings.findChildViewById(rootView, id);
      if (name3 == null) {
        break missingId;
      }

      // Uses R.id.toptitle while the local and field are named title, so a missing view is
      // reported as toptitle.
      id = R.id.toptitle;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only on success; a non-ConstraintLayout root then raises
      // ClassCastException instead of the missing-view error.
      return new IpDetailHighlightsItemBinding((ConstraintLayout) rootView, desc1, desc2, desc3,
          img1, img2, img3, name1, name2, name3, title);
    }
    // For example, if name2 is absent, id is R.id.name2 and the message ends with its full
    // "…:id/name2" resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
