/*
 * Wraps the adapter_level_one layout, whose root is a RelativeLayout, in an object holding one
 * public final reference per required child view. Callers either inflate the layout through one of
 * the two inflate overloads or hand an already inflated tree to bind. Both routes end in bind,
 * which resolves every child id in a fixed order and builds the instance through the private
 * constructor. Once built, the references never change, so a holder can keep the binding for as
 * long as it keeps the view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.RadiusCardView;

/**
 * Instances exist only after bind has found every required child, so none of the public fields is
 * ever null.
 */
public final class AdapterLevelOneBinding implements ViewBinding {
  /**
   * The inflated top-level view returned by getRoot: the view passed to bind, cast to
   * RelativeLayout. It is separate from rootLayout, which is a child found by the root_layout id.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView bottomView;

  @NonNull
  public final TextView connectTx;

  @NonNull
  public final TextView levelTx;

  @NonNull
  public final RelativeLayout levelTxTwo;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView lineTwo;

  @NonNull
  public final TextView middleView;

  @NonNull
  public final RadiusCardView positioningCardView;

  @NonNull
  public final ImageView positioningImage;

  @NonNull
  public final RelativeLayout positioningLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final CardView tag;

  @NonNull
  public final CardView tagOne;

  @NonNull
  public final CardView tagOneTwo;

  @NonNull
  public final CardView tagTwo;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RelativeLayout titleLayoutNew;

  @NonNull
  public final RelativeLayout titleLayoutTwo;

  @NonNull
  public final RelativeLayout titleLayouts;

  @NonNull
  public final TextView topView;

  /**
   * Private, so bind is the only way to get an instance; its arguments arrive in field declaration
   * order, so adding a view means changing the fields, this parameter list and the call in bind
   * together.
   */
  private AdapterLevelOneBinding(@NonNull RelativeLayout root, @NonNull ImageView arrow,
      @NonNull TextView bottomView, @NonNull TextView connectTx, @NonNull TextView levelTx,
      @NonNull RelativeLayout levelTxTwo, @NonNull TextView line, @NonNull TextView lineTwo,
      @NonNull TextView middleView, @NonNull RadiusCardView positioningCardView,
      @NonNull ImageView positioningImage, @NonNull RelativeLayout positioningLayout,
      @NonNull RelativeLayout rootLayout, @NonNull CardView tag, @NonNull CardView tagOne,
      @NonNull CardView tagOneTwo, @NonNull CardView tagTwo, @NonNull RelativeLayout titleLayout,
      @NonNull RelativeLayout titleLayoutNew, @NonNull RelativeLayout titleLayoutTwo,
      @NonNull RelativeLayout titleLayouts, @NonNull TextView topView) {
    this.root = root;
    this.arrow = arrow;
    this.bottomView = bottomView;
    this.connectTx = connectTx;
    this.levelTx = levelTx;
    this.levelTxTwo = levelTxTwo;
    this.line = line;
    this.lineTwo = lineTwo;
    this.middleView = middleView;
    this.positioningCardView = positioningCardView;
    this.positioningImage = positioningImage;
    this.positioningLayout = positioningLayout;
    this.rootLayout = rootLayout;
    this.tag = tag;
    this.tagOne = tagOne;
    this.tagOneTwo = tagOneTwo;
    this.tagTwo = tagTwo;
    this.titleLayout = titleLayout;
    this.titleLayoutNew = titleLayoutNew;
    this.titleLayoutTwo = titleLayoutTwo;
    this.titleLayouts = titleLayouts;
    this.topView = topView;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Same as inflate(inflater, null, false): no container supplies layout parameters and nothing is
   * attached.
   */
  @NonNull
  public static AdapterLevelOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is never passed to LayoutInflater, so parent only supplies layout parameters
   * and the return value stays the new root rather than the parent. attachToParent true with a
   * null parent throws NullPointerException at addView.
   */
  @NonNull
  public static AdapterLevelOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_level_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must contain every listed id and must be a RelativeLayout, since the success path
   * casts it. Example: if arrow is found but bottom_view is not, id still holds R.id.bottom_view
   * when the block is left, so the message ends in id/bottom_view and the later ids are never
   * looked up.
   */
  @NonNull
  public static AdapterLevelOneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // The labeled block lets each failed lookup jump to the one error path below, with id still
    // set to the id that failed; only a full pass reaches the return inside it.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      TextView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.connect_tx;
      TextView connectTx = ViewBindings.findChildViewById(rootView, id);
      if (connectTx == null) {
        break missingId;
      }

      id = R.id.level_tx;
      TextView levelTx = ViewBindings.findChildViewById(rootView, id);
      if (levelTx == null) {
        break missingId;
      }

      id = R.id.level_tx_two;
      RelativeLayout levelTxTwo = ViewBindings.findChildViewById(rootView, id);
      if (levelTxTwo == null) {
        break missingId;
      }

      // This id comes from a different package's R class than the other lookups, so the view under
      // line must carry that package's id for the lookup to succeed.
      id = com.sobot.chat.R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_two;
      TextView lineTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.middle_view;
      TextView middleView = ViewBindings.findChildViewById(rootView, id);
      if (middleView == null) {
        break missingId;
      }

      id = R.id.positioning_card_view;
      RadiusCardView positioningCardView = ViewBindings.findChildViewById(rootView, id);
      if (positioningCardView == null) {
        break missingId;
      }

      id = R.id.positioning_image;
      ImageView positioningImage = ViewBindings.findChildViewById(rootView, id);
      if (positioningImage == null) {
        break missingId;
      }

      id = R.id.positioning_layout;
      RelativeLayout positioningLayout = ViewBindings.findChildViewById(rootView, id);
      if (positioningLayout == null) {
        break missingId;
      }

      id = R.id.root_layout;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tag;
      CardView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tag_one;
      CardView tagOne = ViewBindings.findChildViewById(rootView, id);
      if (tagOne == null) {
        break missingId;
      }

      id = R.id.tag_one_two;
      CardView tagOneTwo = ViewBindings.findChildViewById(rootView, id);
      if (tagOneTwo == null) {
        break missingId;
      }

      id = R.id.tag_two;
      CardView tagTwo = ViewBindings.findChildViewById(rootView, id);
      if (tagTwo == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_layout_new;
      RelativeLayout titleLayoutNew = ViewBindings.findChildViewById(rootView, id);
      if (titleLayoutNew == null) {
        break missingId;
      }

      id = R.id.title_layout_two;
      RelativeLayout titleLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (titleLayoutTwo == null) {
        break missingId;
      }

      id = R.id.title_layouts;
      RelativeLayout titleLayouts = ViewBindings.findChildViewById(rootView, id);
      if (titleLayouts == null) {
        break missingId;
      }

      id = R.id.top_view;
      TextView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Every lookup has succeeded here, so the constructor never receives null; the cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new AdapterLevelOneBinding((RelativeLayout) rootView, arrow, bottomView, connectTx,
          levelTx, levelTxTwo, line, lineTwo, middleView, positioningCardView, positioningImage,
          positioningLayout, rootLayout, tag, tagOne, tagOneTwo, tagTwo, titleLayout,
          titleLayoutNew, titleLayoutTwo, titleLayouts, topView);
    }
    // Reached only through a break, so id is the first missing child; getResourceName turns it
    // into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
