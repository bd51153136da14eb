/*
 * Holds typed references to the sixteen child views of the expand_adapter_level_two layout plus
 * its RelativeLayout root, so callers need no findViewById calls. Callers either use inflate,
 * which inflates the layout and hands its root to bind, or call bind directly on a view that is
 * already inflated. bind looks up each required id in turn. It builds the binding once all are
 * present, or throws a NullPointerException naming the first missing id. The object holds no other
 * state: every field is final and set once in the private constructor.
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

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.CustomParentPlateRecyclerView;
import com.zalnenia.client.phone.widget.RadiusCardView;
import com.zalnenia.client.phone.widget.ZzHorizontalProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExpandAdapterLevelTwoBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. bind casts the view it is given to RelativeLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout currentLayout;

  @NonNull
  public final TextView currentText;

  @NonNull
  public final CustomParentPlateRecyclerView ipRecyclerView;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final TextView percent;

  @NonNull
  public final RadiusCardView positioningCardView;

  @NonNull
  public final ImageView positioningImage;

  @NonNull
  public final RelativeLayout positioningLayout;

  @NonNull
  public final ZzHorizontalProgressBar progress;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final TextView progressTx;

  @NonNull
  public final RelativeLayout selectBg;

  @NonNull
  public final CardView selectLayout;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   * Parameters are positional and several share a type (five RelativeLayouts, four TextViews), so
   * swapping two here or at the call in bind would still compile but wire the wrong views.
   */
  private ExpandAdapterLevelTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout currentLayout, @NonNull TextView currentText,
      @NonNull CustomParentPlateRecyclerView ipRecyclerView, @NonNull RelativeLayout itemLayout,
      @NonNull TextView itemText, @NonNull RelativeLayout layout, @NonNull ImageView lockImage,
      @NonNull TextView percent, @NonNull RadiusCardView positioningCardView,
      @NonNull ImageView positioningImage, @NonNull RelativeLayout positioningLayout,
      @NonNull ZzHorizontalProgressBar progress, @NonNull RelativeLayout progressLayout,
      @NonNull TextView progressTx, @NonNull RelativeLayout selectBg,
      @NonNull CardView selectLayout) {
    this.rootView = rootView;
    this.currentLayout = currentLayout;
    this.currentText = currentText;
    this.ipRecyclerView = ipRecyclerView;
    this.itemLayout = itemLayout;
    this.itemText = itemText;
    this.layout = layout;
    this.lockImage = lockImage;
    this.percent = percent;
    this.positioningCardView = positioningCardView;
    this.positioningImage = positioningImage;
    this.positioningLayout = positioningLayout;
    this.progress = progress;
    this.progressLayout = progressLayout;
    this.progressTx = progressTx;
    this.selectBg = selectBg;
    this.selectLayout = selectLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandAdapterLevelTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no LayoutParams until it is added to
    // some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandAdapterLevelTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's LayoutParams are built for it. Attaching is done by
    // hand because inflate with attach set to true returns the parent, not the layout root that
    // bind needs.
    View root = inflater.inflate(R.layout.expand_adapter_level_two, parent, false);
    // attachToParent set to true with a null parent makes parent.addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandAdapterLevelTwoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break id still names the view that was not
      // found, and later lookups are skipped.
      id = R.id.current_layout;
      // findChildViewById searches the root's descendants, so each of these ids must sit below the
      // root, not on it.
      RelativeLayout currentLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentLayout == null) {
        break missingId;
      }

      id = R.id.current_text;
      TextView currentText = ViewBindings.findChildViewById(rootView, id);
      if (currentText == null) {
        break missingId;
      }

      id = R.id.ipRecyclerView;
      CustomParentPlateRecyclerView ipRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ipRecyclerView == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = com.zhihu.matisse.R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.lock_image;
      ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = com.mobile.auth.R.id.percent;
      TextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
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

      id = R.id.progress;
      ZzHorizontalProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progress_tx;
      TextView progressTx = ViewBindings.findChildViewById(rootView, id);
      if (progressTx == null) {
        break missingId;
      }

      id = R.id.select_bg;
      RelativeLayout selectBg = ViewBindings.findChildViewById(rootView, id);
      if (selectBg == null) {
        break missingId;
      }

      id = R.id.select_layout;
      CardView selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view. The cast throws ClassCastException
      // if rootView is not a RelativeLayout.
      return new ExpandAdapterLevelTwoBinding((RelativeLayout) rootView, currentLayout, currentText,
          ipRecyclerView, itemLayout, itemText, layout, lockImage, percent, positioningCardView,
          positioningImage, positioningLayout, progress, progressLayout, progressTx, selectBg,
          selectLayout);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if the second
    // lookup failed, the message ends in id/current_text. An id these resources do not know would
    // raise Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
