/*
 * Binds the today-plan core-word item, whose LinearLayout root holds a CardView, two ImageLoadView
 * images and a TypefaceTextView. The single-argument inflate delegates with no parent. The
 * three-argument one inflates detached, adds the root to the parent when asked and passes it to
 * bind. bind resolves the four children in order and throws a NullPointerException naming the
 * first missing id. Otherwise it hands the cast root and the views to the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class TodayPlanCoreWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardParent;

  /**
   * learnFlag and wordCover share the ImageLoadView type, so swapping their positions in the
   * constructor call would still compile.
   */
  @NonNull
  public final ImageLoadView learnFlag;

  @NonNull
  public final ImageLoadView wordCover;

  @NonNull
  public final TypefaceTextView wordName;

  private TodayPlanCoreWordBinding(@NonNull LinearLayout rootView, @NonNull CardView cardParent,
      @NonNull ImageLoadView learnFlag, @NonNull ImageLoadView wordCover,
      @NonNull TypefaceTextView wordName) {
    this.rootView = rootView;
    this.cardParent = cardParent;
    this.learnFlag = learnFlag;
    this.wordCover = wordCover;
    this.wordName = wordName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayPlanCoreWordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment; the caller must add the
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayPlanCoreWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_lesson_today_plan_core_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayPlanCoreWordBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cardParent;
      CardView cardParent = ViewBindings.findChildViewById(rootView, id);
      if (cardParent == null) {
        break missingId;
      }

      id = R.id.learnFlag;
      ImageLoadView learnFlag = ViewBindings.findChildViewById(rootView, id);
      if (learnFlag == null) {
        break missingId;
      }

      id = R.id.wordCover;
      ImageLoadView wordCover = ViewBindings.findChildViewById(rootView, id);
      if (wordCover == null) {
        break missingId;
      }

      id = R.id.wordName;
      TypefaceTextView wordName = ViewBindings.findChildViewById(rootView, id);
      if (wordName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new TodayPlanCoreWordBinding((LinearLayout) rootView, cardParent, learnFlag, wordCover,
          wordName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
