/*
 * Binds the views of a hint layout: two nested LinearLayouts and four AppCompatTextViews, all
 * under a LinearLayout root. The inflate methods inflate the layout, optionally add it to a
 * parent, and then call bind, which is also the entry point for a view that was already inflated.
 * bind checks the six children in a fixed order and throws for the first one it cannot find, so a
 * binding never holds a null field. Nothing changes after construction, because every field is
 * final.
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

/**
 * Each public field is one child found under the root by id, and the root itself is private and
 * read through getRoot.
 */
public final class LessonPlanLearnHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout learnHint;

  @NonNull
  public final LinearLayout learnHintContent;

  @NonNull
  public final AppCompatTextView valnedor;

  @NonNull
  public final AppCompatTextView videoType;

  @NonNull
  public final AppCompatTextView wordCollect;

  @NonNull
  public final AppCompatTextView wordPractice;

  private LessonPlanLearnHintBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout learnHint, @NonNull LinearLayout learnHintContent,
      @NonNull AppCompatTextView valnedor, @NonNull AppCompatTextView videoType,
      @NonNull AppCompatTextView wordCollect, @NonNull AppCompatTextView wordPractice) {
    this.rootView = rootView;
    this.learnHint = learnHint;
    this.learnHintContent = learnHintContent;
    this.valnedor = valnedor;
    this.videoType = videoType;
    this.wordCollect = wordCollect;
    this.wordPractice = wordPractice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonPlanLearnHintBinding inflate(@NonNull LayoutInflater inflater) {
    // A call without a parent leaves the root unattached, and its own layout attributes get no
    // container to turn them into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonPlanLearnHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so attaching happens only through the addView call
    // below; that call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_lesson_today_plan_learn_detail_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonPlanLearnHintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Layouts are checked first, then the four text views in the order valnedor, video type, word
    // collect, word practice. The first id that is not found is the one reported.
    missingId: {
      id = R.id.lineaLearnHint;
      // learnHint and learnHintContent are looked up separately under the root. bind does not
      // check whether one sits inside the other.
      LinearLayout learnHint = ViewBindings.findChildViewById(rootView, id);
      if (learnHint == null) {
        break missingId;
      }

      id = R.id.lineaLearnHintContent;
      LinearLayout learnHintContent = ViewBindings.findChildViewById(rootView, id);
      if (learnHintContent == null) {
        break missingId;
      }

      // The field valnedor is bound to the tvValnedor id. The other text fields likewise drop
      // the tv prefix of their ids.
      id = R.id.tvValnedor;
      AppCompatTextView valnedor = ViewBindings.findChildViewById(rootView, id);
      if (valnedor == null) {
        break missingId;
      }

      id = R.id.tvVideoType;
      AppCompatTextView videoType = ViewBindings.findChildViewById(rootView, id);
      if (videoType == null) {
        break missingId;
      }

      id = R.id.tvWordCollect;
      AppCompatTextView wordCollect = ViewBindings.findChildViewById(rootView, id);
      if (wordCollect == null) {
        break missingId;
      }

      id = R.id.tvWordPractice;
      AppCompatTextView wordPractice = ViewBindings.findChildViewById(rootView, id);
      if (wordPractice == null) {
        break missingId;
      }

      // The LinearLayout cast is the last step, so a root of another type throws
      // ClassCastException only after all six children were found.
      return new LessonPlanLearnHintBinding((LinearLayout) rootView, learnHint, learnHintContent,
          valnedor, videoType, wordCollect, wordPractice);
    }
    // getResourceName turns the stored integer id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
