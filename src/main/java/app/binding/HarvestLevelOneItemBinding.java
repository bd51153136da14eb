/*
 * Gives typed, final references to the views of the harvest_level_one_item layout, so callers can
 * reach them without doing their own id lookups. The constructor is private, so an instance is
 * only built by bind. bind can be called directly on an existing view, or through the inflate
 * overloads, which inflate the layout, optionally add it to a parent, and then call bind. bind
 * looks up every required child by id in a fixed order and either returns a binding holding all of
 * them or throws, naming the first id it could not find. After that the binding keeps no state
 * beyond those view references, which are the same objects as in the view tree.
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
import com.zalnenia.client.phone.widget.ZzHorizontalProgressBar;

/**
 * Implements ViewBinding so that generic code can take any binding and reach its root through
 * getRoot.
 */
public final class HarvestLevelOneItemBinding implements ViewBinding {
  /**
   * The inflated layout root. It is kept private and exposed only through getRoot, and is typed as
   * RelativeLayout because bind casts the root to that type.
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
  public final ImageView bgImage;

  @NonNull
  public final RelativeLayout connectLayout;

  @NonNull
  public final RelativeLayout connectOneWeeksCard;

  @NonNull
  public final RelativeLayout connectOneWeeksLayout;

  @NonNull
  public final ImageView levelNoDataImage;

  @NonNull
  public final RelativeLayout levelNoDataImageLayout;

  @NonNull
  public final TextView noDataTitle;

  @NonNull
  public final CardView oneItemCard;

  /**
   * A custom progress widget type; bind requires a view of it under id progress, like every other
   * field here.
   */
  @NonNull
  public final ZzHorizontalProgressBar progress;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final TextView progressName;

  @NonNull
  public final ImageView redDotTab;

  @NonNull
  public final TextView successful;

  @NonNull
  public final RelativeLayout successfulLayout;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final ImageView tabLevelImage;

  @NonNull
  public final LinearLayout tabLevelLayout;

  @NonNull
  public final TextView tabLevelName;

  @NonNull
  public final ImageView tabWeeksImage;

  @NonNull
  public final LinearLayout tabWeeksLayout;

  @NonNull
  public final TextView tabWeeksName;

  /**
   * Looked up with an id constant taken from a library R class, not the app's own R; the lookup
   * only compares the integer id.
   */
  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView timeLong;

  @NonNull
  public final TextView timeName;

