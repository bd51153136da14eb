/*
 * Gives typed access to the nineteen child views of the
 * module_parent_home_english_grade_template_layout template. These are icon and text pairs for the
 * top bar and centre area, three TabLayouts, a RecyclerView, and the layouts around them. Unlike
 * the other inflate methods, this one takes no attach flag: it inflates the layout into a parent
 * the caller must supply and then binds that parent, so getRoot returns the caller's container.
 * bind resolves each child once, in a fixed order, and throws naming the first ID it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public final class HomeEnglishGradeBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view bind was given. After inflate it is the parent
   * that received the layout, not a view this binding created.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView centerMoreIcon;

  @NonNull
  public final ImageView topChoicenessIcon;

  @NonNull
  public final ImageView topGradeIcon;

  @NonNull
  public final ImageView topRightIcon;

  @NonNull
  public final ImageView topRightFlagIcon;

  @NonNull
  public final LinearLayout centerHintLayout;

  /**
   * Bound from linea_container yet declared as RelativeLayout; the field type follows the view
   * found, not the ID's prefix.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout moreParentLayout;

  @NonNull
  public final LinearLayout topRightLayout;

  @NonNull
  public final RelativeLayout topContainer;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final TabLayout bgTabLayout;

  @NonNull
  public final TabLayout tabOne;

  @NonNull
  public final TabLayout tabTwo;

  /**
   * Declared as TypefaceTextView so callers can use that widget without casting. The view under
   * tv_center_hint_one must be of that class.
   */
  @NonNull
  public final TypefaceTextView centerHintText;

  @NonNull
  public final TextView centerMoreText;

  @NonNull
  public final TextView topChoicenessText;

  @NonNull
  public final TextView topGradeText;

  @NonNull
  public final TypefaceTextView topRightText;

  /**
   * Private, so instances come only from bind, which guarantees that every field is non-null.
   */
  private HomeEnglishGradeBinding(@NonNull View rootView, @NonNull ImageView centerMoreIcon,
      @NonNull ImageView topChoicenessIcon, @NonNull ImageView topGradeIcon,
      @NonNull ImageView topRightIcon, @NonNull ImageView topRightFlagIcon,
      @NonNull LinearLayout centerHintLayout, @NonNull RelativeLayout container,
      @NonNull LinearLayout moreParentLayout, @NonNull LinearLayout topRightLayout,
      @NonNull RelativeLayout topContainer, @NonNull RecyclerView contentList,
      @NonNull TabLayout bgTabLayout, @NonNull TabLayout tabOne, @NonNull TabLayout tabTwo,
      @NonNull TypefaceTextView centerHintText, @NonNull TextView centerMoreText,
      @NonNull TextView topChoicenessText, @NonNull TextView topGradeText,
      @NonNull TypefaceTextView topRightText) {
    this.rootView = rootView;
    this.centerMoreIcon = centerMoreIcon;
    this.topChoicenessIcon = topChoicenessIcon;
    this.topGradeIcon = topGradeIcon;
    this.topRightIcon = topRightIcon;
    this.topRightFlagIcon = topRightFlagIcon;
    this.centerHintLayout = centerHintLayout;
    this.container = container;
    this.moreParentLayout = moreParentLayout;
    this.topRightLayout = topRightLayout;
    this.topContainer = topContainer;
    this.contentList = contentList;
    this.bgTabLayout = bgTabLayout;
    this.tabOne = tabOne;
    this.tabTwo = tabTwo;
    this.centerHintText = centerHintText;
    this.centerMoreText = centerMoreText;
    this.topChoicenessText = topChoicenessText;
    this.topGradeText = topGradeText;
    this.topRightText = topRightText;
  }

  /**
   * Returns the view passed to bind, which after inflate is the caller's parent.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout directly into the parent, which then serves as the binding's root.
   */
  @NonNull
  public static HomeEnglishGradeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at runtime, so this check fails early with the parameter
    // name rather than inside the inflater. There is no parentless overload because the parent
    // becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, so the content ends up inside
    // parent and the binding is then built over parent itself. Each call adds another copy of the
    // layout to parent.
    inflater.inflate(R.layout.module_parent_home_english_grade_template_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeEnglishGradeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each findChildViewById call, so a break leaves it holding the first
    // missing ID. The five icons are checked first, then the layouts, the list, the tabs and the
    // text views.
    missingId: {
      id = R.id.iv_center_more;
      ImageView centerMoreIcon = ViewBindings.findChildViewById(rootView, R.id.iv_center_more);
      if (centerMoreIcon == null) {
        break missingId;
      }

      id = R.id.iv_top_choiceNess;
      ImageView topChoicenessIcon = ViewBindings.findChildViewById(rootView, R.id.iv_top_choiceNess);
      if (topChoicenessIcon == null) {
        break missingId;
      }

      id = R.id.iv_top_grade;
      ImageView topGradeIcon = ViewBindings.findChildViewById(rootView, R.id.iv_top_grade);
      if (topGradeIcon == null) {
        break missingId;
      }

      id = R.id.iv_top_right;
      ImageView topRightIcon = ViewBindings.findChildViewById(rootView, R.id.iv_top_right);
      if (topRightIcon == null) {
        break missingId;
      }

      id = R.id.iv_top_right_flag;
      ImageView topRightFlagIcon = ViewBindings.findChildViewById(rootView, R.id.iv_top_right_flag);
      if (topRightFlagIcon == null) {
        break missingId;
      }

      id = R.id.linea_center_hint;
      LinearLayout centerHintLayout = ViewBindings.findChildViewById(rootView, R.id.linea_center_hint);
      if (centerHintLayout == null) {
        break missingId;
      }

      id = R.id.linea_container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, R.id.linea_container);
      if (container == null) {
        break missingId;
      }

      id = R.id.linea_more_parent;
      LinearLayout moreParentLayout = ViewBindings.findChildViewById(rootView, R.id.linea_more_parent);
      if (moreParentLayout == null) {
        break missingId;
      }

      id = R.id.linea_top_right;
      LinearLayout topRightLayout = ViewBindings.findChildViewById(rootView, R.id.linea_top_right);
      if (topRightLayout == null) {
        break missingId;
      }

      id = R.id.relate_top_container;
      RelativeLayout topContainer = ViewBindings.findChildViewById(rootView, R.id.relate_top_container);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, R.id.rv_content);
      if (contentList == null) {
        break missingId;
      }

      // Three TabLayouts are bound by distinct IDs. Each can independently be the one reported as
      // missing.
      id = R.id.tabLayoutBg;
      TabLayout bgTabLayout = ViewBindings.findChildViewById(rootView, R.id.tabLayoutBg);
      if (bgTabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayoutOne;
      TabLayout tabOne = ViewBindings.findChildViewById(rootView, R.id.tabLayoutOne);
      if (tabOne == null) {
        break missingId;
      }

      id = R.id.tabLayoutTwo;
      TabLayout tabTwo = ViewBindings.findChildViewById(rootView, R.id.tabLayoutTwo);
      if (tabTwo == null) {
        break missingId;
      }

      // With the generic lookup, a view of another class under this ID fails at the assignment
      // with ClassCastException, not at the null check.
      id = R.id.tv_center_hint_one;
      TypefaceTextView centerHintText = ViewBindings.findChildViewById(rootView, R.id.tv_center_hint_one);
      if (centerHintText == null) {
        break missingId;
      }

      id = R.id.tv_center_more;
      TextView centerMoreText = ViewBindings.findChildViewById(rootView, R.id.tv_center_more);
      if (centerMoreText == null) {
        break missingId;
      }

      id = R.id.tv_top_choiceNess;
      TextView topChoicenessText = ViewBindings.findChildViewById(rootView, R.id.tv_top_choiceNess);
      if (topChoicenessText == null) {
        break missingId;
      }

      id = R.id.tv_top_grade;
      TextView topGradeText = ViewBindings.findChildViewById(rootView, R.id.tv_top_grade);
      if (topGradeText == null) {
        break missingId;
      }

      id = R.id.tv_top_right;
      TypefaceTextView topRightText = ViewBindings.findChildViewById(rootView, R.id.tv_top_right);
      if (topRightText == null) {
        break missingId;
      }

      // rootView is passed without a cast, so this bind accepts any View type as root. The other
      // bindings instead require a specific layout class.
      return new HomeEnglishGradeBinding(rootView, centerMoreIcon, topChoicenessIcon, topGradeIcon,
          topRightIcon, topRightFlagIcon, centerHintLayout, container, moreParentLayout,
          topRightLayout, topContainer, contentList, bgTabLayout, tabOne, tabTwo, centerHintText,
          centerMoreText, topChoicenessText, topGradeText, topRightText);
    }
    // Reached only through a break. The message carries the full resource name of the ID recorded
    // in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
