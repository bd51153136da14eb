/*
 * Binds the two-plan page layout: a ConstraintLayout root with twelve plain views and one included
 * layout. inflate builds R.layout.fragment_page_two_plan_layout and hands it to bind. bind looks
 * up each child by id and stops at the first one it cannot find, throwing a NullPointerException
 * named after it. The included view is bound by WordCardEmptyBinding.bind, and the resulting
 * binding, not the raw view, is stored, so callers reach its children through wordCardEmpty.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.CustomRecyclerView;

public final class PageTwoPlanBinding implements ViewBinding {
  /**
   * The root returned by getRoot. It is cast from the view passed to bind, so it must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout listRelativeLayout;

  @NonNull
  public final ConstraintLayout pageTwoPlanTopLayout;

  @NonNull
  public final CustomRecyclerView twoLevelListView;

  @NonNull
  public final LinearLayout twoOneConLayout;

  @NonNull
  public final TextView twoOneConName;

  @NonNull
  public final RecyclerView twoPageListView;

  @NonNull
  public final CheckBox twoPlanCheckBox;

  @NonNull
  public final ConstraintLayout twoPlanNumberLayout;

  @NonNull
  public final LinearLayout twoSearchLayout;

  @NonNull
  public final LinearLayout twoTwoConLayout;

  @NonNull
  public final TextView twoTwoConName;

  @NonNull
  public final TextView twoWordCardNumberText;

  /**
   * Holds a nested binding rather than a view. It is built from the view with id wordCardEmpty,
   * which is the root of the included layout.
   */
  @NonNull
  public final WordCardEmptyBinding wordCardEmpty;

  /**
   * Only bind calls this constructor, once all thirteen lookups and the nested bind have produced
   * values.
   */
  private PageTwoPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout listRelativeLayout,
      @NonNull ConstraintLayout pageTwoPlanTopLayout, @NonNull CustomRecyclerView twoLevelListView,
      @NonNull LinearLayout twoOneConLayout, @NonNull TextView twoOneConName,
      @NonNull RecyclerView twoPageListView, @NonNull CheckBox twoPlanCheckBox,
      @NonNull ConstraintLayout twoPlanNumberLayout, @NonNull LinearLayout twoSearchLayout,
      @NonNull LinearLayout twoTwoConLayout, @NonNull TextView twoTwoConName,
      @NonNull TextView twoWordCardNumberText, @NonNull WordCardEmptyBinding wordCardEmpty) {
    this.rootView = rootView;
    this.listRelativeLayout = listRelativeLayout;
    this.pageTwoPlanTopLayout = pageTwoPlanTopLayout;
    this.twoLevelListView = twoLevelListView;
    this.twoOneConLayout = twoOneConLayout;
    this.twoOneConName = twoOneConName;
    this.twoPageListView = twoPageListView;
    this.twoPlanCheckBox = twoPlanCheckBox;
    this.twoPlanNumberLayout = twoPlanNumberLayout;
    this.twoSearchLayout = twoSearchLayout;
    this.twoTwoConLayout = twoTwoConLayout;
    this.twoTwoConName = twoTwoConName;
    this.twoWordCardNumberText = twoWordCardNumberText;
    this.wordCardEmpty = wordCardEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageTwoPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageTwoPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. When attachToParent is true the root is added
    // below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_page_two_plan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageTwoPlanBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    // Each step assigns id before searching, so any break out of this block leaves id naming the
    // child that was not found.
    missingId: {
      id = R.id.listRelativeLayout;
      RelativeLayout listRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (listRelativeLayout == null) {
        break missingId;
      }

      id = R.id.pageTwoPlanTopLayout;
      ConstraintLayout pageTwoPlanTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageTwoPlanTopLayout == null) {
        break missingId;
      }

      id = R.id.twoLevelListView;
      // The result is cast to the app's CustomRecyclerView. A plain RecyclerView or another view
      // with this id fails with a ClassCastException, not with the missing-view error.
      CustomRecyclerView twoLevelListView = ViewBindings.findChildViewById(rootView, id);
      if (twoLevelListView == null) {
        break missingId;
      }

      id = R.id.twoOneConLayout;
      LinearLayout twoOneConLayout = ViewBindings.findChildViewById(rootView, id);
      if (twoOneConLayout == null) {
        break missingId;
      }

      id = R.id.twoOneConName;
      TextView twoOneConName = ViewBindings.findChildViewById(rootView, id);
      if (twoOneConName == null) {
        break missingId;
      }

      id = R.id.twoPageListView;
      RecyclerView twoPageListView = ViewBindings.findChildViewById(rootView, id);
      if (twoPageListView == null) {
        break missingId;
      }

      id = R.id.twoPlanCheckBox;
      // The result is cast to CheckBox. A view of another class carrying this id does not count as
      // missing; the cast throws instead.
      CheckBox twoPlanCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (twoPlanCheckBox == null) {
        break missingId;
      }

      id = R.id.twoPlanNumberLayout;
      ConstraintLayout twoPlanNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (twoPlanNumberLayout == null) {
        break missingId;
      }

      id = R.id.twoSearchLayout;
      LinearLayout twoSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (twoSearchLayout == null) {
        break missingId;
      }

      id = R.id.twoTwoConLayout;
      LinearLayout twoTwoConLayout = ViewBindings.findChildViewById(rootView, id);
      if (twoTwoConLayout == null) {
        break missingId;
      }

      id = R.id.twoTwoConName;
      TextView twoTwoConName = ViewBindings.findChildViewById(rootView, id);
      if (twoTwoConName == null) {
        break missingId;
      }

      id = R.id.twoWordCardNumberText;
      TextView twoWordCardNumberText = ViewBindings.findChildViewById(rootView, id);
      if (twoWordCardNumberText == null) {
        break missingId;
      }

      id = R.id.wordCardEmpty;
      // Looked up as a plain View because only the included layout's root matters here. Its
      // children are resolved by the nested binding below.
      View wordCardEmpty = ViewBindings.findChildViewById(rootView, id);
      if (wordCardEmpty == null) {
        break missingId;
      }
      // The nested bind runs only after this view has been found. It receives the included root
      // rather than this page's root.
      WordCardEmptyBinding binding_wordCardEmpty = WordCardEmptyBinding.bind(wordCardEmpty);

      // The root is cast to ConstraintLayout here. Unlike some sibling bindings, it is not also
      // stored as a separate container field.
      return new PageTwoPlanBinding((ConstraintLayout) rootView, listRelativeLayout,
          pageTwoPlanTopLayout, twoLevelListView, twoOneConLayout, twoOneConName, twoPageListView,
          twoPlanCheckBox, twoPlanNumberLayout, twoSearchLayout, twoTwoConLayout, twoTwoConName,
          twoWordCardNumberText, binding_wordCardEmpty);
    }
    // For example, if wordCardEmpty is absent, id still holds R.id.wordCardEmpty, and the message
    // shows its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
