/*
 * Gives typed access to the 21 child views of the level word view layout, covering animation,
 * connect-one-weeks, number-days, time, title and word views plus a head image and a name text.
 * Both inflate overloads end in bind, which finds each child by id and passes them with the root
 * to the private constructor. No public field aliases the root, and every lookup is required, so
 * one absent view makes bind throw.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LevelWordViewBinding implements ViewBinding {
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

  /**
   * The one CardView among the children; bind requires the view under connect_one_weeks_card to be
   * of that class.
   */
  @NonNull
  public final CardView connectOneWeeksCard;

  @NonNull
  public final LinearLayout connectOneWeeksLayout;

  /**
   * An ImageLoadView, not a plain ImageView; the view under R.id.head must be of that class or
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageLoadView head;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView numberDaysTitle;

  @NonNull
  public final LinearLayout numberDaysTitleLayout;

  @NonNull
  public final TextView numberDaysTitleThree;

  @NonNull
  public final TextView numberDaysTitleTwo;

  /**
   * Looked up with an id from the butterknife R class, not from the app's R.
   */
  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView timeLong;

  @NonNull
  public final TextView timeName;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView word;

  @NonNull
  public final LinearLayout wordLayout;

  @NonNull
  public final TextView wordName;

  @NonNull
  public final TextView wordTitle;

  /**
   * Many parameters share a type, so swapping two of them still compiles; the parameter order here
   * must stay in step with the argument order in bind.
   */
  private LevelWordViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView animation,
      @NonNull LinearLayout animationLayout, @NonNull TextView animationName,
      @NonNull TextView animationTitle, @NonNull CardView connectOneWeeksCard,
      @NonNull LinearLayout connectOneWeeksLayout, @NonNull ImageLoadView head,
      @NonNull TextView name, @NonNull TextView numberDaysTitle,
      @NonNull LinearLayout numberDaysTitleLayout, @NonNull TextView numberDaysTitleThree,
      @NonNull TextView numberDaysTitleTwo, @NonNull TextView time,
      @NonNull LinearLayout timeLayout, @NonNull TextView timeLong, @NonNull TextView timeName,
      @NonNull RelativeLayout titleLayout, @NonNull TextView word,
      @NonNull LinearLayout wordLayout, @NonNull TextView wordName, @NonNull TextView wordTitle) {
    this.rootView = rootView;
    this.animation = animation;
    this.animationLayout = animationLayout;
    this.animationName = animationName;
    this.animationTitle = animationTitle;
    this.connectOneWeeksCard = connectOneWeeksCard;
    this.connectOneWeeksLayout = connectOneWeeksLayout;
    this.head = head;
    this.name = name;
    this.numberDaysTitle = numberDaysTitle;
    this.numberDaysTitleLayout = numberDaysTitleLayout;
    this.numberDaysTitleThree = numberDaysTitleThree;
    this.numberDaysTitleTwo = numberDaysTitleTwo;
    this.time = time;
    this.timeLayout = timeLayout;
    this.timeLong = timeLong;
    this.timeName = timeName;
    this.titleLayout = titleLayout;
    this.word = word;
    this.wordLayout = wordLayout;
    this.wordName = wordName;
    this.wordTitle = wordTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelWordViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelWordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the inflated layout itself; a given parent only supplies
    // layout params and is attached below.
    View root = inflater.inflate(R.layout.level_word_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelWordViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing ends in an exception naming its id.
    int id;
    // Lookups run in alphabetical order of id name, so when several views are absent the message
    // names only the first, e.g. animation_name before word.
    missingId: {
      id = R.id.animation;
      // The generic result type comes from the variable; a view of another class under this id
      // gives ClassCastException, not the missing-view message.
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
      LinearLayout connectOneWeeksLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectOneWeeksLayout == null) {
        break missingId;
      }

      id = R.id.head;
      ImageLoadView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number_days_title;
      TextView numberDaysTitle = ViewBindings.findChildViewById(rootView, id);
      if (numberDaysTitle == null) {
        break missingId;
      }

      id = R.id.number_days_title_layout;
      LinearLayout numberDaysTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberDaysTitleLayout == null) {
        break missingId;
      }

      id = R.id.number_days_title_three;
      TextView numberDaysTitleThree = ViewBindings.findChildViewById(rootView, id);
      if (numberDaysTitleThree == null) {
        break missingId;
      }

      id = R.id.number_days_title_two;
      TextView numberDaysTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (numberDaysTitleTwo == null) {
        break missingId;
      }

      // Unlike the other ids, this one comes from butterknife.R; the layout's time view must carry
      // exactly that id value.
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

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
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

      // The root is cast, so a root that is not a RelativeLayout throws ClassCastException here
      // after all 21 lookups succeeded.
      return new LevelWordViewBinding((RelativeLayout) rootView, animation, animationLayout,
          animationName, animationTitle, connectOneWeeksCard, connectOneWeeksLayout, head, name,
          numberDaysTitle, numberDaysTitleLayout, numberDaysTitleThree, numberDaysTitleTwo, time,
          timeLayout, timeLong, timeName, titleLayout, word, wordLayout, wordName, wordTitle);
    }
    // Reached only through a break; id then holds the failing lookup's id, e.g. R.id.time_long if
    // timeLayout was found but timeLong was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
