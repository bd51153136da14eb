/*
 * Wraps one inflated weeks_two_item_layout and exposes its root RelativeLayout plus nine child
 * views, among them a LineChartView and a CardView. inflate builds the tree and passes its root to
 * bind. bind finds each child by id in field order and throws a NullPointerException naming the
 * first id it cannot find. The title view's id is taken from butterknife.R, while every other id
 * comes from the app's R.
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
import com.zalnenia.client.phone.widget.tree.LineChartView;

public final class WeeksTwoItemBinding implements ViewBinding {
  /**
   * getRoot returns this RelativeLayout. bind casts its argument to that class, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LineChartView formView;

  @NonNull
  public final TextView month;

  @NonNull
  public final ImageView tabWeeksImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView weeks;

  @NonNull
  public final CardView weeksOneCard;

  @NonNull
  public final LinearLayout weeksOneDate;

  @NonNull
  public final RelativeLayout weeksOneDateLayout;

  @NonNull
  public final RelativeLayout weeksOneLayout;

  /**
   * Private, so instances come only from bind, and only after all nine lookups return non-null.
   */
  private WeeksTwoItemBinding(@NonNull RelativeLayout rootView, @NonNull LineChartView formView,
      @NonNull TextView month, @NonNull ImageView tabWeeksImage, @NonNull TextView title,
      @NonNull TextView weeks, @NonNull CardView weeksOneCard, @NonNull LinearLayout weeksOneDate,
      @NonNull RelativeLayout weeksOneDateLayout, @NonNull RelativeLayout weeksOneLayout) {
    this.rootView = rootView;
    this.formView = formView;
    this.month = month;
    this.tabWeeksImage = tabWeeksImage;
    this.title = title;
    this.weeks = weeks;
    this.weeksOneCard = weeksOneCard;
    this.weeksOneDate = weeksOneDate;
    this.weeksOneDateLayout = weeksOneDateLayout;
    this.weeksOneLayout = weeksOneLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeeksTwoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeksTwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the inflater build layout params for root
    // from that parent. addView then attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.weeks_two_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeksTwoItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the first missing child can be reported.
    int id;
    // Each step stores its id before searching, so a break leaves id at the first missing view.
    // For example, if weeks and weeks_one_card are both absent, the search stops at weeks and only
    // that name is reported.
    missingId: {
      id = R.id.form_view;
      LineChartView formView = ViewBindings.findChildViewById(rootView, id);
      if (formView == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.tab_weeks_image;
      ImageView tabWeeksImage = ViewBindings.findChildViewById(rootView, id);
      if (tabWeeksImage == null) {
        break missingId;
      }

      // This id constant comes from butterknife.R, not from the app's R like the other eight. The
      // title view in the layout must carry the id that butterknife.R.id.title holds.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.weeks;
      TextView weeks = ViewBindings.findChildViewById(rootView, id);
      if (weeks == null) {
        break missingId;
      }

      id = R.id.weeks_one_card;
      CardView weeksOneCard = ViewBindings.findChildViewById(rootView, id);
      if (weeksOneCard == null) {
        break missingId;
      }

      id = R.id.weeks_one_date;
      LinearLayout weeksOneDate = ViewBindings.findChildViewById(rootView, id);
      if (weeksOneDate == null) {
        break missingId;
      }

      id = R.id.weeks_one_date_layout;
      RelativeLayout weeksOneDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (weeksOneDateLayout == null) {
        break missingId;
      }

      id = R.id.weeks_one_layout;
      RelativeLayout weeksOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (weeksOneLayout == null) {
        break missingId;
      }

      return new WeeksTwoItemBinding((RelativeLayout) rootView, formView, month, tabWeeksImage,
          title, weeks, weeksOneCard, weeksOneDate, weeksOneDateLayout, weeksOneLayout);
    }
    // getResourceName gives the id's package:type/name form, so the message names the missing view
    // rather than printing a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
