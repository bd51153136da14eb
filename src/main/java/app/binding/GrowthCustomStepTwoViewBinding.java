/*
 * Inflates the growth plan's second-step layout straight into a caller-supplied parent and then
 * binds nine descendant views found under that parent. Unlike a standalone layout, it has no
 * inflated root of its own. The parent acts as the root, so it is what getRoot returns and what
 * every lookup searches. bind checks each ID in a fixed order and throws at the first one it
 * cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.growthplan.UpArrowView;
import com.zalnenia.client.phone.widget.TypefaceTextView;

import java.util.Objects;

/**
 * Every instance comes from bind with all nine views already found, and the fields never change
 * afterwards.
 */
public final class GrowthCustomStepTwoViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView dayLessons;

  @NonNull
  public final RecyclerView dayPager;

  @NonNull
  public final TextView dayTitle;

  @NonNull
  public final TypefaceTextView studyEndDate;

  @NonNull
  public final TypefaceTextView studyWeeks;

  /**
   * The two arrow views have separate IDs, so each one needs its own lookup and its own field.
   */
  @NonNull
  public final UpArrowView upArrowView1;

  @NonNull
  public final UpArrowView upArrowView2;

  @NonNull
  public final RecyclerView weekPager;

  @NonNull
  public final TextView weekTitle;

  /**
   * Only bind calls this constructor, and only once every lookup has returned a view.
   */
  private GrowthCustomStepTwoViewBinding(@NonNull View rootView, @NonNull TextView dayLessons,
      @NonNull RecyclerView dayPager, @NonNull TextView dayTitle,
      @NonNull TypefaceTextView studyEndDate, @NonNull TypefaceTextView studyWeeks,
      @NonNull UpArrowView upArrowView1, @NonNull UpArrowView upArrowView2,
      @NonNull RecyclerView weekPager, @NonNull TextView weekTitle) {
    this.rootView = rootView;
    this.dayLessons = dayLessons;
    this.dayPager = dayPager;
    this.dayTitle = dayTitle;
    this.studyEndDate = studyEndDate;
    this.studyWeeks = studyWeeks;
    this.upArrowView1 = upArrowView1;
    this.upArrowView2 = upArrowView2;
    this.weekPager = weekPager;
    this.weekTitle = weekTitle;
  }

  /**
   * No cast is applied, so this returns exactly the view passed to bind. After inflate, that view
   * is the parent.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the layout's views must be added into an
   * existing container.
   */
  @NonNull
  public static GrowthCustomStepTwoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before any inflation work is done.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent, so those views become
    // descendants of parent rather than a separate tree.
    inflater.inflate(R.layout.growth_custom_step_two_view, parent);
    // Binding the parent means lookups cover all of its descendants, including views it held
    // before this call. An ID matching an earlier child could resolve to that child.
    return bind(parent);
  }

  @NonNull
  public static GrowthCustomStepTwoViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing child can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw. A full pass returns from inside
    // it.
    missingId: {
      id = R.id.dayLessons;
      TextView dayLessons = ViewBindings.findChildViewById(rootView, id);
      if (dayLessons == null) {
        break missingId;
      }

      id = R.id.dayPager;
      RecyclerView dayPager = ViewBindings.findChildViewById(rootView, id);
      if (dayPager == null) {
        break missingId;
      }

      id = R.id.dayTitle;
      TextView dayTitle = ViewBindings.findChildViewById(rootView, id);
      if (dayTitle == null) {
        break missingId;
      }

      id = R.id.studyEndDate;
      TypefaceTextView studyEndDate = ViewBindings.findChildViewById(rootView, id);
      if (studyEndDate == null) {
        break missingId;
      }

      id = R.id.studyWeeks;
      TypefaceTextView studyWeeks = ViewBindings.findChildViewById(rootView, id);
      if (studyWeeks == null) {
        break missingId;
      }

      id = R.id.upArrowView1;
      UpArrowView upArrowView1 = ViewBindings.findChildViewById(rootView, id);
      if (upArrowView1 == null) {
        break missingId;
      }

      id = R.id.upArrowView2;
      UpArrowView upArrowView2 = ViewBindings.findChildViewById(rootView, id);
      if (upArrowView2 == null) {
        break missingId;
      }

      id = R.id.weekPager;
      RecyclerView weekPager = ViewBindings.findChildViewById(rootView, id);
      if (weekPager == null) {
        break missingId;
      }

      id = R.id.weekTitle;
      TextView weekTitle = ViewBindings.findChildViewById(rootView, id);
      if (weekTitle == null) {
        break missingId;
      }

      // rootView is stored as given without a cast, so any View subtype can serve as the root.
      return new GrowthCustomStepTwoViewBinding(rootView, dayLessons, dayPager, dayTitle,
          studyEndDate, studyWeeks, upArrowView1, upArrowView2, weekPager, weekTitle);
    }
    // The name comes from the last ID assigned. For example, a missing weekPager is reported by
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
