/*
 * Gives typed access to the views of the dialog_growth_plan_custon_plan_hint layout: a card
 * background, an icon, and title, content and tvKnow text views under a ConstraintLayout root.
 * inflate builds the tree without letting the inflater attach it, then calls bind. bind resolves
 * each child by ID and fails as soon as one is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class GrowthPlanHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardBg;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView knowText;

  @NonNull
  public final TextView titleText;

  private GrowthPlanHintBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardBg,
      @NonNull ImageView icon, @NonNull TextView contentText, @NonNull TextView knowText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cardBg = cardBg;
    this.icon = icon;
    this.contentText = contentText;
    this.knowText = knowText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrowthPlanHintBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowthPlanHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params. Attaching is done separately so that bind
    // always receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.dialog_growth_plan_custon_plan_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowthPlanHintBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break jumps to the throw below with the ID of the first
    // missing view. The order checked is cardBg, icon, contentText, knowText, then titleText.
    missingId: {
      id = R.id.introduce_card_bg;
      CardView cardBg = ViewBindings.findChildViewById(rootView, R.id.introduce_card_bg);
      if (cardBg == null) {
        break missingId;
      }

      id = R.id.ivIntroduce;
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.ivIntroduce);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, R.id.tvContent);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvKnow;
      TextView knowText = ViewBindings.findChildViewById(rootView, R.id.tvKnow);
      if (knowText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (titleText == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new GrowthPlanHintBinding((ConstraintLayout) rootView, cardBg, icon, contentText,
          knowText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
