/*
 * Binds the weeks_one_item_layout layout, rooted in a RelativeLayout, to twenty-two typed child
 * views grouped into cards, date and time rows, and word and animation blocks. Both inflate
 * overloads inflate the layout and pass it to bind. bind walks the child ids in a fixed order,
 * breaking out of a labeled block at the first null result so the failed id can be reported. When
 * every lookup succeeds, the private constructor stores the views once; the fields are final, so
 * the binding stays valid as long as the inflated view is used.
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

public final class WeeksOneItemBinding implements ViewBinding {
  /**
   * The root is not exposed as a named field; callers reach it only through getRoot().
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView animation;

  @NonNull
  public final LinearLayout animationLayout;

  @NonNull
  public final TextView animationName;

  @NonNull
  public final TextView animationTitle;

  @NonNull
  public final CardView connectOneWeeksCard;

  @NonNull
  public final RelativeLayout connectOneWeeksLayout;

  @NonNull
  public final TextView month;

  @NonNull
  public final ImageView tabWeeksImage;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView timeLong;

  @NonNull
  public final TextView timeName;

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

  @NonNull
  public final TextView word;

  @NonNull
  public final LinearLayout wordLayout;

  @NonNull
  public final TextView wordName;

  @NonNull
  public final TextView wordTitle;

  /**
   * Argument order must match the call at the end of bind; many parameters share the TextView
   * type, so swapping two of them would still compile but wire the wrong views.
   */
  private WeeksOneItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView animation,
      @NonNull LinearLayout animationLayout, @NonNull TextView animationName,
      @NonNull TextView animationTitle, @NonNull CardView connectOneWeeksCard,
      @NonNull RelativeLayout connectOneWeeksLayout, @NonNull TextView month,
      @NonNull ImageView tabWeeksImage, @NonNull TextView time, @NonNull LinearLayout timeLayout,
      @NonNull TextView timeLong, @NonNull TextView timeName, @NonNull TextView title,
      @NonNull TextView weeks, @NonNull CardView weeksOneCard, @NonNull LinearLayout weeksOneDate,
      @NonNull RelativeLayout weeksOneDateLayout, @NonNull RelativeLayout weeksOneLayout,
      @NonNull TextView word, @NonNull LinearLayout wordLayout, @NonNull TextView wordName,
      @NonNull TextView wordTitle) {
    this.rootView = rootView;
    this.animation = animation;
    this.animationLayout = animationLayout;
    this.animationName = animationName;
    this.animationTitle = animationTitle;
    this.connectOneWeeksCard = connectOneWeeksCard;
    this.connectOneWeeksLayout = connectOneWeeksLayout;
    this.month = month;
    this.tabWeeksImage = tabWeeksImage;
    this.time = time;
    this.timeLayout = timeLayout;
    this.timeLong = timeLong;
    this.timeName = timeName;
    this.title = title;
    this.weeks = weeks;
    this.weeksOneCard = weeksOneCard;
    this.weeksOneDate = weeksOneDate;
    this.weeksOneDateLayout = weeksOneDateLayout;
    this.weeksOneLayout = weeksOneLayout;
    this.word = word;
    this.wordLayout = wordLayout;
    this.wordName = wordName;
    this.wordTitle = wordTitle;
  }

  /**
   * Returns the RelativeLayout cast in bind, the same view that was inflated or passed in.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeeksOneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeksOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; a true attachToParent
    // then calls addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.weeks_one_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeksOneItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // Each lookup first stores its id, so after a break the code below can name the first
      // missing view; with animation present and month absent, the message names month.
      id = R.id.animation;
      TextView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.animation_layout;
      LinearLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.animation_name;
      TextView animationName = ViewBindings.findChildViewById(rootView, id);
      if (animationName == null) {
        break missingId;
      }

      id = R.id.animation_title;
      TextView animationTitle = ViewBindings.findChildViewById(rootView, id);
      if (animationTitle == null) {
        break missingId;
      }

      id = R.id.connect_one_weeks_card;
      CardView connectOneWeeksCard = ViewBindings.findChildViewById(rootView, id);
      if (connectOneWeeksCard == null) {
        break missingId;
      }

      id = R.id.connect_one_weeks_layout;
      RelativeLayout connectOneWeeksLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectOneWeeksLayout == null) {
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

      // This id comes from butterknife.R instead of the app's R, so the lookup succeeds only if
      // the layout's view carries that same id value.
      id = butterknife.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.time_long;
      TextView timeLong = ViewBindings.findChildViewById(rootView, id);
      if (timeLong == null) {
        break missingId;
      }

      id = R.id.time_name;
      TextView timeName = ViewBindings.findChildViewById(rootView, id);
      if (timeName == null) {
        break missingId;
      }

      // Like time, title is resolved through butterknife.R; both lookups depend on that library's
      // id values matching the ids used in the layout.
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

      id = R.id.word;
      TextView word = ViewBindings.findChildViewById(rootView, id);
      if (word == null) {
        break missingId;
      }

      id = R.id.word_layout;
      LinearLayout wordLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordLayout == null) {
        break missingId;
      }

      id = R.id.word_name;
      TextView wordName = ViewBindings.findChildViewById(rootView, id);
      if (wordName == null) {
        break missingId;
      }

      id = R.id.word_title;
      TextView wordTitle = ViewBindings.findChildViewById(rootView, id);
      if (wordTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups returned non-null views; the root cast here
      // throws ClassCastException if the root is not a RelativeLayout.
      return new WeeksOneItemBinding((RelativeLayout) rootView, animation, animationLayout,
          animationName, animationTitle, connectOneWeeksCard, connectOneWeeksLayout, month,
          tabWeeksImage, time, timeLayout, timeLong, timeName, title, weeks, weeksOneCard,
          weeksOneDate, weeksOneDateLayout, weeksOneLayout, word, wordLayout, wordName, wordTitle);
    }
    // getResourceName turns the stored integer id into its full package:type/entry name, and the
    // thrown NullPointerException carries that name in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
