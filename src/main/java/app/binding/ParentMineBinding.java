/*
 * Inflates parent_fragment_mine and collects references to its required views under a
 * ConstraintLayout root. inflate builds the tree and then calls bind, and bind can also wrap a
 * tree built elsewhere. bind resolves nineteen views by id in a fixed order and aborts with an
 * exception naming the first id it cannot find. One more field, contentLayout, is not looked up at
 * all: it is the root itself. The resulting object just exposes these references, and getRoot
 * returns the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.CustomScrollView;
import com.zalnenia.client.phone.widget.set.MineBelveVo;
import com.zalnenia.client.phone.widget.set.MineEyesSetView;
import com.zalnenia.client.phone.widget.set.MineGrowthSetView;
import com.zalnenia.client.phone.widget.set.MineHardwareView;
import com.zalnenia.client.phone.widget.set.MineHisMenuView;
import com.zalnenia.client.phone.widget.set.MineLanguageSetView;
import com.zalnenia.client.phone.widget.set.MineListenListView;
import com.zalnenia.client.phone.widget.set.MineMoreSetView;
import com.zalnenia.client.phone.widget.set.MinePlayListView;
import com.zalnenia.client.phone.widget.set.MinePlaySetView;
import com.zalnenia.client.phone.widget.set.MineStrategySetView;
import com.zalnenia.client.phone.widget.set.MineTopView;
import com.zalnenia.client.phone.widget.set.MineVipView;
import com.youth.banner.Banner;

public final class ParentMineBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; it is the same object as contentLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner adBanner;

  @NonNull
  public final AppCompatImageView backBtn;

  /**
   * A Guideline is a view within ConstraintLayout, so it is found by id and is required like the
   * visible views; removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final MineHisMenuView hisMenuView;

  @NonNull
  public final MineBelveVo mineBelveVo;

  @NonNull
  public final MineEyesSetView mineEyesSetView;

  @NonNull
  public final MineGrowthSetView mineGrowthSetView;

  @NonNull
  public final MineHardwareView mineHardwareView;

  @NonNull
  public final MineLanguageSetView mineLanguageSetView;

  @NonNull
  public final MineListenListView mineListenListView;

  @NonNull
  public final MineMoreSetView mineMoreSetView;

  @NonNull
  public final MinePlayListView minePlayListView;

  @NonNull
  public final MinePlaySetView minePlaySetView;

  @NonNull
  public final MineStrategySetView mineStrategySetView;

  @NonNull
  public final MineTopView mineTopView;

  @NonNull
  public final MineVipView mineVipView;

  /**
   * Bound to id more_menu_list; the field name is the camel-case form, so search the layout by the
   * underscore id.
   */
  @NonNull
  public final RecyclerView moreMenuList;

  /**
   * The root view again under a second name. It is filled from the root cast in bind rather than
   * from an id lookup, so it can never be the view reported as missing.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CustomScrollView svContent;

  @NonNull
  public final TextView topTitle;

  /**
   * Private; bind is the only caller, and it passes the same root object both as rootView and,
   * through contentLayout, as a field.
   */
  private ParentMineBinding(@NonNull ConstraintLayout rootView, @NonNull Banner adBanner,
      @NonNull AppCompatImageView backBtn,
      @NonNull Guideline guidelineTop, @NonNull MineHisMenuView hisMenuView,
      @NonNull MineBelveVo mineBelveVo, @NonNull MineEyesSetView mineEyesSetView,
      @NonNull MineGrowthSetView mineGrowthSetView, @NonNull MineHardwareView mineHardwareView,
      @NonNull MineLanguageSetView mineLanguageSetView,
      @NonNull MineListenListView mineListenListView, @NonNull MineMoreSetView mineMoreSetView,
      @NonNull MinePlayListView minePlayListView, @NonNull MinePlaySetView minePlaySetView,
      @NonNull MineStrategySetView mineStrategySetView, @NonNull MineTopView mineTopView,
      @NonNull MineVipView mineVipView, @NonNull RecyclerView moreMenuList,
      @NonNull ConstraintLayout contentLayout,
      @NonNull CustomScrollView svContent, @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.backBtn = backBtn;
    this.guidelineTop = guidelineTop;
    this.hisMenuView = hisMenuView;
    this.mineBelveVo = mineBelveVo;
    this.mineEyesSetView = mineEyesSetView;
    this.mineGrowthSetView = mineGrowthSetView;
    this.mineHardwareView = mineHardwareView;
    this.mineLanguageSetView = mineLanguageSetView;
    this.mineListenListView = mineListenListView;
    this.mineMoreSetView = mineMoreSetView;
    this.minePlayListView = minePlayListView;
    this.minePlaySetView = minePlaySetView;
    this.mineStrategySetView = mineStrategySetView;
    this.mineTopView = mineTopView;
    this.mineVipView = mineVipView;
    this.moreMenuList = moreMenuList;
    this.contentLayout = contentLayout;
    this.svContent = svContent;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root unattached; the caller must add getRoot to a
   * container itself.
   */
  @NonNull
  public static ParentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root and not the parent. A given
    // parent still supplies layout params, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.parent_fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a layout missing a view is already added to the parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ParentMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // Each lookup first stores its id so that, on a break, the message names the view that was
      // absent. Only the first absent view in this order is reported; later ones are never
      // checked.
      id = R.id.adBanner;
      Banner adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.backBtn;
      AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.hisMenuView;
      MineHisMenuView hisMenuView = ViewBindings.findChildViewById(rootView, id);
      if (hisMenuView == null) {
        break missingId;
      }

      id = R.id.mineBelveVo;
      MineBelveVo mineBelveVo = ViewBindings.findChildViewById(rootView, id);
      if (mineBelveVo == null) {
        break missingId;
      }

      id = R.id.mineEyesSetView;
      MineEyesSetView mineEyesSetView = ViewBindings.findChildViewById(rootView, id);
      if (mineEyesSetView == null) {
        break missingId;
      }

      id = R.id.mineGrowthSetView;
      MineGrowthSetView mineGrowthSetView = ViewBindings.findChildViewById(rootView, id);
      if (mineGrowthSetView == null) {
        break missingId;
      }

      id = R.id.mineHardwareView;
      MineHardwareView mineHardwareView = ViewBindings.findChildViewById(rootView, id);
      if (mineHardwareView == null) {
        break missingId;
      }

      id = R.id.mineLanguageSetView;
      MineLanguageSetView mineLanguageSetView = ViewBindings.findChildViewById(rootView, id);
      if (mineLanguageSetView == null) {
        break missingId;
      }

      id = R.id.mineListenListView;
      MineListenListView mineListenListView = ViewBindings.findChildViewById(rootView, id);
      if (mineListenListView == null) {
        break missingId;
      }

      id = R.id.mineMoreSetView;
      MineMoreSetView mineMoreSetView = ViewBindings.findChildViewById(rootView, id);
      if (mineMoreSetView == null) {
        break missingId;
      }

      id = R.id.minePlayListView;
      MinePlayListView minePlayListView = ViewBindings.findChildViewById(rootView, id);
      if (minePlayListView == null) {
        break missingId;
      }

      id = R.id.minePlaySetView;
      MinePlaySetView minePlaySetView = ViewBindings.findChildViewById(rootView, id);
      if (minePlaySetView == null) {
        break missingId;
      }

      id = R.id.mineStrategySetView;
      MineStrategySetView mineStrategySetView = ViewBindings.findChildViewById(rootView, id);
      if (mineStrategySetView == null) {
        break missingId;
      }

      id = R.id.mineTopView;
      MineTopView mineTopView = ViewBindings.findChildViewById(rootView, id);
      if (mineTopView == null) {
        break missingId;
      }

      id = R.id.mineVipView;
      MineVipView mineVipView = ViewBindings.findChildViewById(rootView, id);
      if (mineVipView == null) {
        break missingId;
      }

      // All lookups below the root find views nested at any depth, so the views inside the scroll
      // view, such as this list, are located the same way as top-level ones.
      id = R.id.more_menu_list;
      RecyclerView moreMenuList = ViewBindings.findChildViewById(rootView, id);
      if (moreMenuList == null) {
        break missingId;
      }

      // No id is set here, so a root of the wrong type fails with ClassCastException instead of
      // the missing-view message. It also fails before svContent and topTitle are looked up.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.svContent;
      CustomScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.topTitle;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so the root and contentLayout refer to
      // one object.
      return new ParentMineBinding((ConstraintLayout) rootView, adBanner, backBtn,
          guidelineTop, hisMenuView, mineBelveVo, mineEyesSetView, mineGrowthSetView,
          mineHardwareView, mineLanguageSetView, mineListenListView, mineMoreSetView,
          minePlayListView, minePlaySetView, mineStrategySetView, mineTopView, mineVipView,
          moreMenuList, contentLayout, svContent, topTitle);
    }
    // For example, if topTitle is absent, id still holds R.id.topTitle and getResourceName turns
    // it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
