/*
 * Binds one item of a weekly list layout with a RelativeLayout root. The views include text
 * fields, a poster ImageLoadView, a CardView, nested layouts and a no-data RelativeLayout with its
 * own image and title. inflate builds the tree from the layout resource and hands it to bind. bind
 * looks up all eleven children by id in a fixed order and throws on the first one missing.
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
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class WeeksThreeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout connectLayout;

  @NonNull
  public final TextView fromText;

  @NonNull
  public final ImageView levelNoDataImage;

  @NonNull
  public final CardView likeCard;

  @NonNull
  public final TextView likeTitle;

  @NonNull
  public final TextView noDataTitle;

  @NonNull
  public final RelativeLayout noDataView;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final ImageLoadView postersImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout txLayout;

  /**
   * The constructor is private, so instances come only from bind, where every field has been found
   * non-null before construction.
   */
  private WeeksThreeItemBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout connectLayout, @NonNull TextView fromText,
      @NonNull ImageView levelNoDataImage, @NonNull CardView likeCard,
      @NonNull TextView likeTitle, @NonNull TextView noDataTitle,
      @NonNull RelativeLayout noDataView, @NonNull TextView numberText,
      @NonNull ImageLoadView postersImage, @NonNull TextView titleText,
      @NonNull RelativeLayout txLayout) {
    this.root = root;
    this.connectLayout = connectLayout;
    this.fromText = fromText;
    this.levelNoDataImage = levelNoDataImage;
    this.likeCard = likeCard;
    this.likeTitle = likeTitle;
    this.noDataTitle = noDataTitle;
    this.noDataView = noDataView;
    this.numberText = numberText;
    this.postersImage = postersImage;
    this.titleText = titleText;
    this.txLayout = txLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Leaves the root detached and without parent layout params.
   */
  @NonNull
  public static WeeksThreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeksThreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.weeks_rv_three_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout containing every id below; the final cast fails otherwise.
   */
  @NonNull
  public static WeeksThreeItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // id is reassigned before each lookup and the block is left at the first null, so the thrown
    // message names exactly that view and later ids are not searched.
    missingId: {
      id = R.id.connect_layout;
      LinearLayout connectLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectLayout == null) {
        break missingId;
      }

      id = R.id.from;
      TextView fromText = ViewBindings.findChildViewById(rootView, id);
      if (fromText == null) {
        break missingId;
      }

      id = R.id.level_no_data_image;
      ImageView levelNoDataImage = ViewBindings.findChildViewById(rootView, id);
      if (levelNoDataImage == null) {
        break missingId;
      }

      id = R.id.like_card;
      CardView likeCard = ViewBindings.findChildViewById(rootView, id);
      if (likeCard == null) {
        break missingId;
      }

      id = R.id.like_title;
      TextView likeTitle = ViewBindings.findChildViewById(rootView, id);
      if (likeTitle == null) {
        break missingId;
      }

      id = R.id.no_data_title;
      TextView noDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (noDataTitle == null) {
        break missingId;
      }

      id = R.id.no_data_view;
      RelativeLayout noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.number;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.posters_image;
      ImageLoadView postersImage = ViewBindings.findChildViewById(rootView, id);
      if (postersImage == null) {
        break missingId;
      }

      // This id is read from the butterknife library's R class rather than the app's. The search
      // under rootView uses its int value like every other lookup.
      id = butterknife.R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tx_layout;
      RelativeLayout txLayout = ViewBindings.findChildViewById(rootView, id);
      if (txLayout == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a wrong root type is.
      return new WeeksThreeItemBinding((RelativeLayout) rootView, connectLayout, fromText,
          levelNoDataImage, likeCard, likeTitle, noDataTitle, noDataView, numberText, postersImage,
          titleText, txLayout);
    }
    // For example, if like_card and number are both absent, only like_card is reported, in
    // package:type/entry form after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
