/*
 * Gives typed access to the views of the item_lesson_today_plan_goal layout: a LinearLayout root
 * holding one more LinearLayout and six AppCompatTextView children. Both inflate methods end in
 * bind, and a caller that already has an inflated root may call bind directly. bind resolves all
 * seven children by id and builds the instance only when each one is found, so every public field
 * of a constructed binding is non-null. The fields are final, so a binding stays tied to the view
 * tree it was made from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ItemLessonTodayPlanGoalBinding implements ViewBinding {
  /**
   * Private, so callers reach it through getRoot, which returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lineaContainer;

  @NonNull
  public final AppCompatTextView tvCoreWordCountContent;

  @NonNull
  public final AppCompatTextView tvCoreWordCountHint;

  @NonNull
  public final AppCompatTextView tvDurationContent;

  @NonNull
  public final AppCompatTextView tvDurationHint;

  @NonNull
  public final AppCompatTextView tvVideoCountContent;

  @NonNull
  public final AppCompatTextView tvVideoCountHint;

  /**
   * Only bind calls this, after each view has been found, so the constructor stores the references
   * without checking them.
   */
  private ItemLessonTodayPlanGoalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lineaContainer, @NonNull AppCompatTextView tvCoreWordCountContent,
      @NonNull AppCompatTextView tvCoreWordCountHint, @NonNull AppCompatTextView tvDurationContent,
      @NonNull AppCompatTextView tvDurationHint,
      @NonNull AppCompatTextView tvVideoCountContent,
      @NonNull AppCompatTextView tvVideoCountHint) {
    this.rootView = rootView;
    this.lineaContainer = lineaContainer;
    this.tvCoreWordCountContent = tvCoreWordCountContent;
    this.tvCoreWordCountHint = tvCoreWordCountHint;
    this.tvDurationContent = tvDurationContent;
    this.tvDurationHint = tvDurationHint;
    this.tvVideoCountContent = tvVideoCountContent;
    this.tvVideoCountHint = tvVideoCountHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonTodayPlanGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from one and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonTodayPlanGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is left to the
    // branch below, so with attachToParent false the parent is not changed.
    View root = inflater.inflate(R.layout.item_lesson_today_plan_goal, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonTodayPlanGoalBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.lineaContainer;
      // Lookups run in this order and stop at the first null, so only the first absent view is
      // reported: with tvDurationContent and tvVideoCountHint both absent, id is
      // R.id.tvDurationContent when the block is left.
      LinearLayout lineaContainer = ViewBindings.findChildViewById(rootView, id);
      if (lineaContainer == null) {
        break missingId;
      }

      id = R.id.tvCoreWordCountContent;
      AppCompatTextView tvCoreWordCountContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCoreWordCountContent == null) {
        break missingId;
      }

      id = R.id.tvCoreWordCountHint;
      AppCompatTextView tvCoreWordCountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCoreWordCountHint == null) {
        break missingId;
      }

      id = R.id.tvDurationContent;
      AppCompatTextView tvDurationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationContent == null) {
        break missingId;
      }

      id = R.id.tvDurationHint;
      AppCompatTextView tvDurationHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationHint == null) {
        break missingId;
      }

      id = R.id.tvVideoCountContent;
      AppCompatTextView tvVideoCountContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCountContent == null) {
        break missingId;
      }

      id = R.id.tvVideoCountHint;
      AppCompatTextView tvVideoCountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCountHint == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a LinearLayout.
      return new ItemLessonTodayPlanGoalBinding((LinearLayout) rootView, lineaContainer,
          tvCoreWordCountContent, tvCoreWordCountHint, tvDurationContent, tvDurationHint,
          tvVideoCountContent, tvVideoCountHint);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
