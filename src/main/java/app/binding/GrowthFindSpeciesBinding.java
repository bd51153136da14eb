/*
 * Holds typed references to the views of one inflated layout so callers can reach them without
 * repeated lookups. Either inflate overload creates the view tree and passes its root to bind.
 * bind finds each required child by id in a fixed order and hands all of them to the private
 * constructor. If any child is missing, bind stops at that view and throws with its resource name
 * instead of returning a partial object. The root object is kept twice: privately for getRoot and
 * publicly as rootContainer.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.braterio.AdvanceFirstHintView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GrowthFindSpeciesBinding implements ViewBinding {
  /**
   * This is the same object as rootContainer, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdvanceFirstHintView advanceFirstHintView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageLoadView bigSpecies;

  @NonNull
  public final ImageView bigSpeciesBg;

  @NonNull
  public final FrameLayout bigSpeciesLayout;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView collectBtn;

  @NonNull
  public final TextView goShipBtn;

  @NonNull
  public final ImageView rootBg;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ImageLoadView smallSpecies;

  @NonNull
  public final FrameLayout smallSpeciesLayout;

  @NonNull
  public final TypefaceTextView speciesName;

  @NonNull
  public final TypefaceTextView title;

  /**
   * Only bind calls this, and only after every lookup succeeded, so every field is non-null once
   * an instance exists.
   */
  private GrowthFindSpeciesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdvanceFirstHintView advanceFirstHintView, @NonNull ImageView backBtn,
      @NonNull ImageLoadView bigSpecies, @NonNull ImageView bigSpeciesBg,
      @NonNull FrameLayout bigSpeciesLayout, @NonNull LinearLayout btnLayout,
      @NonNull TextView collectBtn, @NonNull TextView goShipBtn, @NonNull ImageView rootBg,
      @NonNull ConstraintLayout rootContainer, @NonNull ImageLoadView smallSpecies,
      @NonNull FrameLayout smallSpeciesLayout, @NonNull TypefaceTextView speciesName,
      @NonNull TypefaceTextView title) {
    this.rootView = rootView;
    this.advanceFirstHintView = advanceFirstHintView;
    this.backBtn = backBtn;
    this.bigSpecies = bigSpecies;
    this.bigSpeciesBg = bigSpeciesBg;
    this.bigSpeciesLayout = bigSpeciesLayout;
    this.btnLayout = btnLayout;
    this.collectBtn = collectBtn;
    this.goShipBtn = goShipBtn;
    this.rootBg = rootBg;
    this.rootContainer = rootContainer;
    this.smallSpecies = smallSpecies;
    this.smallSpeciesLayout = smallSpeciesLayout;
    this.speciesName = speciesName;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container and the caller must place getRoot() somewhere itself.
   */
  @NonNull
  public static GrowthFindSpeciesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowthFindSpeciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // always done by hand below. When attachToParent is true, parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.growth_find_specices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowthFindSpeciesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id first and then breaks out of this block on null, so after the block id
    // names the first missing view. For example, if collectBtn is absent, id is R.id.collectBtn
    // and neither goShipBtn nor any later view is searched.
    missingId: {
      id = R.id.advanceFirstHintView;
      AdvanceFirstHintView advanceFirstHintView = ViewBindings.findChildViewById(rootView, R.id.advanceFirstHintView);
      if (advanceFirstHintView == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, R.id.backBtn);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bigSpecies;
      ImageLoadView bigSpecies = ViewBindings.findChildViewById(rootView, R.id.bigSpecies);
      if (bigSpecies == null) {
        break missingId;
      }

      id = R.id.bigSpeciesBg;
      ImageView bigSpeciesBg = ViewBindings.findChildViewById(rootView, R.id.bigSpeciesBg);
      if (bigSpeciesBg == null) {
        break missingId;
      }

      id = R.id.bigSpeciesLayout;
      FrameLayout bigSpeciesLayout = ViewBindings.findChildViewById(rootView, R.id.bigSpeciesLayout);
      if (bigSpeciesLayout == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, R.id.btnLayout);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.collectBtn;
      TextView collectBtn = ViewBindings.findChildViewById(rootView, R.id.collectBtn);
      if (collectBtn == null) {
        break missingId;
      }

      id = R.id.goShipBtn;
      TextView goShipBtn = ViewBindings.findChildViewById(rootView, R.id.goShipBtn);
      if (goShipBtn == null) {
        break missingId;
      }

      id = R.id.rootBg;
      ImageView rootBg = ViewBindings.findChildViewById(rootView, R.id.rootBg);
      if (rootBg == null) {
        break missingId;
      }

      // The root itself is the container, so no search and no id update are needed. The cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.smallSpecies;
      ImageLoadView smallSpecies = ViewBindings.findChildViewById(rootView, R.id.smallSpecies);
      if (smallSpecies == null) {
        break missingId;
      }

      id = R.id.smallSpeciesLayout;
      FrameLayout smallSpeciesLayout = ViewBindings.findChildViewById(rootView, R.id.smallSpeciesLayout);
      if (smallSpeciesLayout == null) {
        break missingId;
      }

      id = R.id.speciesName;
      TypefaceTextView speciesName = ViewBindings.findChildViewById(rootView, R.id.speciesName);
      if (speciesName == null) {
        break missingId;
      }

      // This id comes from a different R class than the others, but the lookup under the root
      // works the same way.
      id = butterknife.R.id.title;
      TypefaceTextView title = ViewBindings.findChildViewById(rootView, butterknife.R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views. The root is cast again for the
      // private root field.
      return new GrowthFindSpeciesBinding((ConstraintLayout) rootView, advanceFirstHintView,
          backBtn, bigSpecies, bigSpeciesBg, bigSpeciesLayout, btnLayout, collectBtn, goShipBtn,
          rootBg, rootContainer, smallSpecies, smallSpeciesLayout, speciesName, title);
    }
    // Reached only through a break, so id holds the view that was not found. getResourceName turns
    // it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
