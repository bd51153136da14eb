/*
 * Holds typed references to the views of the harvest_level_four_item layout: a RelativeLayout root
 * with nine required children, including two CardViews, a RecyclerView, text views and an
 * ImageView. The inflate overloads inflate the layout and hand the root to bind, which resolves
 * each child by id in a fixed order and builds the binding only when all are found. The first
 * missing id ends bind with an exception naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class HarvestLevelFourItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView introduction;

  @NonNull
  public final CardView introductionCard;

  @NonNull
  public final RelativeLayout introductionLayout;

  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final TextView ministry;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView underImage;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has succeeded.
   */
  private HarvestLevelFourItemBinding(@NonNull RelativeLayout rootLayout, @NonNull CardView card,
      @NonNull TextView introduction, @NonNull CardView introductionCard,
      @NonNull RelativeLayout introductionLayout, @NonNull RecyclerView listRv,
      @NonNull TextView ministry, @NonNull TextView title, @NonNull RelativeLayout titleLayout,
      @NonNull ImageView underImage) {
    this.rootLayout = rootLayout;
    this.card = card;
    this.introduction = introduction;
    this.introductionCard = introductionCard;
    this.introductionLayout = introductionLayout;
    this.listRv = listRv;
    this.ministry = ministry;
    this.title = title;
    this.titleLayout = titleLayout;
    this.underImage = underImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, leaving the root detached and its layout_ attributes unresolved until
   * it is added to a container.
   */
  @NonNull
  public static HarvestLevelFourItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HarvestLevelFourItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create matching LayoutParams, while false keeps the
    // inflated root as the return value instead of the parent.
    View root = inflater.inflate(R.layout.harvest_level_four_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HarvestLevelFourItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // A failed lookup leaves this block with id still set to the missing id, so the code after the
    // block knows which one to report.
    missingId: {
      // With card present but both list_rv and under_image absent, list_rv is checked first and is
      // the one named.
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.introduction;
      TextView introduction = ViewBindings.findChildViewById(rootView, id);
      if (introduction == null) {
        break missingId;
      }

      id = R.id.introduction_card;
      CardView introductionCard = ViewBindings.findChildViewById(rootView, id);
      if (introductionCard == null) {
        break missingId;
      }

      id = R.id.introduction_layout;
      RelativeLayout introductionLayout = ViewBindings.findChildViewById(rootView, id);
      if (introductionLayout == null) {
        break missingId;
      }

      id = R.id.list_rv;
      RecyclerView listRv = ViewBindings.findChildViewById(rootView, id);
      if (listRv == null) {
        break missingId;
      }

      id = R.id.ministry;
      TextView ministry = ViewBindings.findChildViewById(rootView, id);
      if (ministry == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.under_image;
      ImageView underImage = ViewBindings.findChildViewById(rootView, id);
      if (underImage == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
      return new HarvestLevelFourItemBinding((RelativeLayout) rootView, card, introduction,
          introductionCard, introductionLayout, listRv, ministry, title, titleLayout, underImage);
    }
    // Converts the numeric id into its package:type/entry name so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
