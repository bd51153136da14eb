/*
 * Binds the six required views of fragment_pen_upgrade_layout, whose root must be a
 * ConstraintLayout, to public fields. inflate builds the tree detached, attaches it to a parent
 * only on request, and then calls bind on the new root. bind looks up each id in turn, leaves a
 * labelled block on the first null result, and turns that id into a NullPointerException naming
 * the view. Only when all lookups succeed does it cast the root and call the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

/**
 * The ViewBinding implementation for fragment_pen_upgrade_layout.xml.
 */
public final class PenUpgradeBinding implements ViewBinding {
  /**
   * The layout root, stored as a ConstraintLayout after bind casts it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView penUpgradeBtn;

  @NonNull
  public final TextView penUpgradeFirmwareContentText;

  @NonNull
  public final ConstraintLayout penUpgradeFirmwareLayout;

  @NonNull
  public final TextView penUpgradeFirmwareVersionText;

  @NonNull
  public final ImageView penUpgradeTipsImg;

  @NonNull
  public final TextView penUpgradeVersionText;

  /**
   * Private, so instances come only from bind, which supplies views already checked for null.
   */
  private PenUpgradeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView penUpgradeBtn,
      @NonNull TextView penUpgradeFirmwareContentText,
      @NonNull ConstraintLayout penUpgradeFirmwareLayout,
      @NonNull TextView penUpgradeFirmwareVersionText, @NonNull ImageView penUpgradeTipsImg,
      @NonNull TextView penUpgradeVersionText) {
    this.rootView = rootView;
    this.penUpgradeBtn = penUpgradeBtn;
    this.penUpgradeFirmwareContentText = penUpgradeFirmwareContentText;
    this.penUpgradeFirmwareLayout = penUpgradeFirmwareLayout;
    this.penUpgradeFirmwareVersionText = penUpgradeFirmwareVersionText;
    this.penUpgradeTipsImg = penUpgradeTipsImg;
    this.penUpgradeVersionText = penUpgradeVersionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PenUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PenUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept off so inflate returns the layout's own root instead of parent.
    View root = inflater.inflate(R.layout.fragment_pen_upgrade_layout, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PenUpgradeBinding bind(@NonNull View rootView) {
    // Carries the id of the current lookup into the error path after a break.
    int id;
    // Leaving this block by break is the only way to reach the exception below; completing it
    // returns the binding.
    missingId: {
      id = R.id.penUpgradeBtn;
      TextView penUpgradeBtn = ViewBindings.findChildViewById(rootView, id);
      if (penUpgradeBtn == null) {
        break missingId;
      }

      id = R.id.penUpgradeFirmwareContentText;
      TextView penUpgradeFirmwareContentText = ViewBindings.findChildViewById(rootView, id);
      if (penUpgradeFirmwareContentText == null) {
        break missingId;
      }

      // A ConstraintLayout nested inside the root; each lookup searches below the root's children,
      // so views inside this layout are found as well.
      id = R.id.penUpgradeFirmwareLayout;
      ConstraintLayout penUpgradeFirmwareLayout = ViewBindings.findChildViewById(rootView, id);
      if (penUpgradeFirmwareLayout == null) {
        break missingId;
      }

      id = R.id.penUpgradeFirmwareVersionText;
      TextView penUpgradeFirmwareVersionText = ViewBindings.findChildViewById(rootView, id);
      if (penUpgradeFirmwareVersionText == null) {
        break missingId;
      }

      id = R.id.penUpgradeTipsImg;
      ImageView penUpgradeTipsImg = ViewBindings.findChildViewById(rootView, id);
      if (penUpgradeTipsImg == null) {
        break missingId;
      }

      id = R.id.penUpgradeVersionText;
      TextView penUpgradeVersionText = ViewBindings.findChildViewById(rootView, id);
      if (penUpgradeVersionText == null) {
        break missingId;
      }

      // The root is cast only here, after all six views were found; a root of another type fails
      // with a ClassCastException.
      return new PenUpgradeBinding((ConstraintLayout) rootView, penUpgradeBtn,
          penUpgradeFirmwareContentText, penUpgradeFirmwareLayout, penUpgradeFirmwareVersionText,
          penUpgradeTipsImg, penUpgradeVersionText);
    }
    // Example: if penUpgradeTipsImg is missing, the four ids before it succeed,
    // penUpgradeVersionText is never looked up, and the message names penUpgradeTipsImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
