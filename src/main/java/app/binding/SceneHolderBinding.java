/*
 * Binds the item_scene_holder layout to final fields; it is a ConstraintLayout root with thirteen
 * child views, including AppCompat image and text views and two image loaders. inflate creates the
 * item, detached or attached to a parent as asked, and passes the root to bind. bind checks the
 * thirteen ids one at a time in declaration order and builds the binding only after all are found.
 * The first absent id stops the search and is named in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class SceneHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final ImageLoadView itemImg1;

  @NonNull
  public final ImageLoadView itemImg2;

  @NonNull
  public final AppCompatImageView itemMyListImg;

  @NonNull
  public final AppCompatTextView itemMyListText;

  @NonNull
  public final AppCompatImageView itemRecentlyImg;

  @NonNull
  public final AppCompatTextView itemRecentlyText;

  @NonNull
  public final AppCompatTextView itemText1;

  @NonNull
  public final AppCompatTextView itemText2;

  /**
   * The four play fields share one type, so nothing but argument position ties each of them to its
   * view.
   */
  @NonNull
  public final AppCompatImageView play1;

  @NonNull
  public final AppCompatImageView play2;

  @NonNull
  public final AppCompatImageView play3;

  @NonNull
  public final AppCompatImageView play4;

  /**
   * Fourteen arguments, most of them sharing a few types, are assigned by position. The call in
   * bind must list them in this same order, or views land in the wrong fields with no compile
   * error.
   */
  private SceneHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemIcon, @NonNull ImageLoadView itemImg1,
      @NonNull ImageLoadView itemImg2, @NonNull AppCompatImageView itemMyListImg,
      @NonNull AppCompatTextView itemMyListText, @NonNull AppCompatImageView itemRecentlyImg,
      @NonNull AppCompatTextView itemRecentlyText, @NonNull AppCompatTextView itemText1,
      @NonNull AppCompatTextView itemText2, @NonNull AppCompatImageView play1,
      @NonNull AppCompatImageView play2, @NonNull AppCompatImageView play3,
      @NonNull AppCompatImageView play4) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemImg1 = itemImg1;
    this.itemImg2 = itemImg2;
    this.itemMyListImg = itemMyListImg;
    this.itemMyListText = itemMyListText;
    this.itemRecentlyImg = itemRecentlyImg;
    this.itemRecentlyText = itemRecentlyText;
    this.itemText1 = itemText1;
    this.itemText2 = itemText2;
    this.play1 = play1;
    this.play2 = play2;
    this.play3 = play3;
    this.play4 = play4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attachment, so the caller must add the returned
    // root to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout params here; the root joins parent below
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_scene_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneHolderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its id.
    int id;
    missingId: {
      // First of thirteen lookups; each later lookup runs only if every earlier one found its
      // view.
      id = R.id.itemIcon;
      AppCompatImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.itemImg1;
      ImageLoadView itemImg1 = ViewBindings.findChildViewById(rootView, id);
      if (itemImg1 == null) {
        break missingId;
      }

      id = R.id.itemImg2;
      ImageLoadView itemImg2 = ViewBindings.findChildViewById(rootView, id);
      if (itemImg2 == null) {
        break missingId;
      }

      id = R.id.itemMyListImg;
      AppCompatImageView itemMyListImg = ViewBindings.findChildViewById(rootView, id);
      if (itemMyListImg == null) {
        break missingId;
      }

      id = R.id.itemMyListText;
      AppCompatTextView itemMyListText = ViewBindings.findChildViewById(rootView, id);
      if (itemMyListText == null) {
        break missingId;
      }

      id = R.id.itemRecentlyImg;
      AppCompatImageView itemRecentlyImg = ViewBindings.findChildViewById(rootView, id);
      if (itemRecentlyImg == null) {
        break missingId;
      }

      id = R.id.itemRecentlyText;
      AppCompatTextView itemRecentlyText = ViewBindings.findChildViewById(rootView, id);
      if (itemRecentlyText == null) {
        break missingId;
      }

      id = R.id.itemText1;
      AppCompatTextView itemText1 = ViewBindings.findChildViewById(rootView, id);
      if (itemText1 == null) {
        break missingId;
      }

      id = R.id.itemText2;
      AppCompatTextView itemText2 = ViewBindings.findChildViewById(rootView, id);
      if (itemText2 == null) {
        break missingId;
      }

      // Example: with play1 through play3 present and play4 missing, twelve lookups succeed. The
      // thirteenth breaks with id = R.id.play4, and the message carries that id's resource name.
      id = R.id.play1;
      AppCompatImageView play1 = ViewBindings.findChildViewById(rootView, id);
      if (play1 == null) {
        break missingId;
      }

      id = R.id.play2;
      AppCompatImageView play2 = ViewBindings.findChildViewById(rootView, id);
      if (play2 == null) {
        break missingId;
      }

      id = R.id.play3;
      AppCompatImageView play3 = ViewBindings.findChildViewById(rootView, id);
      if (play3 == null) {
        break missingId;
      }

      id = R.id.play4;
      AppCompatImageView play4 = ViewBindings.findChildViewById(rootView, id);
      if (play4 == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // only after all thirteen children were found.
      return new SceneHolderBinding((ConstraintLayout) rootView, itemIcon, itemImg1, itemImg2,
          itemMyListImg, itemMyListText, itemRecentlyImg, itemRecentlyText, itemText1, itemText2,
          play1, play2, play3, play4);
    }
    // getResourceName turns the int id held at the break into its full resource name, in the form
    // package:type/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
