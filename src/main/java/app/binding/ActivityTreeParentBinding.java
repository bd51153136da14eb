/*
 * Binds the views of the activity_tree_parent layout to typed, non-null fields so callers need no
 * repeated id lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up fourteen descendant views in a fixed order, uses the root itself as mainLayout,
 * and hands everything to the private constructor. A binding exists only when every lookup
 * succeeds; the first id that finds no view stops the sequence with a NullPointerException naming
 * that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.NoScrollViewPager;
import com.zalnenia.client.phone.widget.braterio.InteractGameFinishAnimView;
import com.zalnenia.client.phone.widget.braterio.ParentTreeBottomTabView;
import com.zalnenia.client.phone.widget.braterio.TreeCoinView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTreeParentBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it, and mainLayout refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioGroup chooseLayout;

  @NonNull
  public final LottieAnimationView guardian;

  @NonNull
  public final ParentTreeBottomTabView guideTab;

  @NonNull
  public final TextView guideTabTag;

  @NonNull
  public final RadioButton harvestButton;

  @NonNull
  public final ParentTreeBottomTabView harvestTab;

  @NonNull
  public final InteractGameFinishAnimView interactGameAnimView;

  @NonNull
  public final RadioButton levelButton;

  @NonNull
  public final ParentTreeBottomTabView levelTab;

  @NonNull
  public final LinearLayout lineaBottom;

  @NonNull
  public final ImageView playAlphaBgView;

  /**
   * Not looked up by id: bind assigns the root view itself, so this is the same RelativeLayout
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TreeCoinView treeCoin;

  @NonNull
  public final NoScrollViewPager viewpagerLayouts;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityTreeParentBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioGroup chooseLayout, @NonNull LottieAnimationView guardian,
      @NonNull ParentTreeBottomTabView guideTab, @NonNull TextView guideTabTag,
      @NonNull RadioButton harvestButton, @NonNull ParentTreeBottomTabView harvestTab,
      @NonNull InteractGameFinishAnimView interactGameAnimView, @NonNull RadioButton levelButton,
      @NonNull ParentTreeBottomTabView levelTab, @NonNull LinearLayout lineaBottom,
      @NonNull ImageView playAlphaBgView, @NonNull RelativeLayout mainLayout,
      @NonNull TextView tag, @NonNull TreeCoinView treeCoin,
      @NonNull NoScrollViewPager viewpagerLayouts) {
    this.rootView = rootView;
    this.chooseLayout = chooseLayout;
    this.guardian = guardian;
    this.guideTab = guideTab;
    this.guideTabTag = guideTabTag;
    this.harvestButton = harvestButton;
    this.harvestTab = harvestTab;
    this.interactGameAnimView = interactGameAnimView;
    this.levelButton = levelButton;
    this.levelTab = levelTab;
    this.lineaBottom = lineaBottom;
    this.playAlphaBgView = playAlphaBgView;
    this.mainLayout = mainLayout;
    this.tag = tag;
    this.treeCoin = treeCoin;
    this.viewpagerLayouts = viewpagerLayouts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the new tree stays detached and layout_ attributes on its root
   * get no container to apply to.
   */
  @NonNull
  public static ActivityTreeParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the inflater's attach flag forced to false, so parent only supplies layout
   * parameters; the root is added by hand afterwards when asked, which needs a non-null parent.
   * bind always runs on the inflated root, never on parent.
   */
  @NonNull
  public static ActivityTreeParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tree_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a RelativeLayout root holding all fourteen ids; a root of another type throws
   * ClassCastException at the cast that produces mainLayout.
   */
  @NonNull
  public static ActivityTreeParentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, while success returns from inside it,
    // so the throw below runs only when a view is missing. Lookup order decides which id is
    // reported: with both guardian and tag absent, id still holds R.id.guardian at the break.
    missingId: {
      id = R.id.choose_layout;
      // findChildViewById searches only the descendants of rootView, never rootView itself, and
      // returns null when nothing matches.
      RadioGroup chooseLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseLayout == null) {
        break missingId;
      }

      id = R.id.guardian;
      LottieAnimationView guardian = ViewBindings.findChildViewById(rootView, id);
      if (guardian == null) {
        break missingId;
      }

      id = R.id.guideTab;
      ParentTreeBottomTabView guideTab = ViewBindings.findChildViewById(rootView, id);
      if (guideTab == null) {
        break missingId;
      }

      id = R.id.guideTabTag;
      TextView guideTabTag = ViewBindings.findChildViewById(rootView, id);
      if (guideTabTag == null) {
        break missingId;
      }

      id = R.id.harvest_button;
      RadioButton harvestButton = ViewBindings.findChildViewById(rootView, id);
      if (harvestButton == null) {
        break missingId;
      }

      id = R.id.harvestTab;
      ParentTreeBottomTabView harvestTab = ViewBindings.findChildViewById(rootView, id);
      if (harvestTab == null) {
        break missingId;
      }

      id = R.id.interactGameAnimView;
      InteractGameFinishAnimView interactGameAnimView = ViewBindings.findChildViewById(rootView, id);
      if (interactGameAnimView == null) {
        break missingId;
      }

      id = R.id.level_button;
      RadioButton levelButton = ViewBindings.findChildViewById(rootView, id);
      if (levelButton == null) {
        break missingId;
      }

      id = R.id.levelTab;
      ParentTreeBottomTabView levelTab = ViewBindings.findChildViewById(rootView, id);
      if (levelTab == null) {
        break missingId;
      }

      id = R.id.linea_bottom;
      LinearLayout lineaBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineaBottom == null) {
        break missingId;
      }

      id = R.id.play_alpha_bg_view;
      ImageView playAlphaBgView = ViewBindings.findChildViewById(rootView, id);
      if (playAlphaBgView == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, since findChildViewById never returns rootView
      // itself; the cast here fails if the root is not a RelativeLayout.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.treeCoin;
      TreeCoinView treeCoin = ViewBindings.findChildViewById(rootView, id);
      if (treeCoin == null) {
        break missingId;
      }

      id = R.id.viewpager_layouts;
      NoScrollViewPager viewpagerLayouts = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerLayouts == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned views, which is what lets every field
      // keep its @NonNull contract.
      return new ActivityTreeParentBinding((RelativeLayout) rootView, chooseLayout, guardian,
          guideTab, guideTabTag, harvestButton, harvestTab, interactGameAnimView, levelButton,
          levelTab, lineaBottom, playAlphaBgView, mainLayout, tag, treeCoin, viewpagerLayouts);
    }
    // getResourceName turns the last attempted id into its full name in package:id/entry form, so
    // the message ends in, for example, id/treeCoin rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
