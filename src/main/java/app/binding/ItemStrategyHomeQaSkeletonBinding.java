/*
 * Wraps one inflated item_strategy_home_qa_skeleton layout and exposes its root and seven child
 * views as final fields. inflate builds the view tree and passes its root to bind. bind finds each
 * child by id and builds the binding, or throws a NullPointerException naming the first id it
 * cannot find. Callers read the fields after inflate or bind returns, and the binding holds no
 * other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.skeleton.SkeletonItemView;

public final class ItemStrategyHomeQaSkeletonBinding implements ViewBinding {
  /**
   * Typed SkeletonItemView because bind casts the view it receives to that class, and getRoot
   * returns it with that type.
   */
  @NonNull
  private final SkeletonItemView rootView;

  @NonNull
  public final ConstraintLayout constraintTopic;

  @NonNull
  public final ImageView ivQaType;

  @NonNull
  public final ImageView ivQaTypeThree;

  @NonNull
  public final ImageView ivQaTypeTwo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTagContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes a view here only after every lookup
   * has returned non-null.
   */
  private ItemStrategyHomeQaSkeletonBinding(@NonNull SkeletonItemView rootView,
      @NonNull ConstraintLayout constraintTopic, @NonNull ImageView ivQaType,
      @NonNull ImageView ivQaTypeThree, @NonNull ImageView ivQaTypeTwo,
      @NonNull TextView tvContent, @NonNull TextView tvTagContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintTopic = constraintTopic;
    this.ivQaType = ivQaType;
    this.ivQaTypeThree = ivQaTypeThree;
    this.ivQaTypeTwo = ivQaTypeTwo;
    this.tvContent = tvContent;
    this.tvTagContent = tvTagContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SkeletonItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStrategyHomeQaSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStrategyHomeQaSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attach false lets it build layout params for root from
    // that parent without adding it. addView then attaches it only when asked, and attachToParent
    // true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.item_strategy_home_qa_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStrategyHomeQaSkeletonBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the first missing child can be reported.
    int id;
    // Each lookup stores its id before searching, so a break leaves id at the view that was
    // missing. For example, if ivQaTypeTwo and tvTitle are both absent, only ivQaTypeTwo is
    // reported because the search stops there.
    missingId: {
      id = R.id.constraintTopic;
      ConstraintLayout constraintTopic = ViewBindings.findChildViewById(rootView, id);
      if (constraintTopic == null) {
        break missingId;
      }

      id = R.id.ivQaType;
      ImageView ivQaType = ViewBindings.findChildViewById(rootView, id);
      if (ivQaType == null) {
        break missingId;
      }

      id = R.id.ivQaTypeThree;
      ImageView ivQaTypeThree = ViewBindings.findChildViewById(rootView, id);
      if (ivQaTypeThree == null) {
        break missingId;
      }

      id = R.id.ivQaTypeTwo;
      ImageView ivQaTypeTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivQaTypeTwo == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTagContent;
      TextView tvTagContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTagContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The cast throws ClassCastException if
      // rootView is not a SkeletonItemView.
      return new ItemStrategyHomeQaSkeletonBinding((SkeletonItemView) rootView, constraintTopic,
          ivQaType, ivQaTypeThree, ivQaTypeTwo, tvContent, tvTagContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
