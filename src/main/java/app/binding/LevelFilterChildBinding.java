/*
 * Binds the item_level_xt_filter_child layout, whose CardView root contains a second CardView, an
 * AppCompatTextView, an ImageLoadView and a FrameLayout. The inflate overloads build the tree and
 * hand its root to bind, which resolves the four children by id. bind returns a binding only when
 * every child is found, and otherwise throws a NullPointerException that names the first absent
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class LevelFilterChildBinding implements ViewBinding {
  /**
   * The root CardView; filterAllCard is a different CardView found by id beneath it.
   */
  @NonNull
  private final CardView rootView;

  /**
   * A nested CardView looked up by id, so it is never the same object as rootView.
   */
  @NonNull
  public final CardView filterAllCard;

  @NonNull
  public final AppCompatTextView filterAllText;

  @NonNull
  public final ImageLoadView ipImage;

  @NonNull
  public final FrameLayout ipBg;

  /**
   * Private constructor; bind supplies every argument after its null checks, so all fields are
   * non-null.
   */
  private LevelFilterChildBinding(@NonNull CardView rootView, @NonNull CardView filterAllCard,
      @NonNull AppCompatTextView filterAllText, @NonNull ImageLoadView ipImage,
      @NonNull FrameLayout ipBg) {
    this.rootView = rootView;
    this.filterAllCard = filterAllCard;
    this.filterAllText = filterAllText;
    this.ipImage = ipImage;
    this.ipBg = ipBg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelFilterChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelFilterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows the parent for layout params because attachToRoot is false. With
    // attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_level_xt_filter_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelFilterChildBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups go from itemFilterAll through itemIpBg. If both itemIPImg and itemIpBg are
      // missing, the check stops at itemIPImg and reports that id.
      id = R.id.itemFilterAll;
      CardView filterAllCard = ViewBindings.findChildViewById(rootView, id);
      if (filterAllCard == null) {
        break missingId;
      }

      id = R.id.itemFilterAllText;
      AppCompatTextView filterAllText = ViewBindings.findChildViewById(rootView, id);
      if (filterAllText == null) {
        break missingId;
      }

      id = R.id.itemIPImg;
      ImageLoadView ipImage = ViewBindings.findChildViewById(rootView, id);
      if (ipImage == null) {
        break missingId;
      }

      id = R.id.itemIpBg;
      FrameLayout ipBg = ViewBindings.findChildViewById(rootView, id);
      if (ipBg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type throws
      // ClassCastException.
      return new LevelFilterChildBinding((CardView) rootView, filterAllCard, filterAllText, ipImage,
          ipBg);
    }
    // Only a break reaches this line, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
