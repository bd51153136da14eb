/*
 * Binds item_lesson_function_today_plan_child, a LinearLayout that holds a function icon and a
 * function name in a TypefaceTextView. The inflate overloads produce the tree and delegate to
 * bind, which looks up ivFunction and then tvFunctionName. If either is missing, bind throws a
 * NullPointerException naming the id that failed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public final class TodayPlanChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivFunction;

  @NonNull
  public final TypefaceTextView tvFunctionName;

  private TodayPlanChildBinding(@NonNull LinearLayout root, @NonNull ImageView ivFunction,
      @NonNull TypefaceTextView tvFunctionName) {
    this.root = root;
    this.ivFunction = ivFunction;
    this.tvFunctionName = tvFunctionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TodayPlanChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayPlanChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The addView below attaches the root
    // when requested, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_lesson_function_today_plan_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayPlanChildBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so if the icon is found but the name is not, the break carries
    // tvFunctionName's id to the throw below.
    missingId: {
      id = R.id.ivFunction;
      ImageView ivFunction = ViewBindings.findChildViewById(rootView, id);
      if (ivFunction == null) {
        break missingId;
      }

      id = R.id.tvFunctionName;
      TypefaceTextView tvFunctionName = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionName == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout, or it throws
      // ClassCastException.
      return new TodayPlanChildBinding((LinearLayout) rootView, ivFunction, tvFunctionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