  /**
   * Bound to the view with id title, so the field name does not match the id name; search layouts
   * for title, not titleText.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView word;

  @NonNull
  public final LinearLayout wordLayout;

  @NonNull
  public final TextView wordName;

  @NonNull
  public final TextView wordTitle;

  /**
   * Private so that every instance comes from bind, which has already checked that none of these
   * arguments is null; the fields are assigned once and never change.
   */
  private HarvestLevelOneItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView animation, @NonNull LinearLayout animationLayout,
      @NonNull TextView animationName, @NonNull TextView animationTitle,
      @NonNull ImageView bgImage, @NonNull RelativeLayout connectLayout,
      @NonNull RelativeLayout connectOneWeeksCard, @NonNull RelativeLayout connectOneWeeksLayout,
      @NonNull ImageView levelNoDataImage, @NonNull RelativeLayout levelNoDataImageLayout,
      @NonNull TextView noDataTitle, @NonNull CardView oneItemCard,
      @NonNull ZzHorizontalProgressBar progress, @NonNull RelativeLayout progressLayout,
      @NonNull TextView progressName, @NonNull ImageView redDotTab, @NonNull TextView successful,
      @NonNull RelativeLayout successfulLayout, @NonNull LinearLayout tabLayout,
      @NonNull ImageView tabLevelImage, @NonNull LinearLayout tabLevelLayout,
      @NonNull TextView tabLevelName, @NonNull ImageView tabWeeksImage,
      @NonNull LinearLayout tabWeeksLayout, @NonNull TextView tabWeeksName, @NonNull TextView time,
      @NonNull LinearLayout timeLayout, @NonNull TextView timeLong, @NonNull TextView timeName,
      @NonNull TextView titleText, @NonNull TextView word, @NonNull LinearLayout wordLayout,
      @NonNull TextView wordName, @NonNull TextView wordTitle) {
    this.rootView = rootView;
    this.animation = animation;
    this.animationLayout = animationLayout;
    this.animationName = animationName;
    this.animationTitle = animationTitle;
    this.bgImage = bgImage;
    this.connectLayout = connectLayout;
    this.connectOneWeeksCard = connectOneWeeksCard;
    this.connectOneWeeksLayout = connectOneWeeksLayout;
    this.levelNoDataImage = levelNoDataImage;
    this.levelNoDataImageLayout = levelNoDataImageLayout;
    this.noDataTitle = noDataTitle;
    this.oneItemCard = oneItemCard;
    this.progress = progress;
    this.progressLayout = progressLayout;
    this.progressName = progressName;
    this.redDotTab = redDotTab;
    this.successful = successful;
    this.successfulLayout = successfulLayout;
    this.tabLayout = tabLayout;
    this.tabLevelImage = tabLevelImage;
    this.tabLevelLayout = tabLevelLayout;
    this.tabLevelName = tabLevelName;
    this.tabWeeksImage = tabWeeksImage;
    this.tabWeeksLayout = tabWeeksLayout;
    this.tabWeeksName = tabWeeksName;
    this.time = time;
    this.timeLayout = timeLayout;
    this.timeLong = timeLong;
    this.timeName = timeName;
    this.titleText = titleText;
    this.word = word;
    this.wordLayout = wordLayout;
    this.wordName = wordName;
    this.wordTitle = wordTitle;
  }

  /**
   * Returns the root stored at construction, the same object that was passed to bind or produced
   * by inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and must be
   * attached by the caller if needed.
   */
  @NonNull
  public static HarvestLevelOneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * view; a null parent then throws NullPointerException.
   */
  @NonNull
  public static HarvestLevelOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root itself rather than the parent, while a non-null parent still supplies matching layout
    // params for the root.
    View root = inflater.inflate(R.layout.harvest_level_one_item, parent, false);
    if (attachToParent) {
      // Appends the root as the parent's last child; it already carries the parent's layout params
      // from inflation.
      parent.addView(root);
    }
    // A missing child makes bind throw here, after the root may already have been added to the
    // parent.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry all the ids below, such as a root inflated
   * elsewhere; the root must be a RelativeLayout or the final cast fails with ClassCastException.
   */
  @NonNull
  public static HarvestLevelOneItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the failing id, while success returns from inside the block.
    missingId: {
      id = R.id.animation;
      // findChildViewById searches the root's descendants, not the root itself, and returns the
      // first match in child order, so a duplicated id resolves to the earliest subtree.
      TextView animation = ViewBindings.findChildViewById(rootView, id);
      // Checks run in the fixed order below and stop at the first null; later views are never
      // looked up, so only one missing id is reported per call.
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

      id = R.id.bg_image;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.connect_layout;
      RelativeLayout connectLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectLayout == null) {
        break missingId;
      }

      id = R.id.connect_one_weeks_card;
      RelativeLayout connectOneWeeksCard = ViewBindings.findChildViewById(rootView, id);
      if (connectOneWeeksCard == null) {
        break missingId;
      }

      id = R.id.connect_one_weeks_layout;
      RelativeLayout connectOneWeeksLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectOneWeeksLayout == null) {
        break missingId;
      }

      id = R.id.level_no_data_image;
      ImageView levelNoDataImage = ViewBindings.findChildViewById(rootView, id);
      if (levelNoDataImage == null) {
        break missingId;
      }

      id = R.id.level_no_data_image_layout;
      RelativeLayout levelNoDataImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelNoDataImageLayout == null) {
        break missingId;
      }

      id = R.id.no_data_title;
      TextView noDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (noDataTitle == null) {
        break missingId;
      }

      id = R.id.one_item_card;
      CardView oneItemCard = ViewBindings.findChildViewById(rootView, id);
      if (oneItemCard == null) {
        break missingId;
      }

      // The lookup is generic, so the found view is cast to ZzHorizontalProgressBar on assignment;
      // a different view type under this id throws ClassCastException rather than reaching the
      // null check.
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

      id = R.id.progress_name;
      TextView progressName = ViewBindings.findChildViewById(rootView, id);
      if (progressName == null) {
        break missingId;
      }

      id = R.id.red_dot_tab;
      ImageView redDotTab = ViewBindings.findChildViewById(rootView, id);
      if (redDotTab == null) {
        break missingId;
      }

      id = R.id.successful;
      TextView successful = ViewBindings.findChildViewById(rootView, id);
      if (successful == null) {
        break missingId;
      }

      id = R.id.successful_layout;
      RelativeLayout successfulLayout = ViewBindings.findChildViewById(rootView, id);
      if (successfulLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_level_image;
      ImageView tabLevelImage = ViewBindings.findChildViewById(rootView, id);
      if (tabLevelImage == null) {
        break missingId;
      }

      id = R.id.tab_level_layout;
      LinearLayout tabLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLevelLayout == null) {
        break missingId;
      }

      id = R.id.tab_level_name;
      TextView tabLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tabLevelName == null) {
        break missingId;
      }

      id = R.id.tab_weeks_image;
      ImageView tabWeeksImage = ViewBindings.findChildViewById(rootView, id);
      if (tabWeeksImage == null) {
        break missingId;
      }

      id = R.id.tab_weeks_layout;
      LinearLayout tabWeeksLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabWeeksLayout == null) {
        break missingId;
      }

      id = R.id.tab_weeks_name;
      TextView tabWeeksName = ViewBindings.findChildViewById(rootView, id);
      if (tabWeeksName == null) {
        break missingId;
      }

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

      id = butterknife.R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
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

      // Reached only when all lookups succeeded; the root cast happens last, so a root of another
      // type fails after every child has been found.
      return new HarvestLevelOneItemBinding((RelativeLayout) rootView, animation, animationLayout,
          animationName, animationTitle, bgImage, connectLayout, connectOneWeeksCard,
          connectOneWeeksLayout, levelNoDataImage, levelNoDataImageLayout, noDataTitle,
          oneItemCard, progress, progressLayout, progressName, redDotTab, successful,
          successfulLayout, tabLayout, tabLevelImage, tabLevelLayout, tabLevelName,
          tabWeeksImage, tabWeeksLayout, tabWeeksName, time, timeLayout, timeLong,
          timeName, titleText, word, wordLayout, wordName, wordTitle);
    }
    // Turns the integer id into its full resource name. For example, a layout lacking both
    // animation and bg_image stops at the first check, leaving id as R.id.animation, so the
    // message ends with the package name followed by :id/animation.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name, so the message points to the layout's
    // id rather than to a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
