/*
 * Binds parent_item_ip_detail_prize, an ExposureConstraintLayout root holding a card, an
 * image-loading view and a title. Inflation always happens detached through the three-argument
 * inflate, and the root is optionally added to parent afterwards. bind then checks the three
 * children in order and stops at the first one absent.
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
import com.zalnenia.client.phone.exposure.view.ExposureConstraintLayout;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ParentIpDetailPrizeBinding implements ViewBinding {
  /**
   * Kept with its concrete type so getRoot can return ExposureConstraintLayout rather than plain
   * View.
   */
  @NonNull
  private final ExposureConstraintLayout rootView;

  @NonNull
  public final CardView prizeCard;

  @NonNull
  public final ImageLoadView prizeImg;

  @NonNull
  public final AppCompatTextView prizeTitle;

  private ParentIpDetailPrizeBinding(@NonNull ExposureConstraintLayout rootView,
      @NonNull CardView prizeCard, @NonNull ImageLoadView prizeImg,
      @NonNull AppCompatTextView prizeTitle) {
    this.rootView = rootView;
    this.prizeCard = prizeCard;
    this.prizeImg = prizeImg;
    this.prizeTitle = prizeTitle;
  }

  @Override
  @NonNull
  public ExposureConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentIpDetailPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentIpDetailPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.parent_item_ip_detail_prize, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentIpDetailPrizeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.prizeCard;
      // prizeCard is checked first, so its name is the one reported when several children are
      // missing.
      CardView prizeCard = ViewBindings.findChildViewById(rootView, id);
      if (prizeCard == null) {
        break missingId;
      }

      id = R.id.prizeImg;
      ImageLoadView prizeImg = ViewBindings.findChildViewById(rootView, id);
      if (prizeImg == null) {
        break missingId;
      }

      id = R.id.prizeTitle;
      // A view with this id that is not an AppCompatTextView throws ClassCastException on this
      // assignment.
      AppCompatTextView prizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (prizeTitle == null) {
        break missingId;
      }

      // The cast requires an ExposureConstraintLayout root; any other type throws
      // ClassCastException.
      return new ParentIpDetailPrizeBinding((ExposureConstraintLayout) rootView, prizeCard,
          prizeImg, prizeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
