/*
 * Binds the views of an item layout rooted at a RelativeLayout and exposes the numbered groups
 * layout1 to layout4, title1 to title4 and count1 to count4, along with a card, labels and other
 * text and image views, as final fields. inflate creates the tree and passes it to bind. bind
 * looks up each child in a fixed order and builds the instance only if every one is present. A
 * missing child ends the search and raises a NullPointerException naming its resource, so no field
 * is ever null.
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
import com.zalnenia.client.phone.widget.LabelTypeImageView;

public final class GrowthCustomSeasonItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView count1;

  @NonNull
  public final TextView count2;

  @NonNull
  public final TextView count3;

  @NonNull
  public final TextView count4;

  @NonNull
  public final LinearLayout diffLayout;

  @NonNull
  public final LabelTypeImageView label;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  /**
   * This field is typed as a plain View, so a view of any class with this id binds without a cast
   * failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView rcmdLabel;

  /**
   * This is the same object as rootView; bind fills it with a cast, not a lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView seasonName;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final ImageView uImg;

  @NonNull
  public final TextView uText;

  private GrowthCustomSeasonItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull TextView count1, @NonNull TextView count2,
      @NonNull TextView count3, @NonNull TextView count4, @NonNull LinearLayout diffLayout,
      @NonNull LabelTypeImageView label, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull LinearLayout layout3, @NonNull LinearLayout layout4,
      @NonNull View line, @NonNull TextView rcmdLabel, @NonNull RelativeLayout container,
      @NonNull TextView seasonName, @NonNull TextView tip, @NonNull TextView title1,
      @NonNull TextView title2, @NonNull TextView title3, @NonNull TextView title4,
      @NonNull ImageView uImg, @NonNull TextView uText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.count1 = count1;
    this.count2 = count2;
    this.count3 = count3;
    this.count4 = count4;
    this.diffLayout = diffLayout;
    this.label = label;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.line = line;
    this.rcmdLabel = rcmdLabel;
    this.container = container;
    this.seasonName = seasonName;
    this.tip = tip;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.uImg = uImg;
    this.uText = uText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrowthCustomSeasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater builds no layout params for the root and nothing is attached,
    // so the caller supplies both later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowthCustomSeasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the layout params match its type. Attaching happens through the
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.growth_custom_season_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findChildViewById call checks the children of rootView and returns null if rootView is
   * not a ViewGroup, which sends bind to the missing-view path at cardView. A child found under an
   * expected id but of another class throws ClassCastException at its assignment.
   */
  @NonNull
  public static GrowthCustomSeasonItemBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the one that failed.
    int id;
    // The twenty-one lookups run in field order and the first null wins, so if count3 and uText
    // are both missing, only count3 is reported.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.count1;
      TextView count1 = ViewBindings.findChildViewById(rootView, id);
      if (count1 == null) {
        break missingId;
      }

      id = R.id.count2;
      TextView count2 = ViewBindings.findChildViewById(rootView, id);
      if (count2 == null) {
        break missingId;
      }

      id = R.id.count3;
      TextView count3 = ViewBindings.findChildViewById(rootView, id);
      if (count3 == null) {
        break missingId;
      }

      id = R.id.count4;
      TextView count4 = ViewBindings.findChildViewById(rootView, id);
      if (count4 == null) {
        break missingId;
      }

      id = R.id.diffLayout;
      LinearLayout diffLayout = ViewBindings.findChildViewById(rootView, id);
      if (diffLayout == null) {
        break missingId;
      }

      id = R.id.label;
      LabelTypeImageView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      LinearLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      // This id comes from a different R class than every other lookup here, so the layout must
      // carry a view under that id. When the view is absent, the error names it through the same
      // getResourceName call.
      id = com.sobot.chat.R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rcmdLabel;
      TextView rcmdLabel = ViewBindings.findChildViewById(rootView, id);
      if (rcmdLabel == null) {
        break missingId;
      }

      // No id is set because this is a cast of the root, not a lookup, and findChildViewById never
      // returns the root itself. A root of another type throws ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.seasonName;
      TextView seasonName = ViewBindings.findChildViewById(rootView, id);
      if (seasonName == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title4;
      TextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.uImg;
      ImageView uImg = ViewBindings.findChildViewById(rootView, id);
      if (uImg == null) {
        break missingId;
      }

      id = R.id.uText;
      TextView uText = ViewBindings.findChildViewById(rootView, id);
      if (uText == null) {
        break missingId;
      }

      // rootView and container are the same RelativeLayout, passed twice so that both fields are
      // filled.
      return new GrowthCustomSeasonItemBinding((RelativeLayout) rootView, cardView, count1, count2,
          count3, count4, diffLayout, label, layout1, layout2, layout3, layout4, line, rcmdLabel,
          container, seasonName, tip, title1, title2, title3, title4, uImg, uText);
    }
    // The full resource name, in package:type/entry form, replaces the bare integer in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the name to the fixed prefix, so a missing tip produces the prefix followed
    // by that id's full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
