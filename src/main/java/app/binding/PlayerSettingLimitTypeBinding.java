/*
 * Gives typed access to the thirteen child views of the view_player_setting_fragment_limit_type
 * layout. These are a setting title, a tag image, bottom tips, and two parallel groups prefixed
 * everyDay and everyTime. Each group is made up of a layout view plus arrow, detail, tips and
 * title views. Both inflate overloads funnel into bind, which checks every view before the binding
 * exists, so code holding a binding can use every field without null checks. An absent view stops
 * binding with an exception naming its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class PlayerSettingLimitTypeBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the passed root to it. getRoot returns this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bottomTipsText;

  @NonNull
  public final ConstraintLayout everyDayLayout;

  @NonNull
  public final AppCompatImageView everyDayArrow;

  @NonNull
  public final AppCompatTextView everyDayDetailText;

  @NonNull
  public final AppCompatTextView everyDayTipsText;

  @NonNull
  public final AppCompatTextView everyDayTitleText;

  @NonNull
  public final ConstraintLayout everyTimeLayout;

  @NonNull
  public final AppCompatImageView everyTimeArrow;

  @NonNull
  public final AppCompatTextView everyTimeDetailText;

  @NonNull
  public final AppCompatTextView everyTimeTipsText;

  @NonNull
  public final AppCompatTextView everyTimeTitleText;

  @NonNull
  public final AppCompatTextView settingTitleText;

  @NonNull
  public final AppCompatImageView vipTagImage;

  /**
   * Takes the root and the thirteen views in field order, and bind passes them in that order.
   * Reordering parameters here means reordering that call too.
   */
  private PlayerSettingLimitTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bottomTipsText, @NonNull ConstraintLayout everyDayLayout,
      @NonNull AppCompatImageView everyDayArrow, @NonNull AppCompatTextView everyDayDetailText,
      @NonNull AppCompatTextView everyDayTipsText, @NonNull AppCompatTextView everyDayTitleText,
      @NonNull ConstraintLayout everyTimeLayout, @NonNull AppCompatImageView everyTimeArrow,
      @NonNull AppCompatTextView everyTimeDetailText, @NonNull AppCompatTextView everyTimeTipsText,
      @NonNull AppCompatTextView everyTimeTitleText, @NonNull AppCompatTextView settingTitleText,
      @NonNull AppCompatImageView vipTagImage) {
    this.rootView = rootView;
    this.bottomTipsText = bottomTipsText;
    this.everyDayLayout = everyDayLayout;
    this.everyDayArrow = everyDayArrow;
    this.everyDayDetailText = everyDayDetailText;
    this.everyDayTipsText = everyDayTipsText;
    this.everyDayTitleText = everyDayTitleText;
    this.everyTimeLayout = everyTimeLayout;
    this.everyTimeArrow = everyTimeArrow;
    this.everyTimeDetailText = everyTimeDetailText;
    this.everyTimeTipsText = everyTimeTipsText;
    this.everyTimeTitleText = everyTimeTitleText;
    this.settingTitleText = settingTitleText;
    this.vipTagImage = vipTagImage;
  }

  /**
   * Returns the root narrowed to ConstraintLayout, which the View return type of ViewBinding
   * allows.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment. The caller adds the root to a
   * hierarchy itself.
   */
  @NonNull
  public static PlayerSettingLimitTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerSettingLimitTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A given parent only supplies layout parameters for the
    // root.
    View root = inflater.inflate(R.layout.view_player_setting_fragment_limit_type, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerSettingLimitTypeBinding bind(@NonNull View rootView) {
    // The ID is kept before each lookup so a missing view can be reported by name.
    int id;
    // Lookups run in the order the fields are declared and stop at the first absent view. For
    // example, if everyDayTips and vipTag are both absent, the search stops at the fifth lookup
    // and id holds R.id.everyDayTips. vipTag is never checked, so only everyDayTips is named.
    missingId: {
      id = R.id.bottomTips;
      AppCompatTextView bottomTipsText = ViewBindings.findChildViewById(rootView, id);
      if (bottomTipsText == null) {
        break missingId;
      }

      id = R.id.everyDay;
      ConstraintLayout everyDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (everyDayLayout == null) {
        break missingId;
      }

      id = R.id.everyDayArrow;
      AppCompatImageView everyDayArrow = ViewBindings.findChildViewById(rootView, id);
      if (everyDayArrow == null) {
        break missingId;
      }

      id = R.id.everyDayDetail;
      AppCompatTextView everyDayDetailText = ViewBindings.findChildViewById(rootView, id);
      if (everyDayDetailText == null) {
        break missingId;
      }

      id = R.id.everyDayTips;
      AppCompatTextView everyDayTipsText = ViewBindings.findChildViewById(rootView, id);
      if (everyDayTipsText == null) {
        break missingId;
      }

      id = R.id.everyDayTitle;
      AppCompatTextView everyDayTitleText = ViewBindings.findChildViewById(rootView, id);
      if (everyDayTitleText == null) {
        break missingId;
      }

      // The everyTime lookups mirror the everyDay ones above, in the same order: layout, arrow,
      // detail, tips, title.
      id = R.id.everyTime;
      ConstraintLayout everyTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (everyTimeLayout == null) {
        break missingId;
      }

      id = R.id.everyTimeArrow;
      AppCompatImageView everyTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (everyTimeArrow == null) {
        break missingId;
      }

      id = R.id.everyTimeDetail;
      AppCompatTextView everyTimeDetailText = ViewBindings.findChildViewById(rootView, id);
      if (everyTimeDetailText == null) {
        break missingId;
      }

      id = R.id.everyTimeTips;
      AppCompatTextView everyTimeTipsText = ViewBindings.findChildViewById(rootView, id);
      if (everyTimeTipsText == null) {
        break missingId;
      }

      id = R.id.everyTimeTitle;
      AppCompatTextView everyTimeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (everyTimeTitleText == null) {
        break missingId;
      }

      // settingTitle and vipTag are checked last, so their absence is reported only when every
      // view before them was found.
      id = R.id.settingTitle;
      AppCompatTextView settingTitleText = ViewBindings.findChildViewById(rootView, id);
      if (settingTitleText == null) {
        break missingId;
      }

      id = R.id.vipTag;
      AppCompatImageView vipTagImage = ViewBindings.findChildViewById(rootView, id);
      if (vipTagImage == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found. The root cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new PlayerSettingLimitTypeBinding((ConstraintLayout) rootView, bottomTipsText,
          everyDayLayout, everyDayArrow, everyDayDetailText, everyDayTipsText, everyDayTitleText,
          everyTimeLayout, everyTimeArrow, everyTimeDetailText, everyTimeTipsText, everyTimeTitleText,
          settingTitleText, vipTagImage);
    }
    // The exception is a NullPointerException carrying the full resource name of the first absent
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
