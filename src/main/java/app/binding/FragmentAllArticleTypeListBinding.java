/*
 * Binds the article-type list screen layout to typed view references. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind looks up five required children by id
 * and builds a holder whose fields are final. The root must be a ConstraintLayout and is exposed
 * both through getRoot and the layoutRoot field. If any child is absent, bind stops at the first
 * missing one in lookup order and throws a NullPointerException naming its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.EmptyDataView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAllArticleTypeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final EmptyDataView empTyDataView;

  @NonNull
  public final ImageView ivTopHintFlag;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final FrameLayout topHintFrame;

  @NonNull
  public final TextView tvTopScreenHint;

  private FragmentAllArticleTypeListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull EmptyDataView empTyDataView, @NonNull ImageView ivTopHintFlag,
      @NonNull ConstraintLayout layoutRoot, @NonNull RecyclerView rvContent,
      @NonNull FrameLayout topHintFrame, @NonNull TextView tvTopScreenHint) {
    this.rootLayout = rootLayout;
    this.empTyDataView = empTyDataView;
    this.ivTopHintFlag = ivTopHintFlag;
    this.layoutRoot = layoutRoot;
    this.rvContent = rvContent;
    this.topHintFrame = topHintFrame;
    this.tvTopScreenHint = tvTopScreenHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentAllArticleTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllArticleTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps parsing apart from attaching. The parent,
    // when given, still supplies layout parameters, and bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_all_article_type_list_layouut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllArticleTypeListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.empTyDataView;
      EmptyDataView empTyDataView = ViewBindings.findChildViewById(rootView, id);
      if (empTyDataView == null) {
        break missingId;
      }

      id = R.id.ivTopHintFlag;
      ImageView ivTopHintFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivTopHintFlag == null) {
        break missingId;
      }

      // This needs no lookup because the layout's root is used directly. layoutRoot and rootLayout
      // therefore refer to the same object. A root of any other class fails this cast with
      // ClassCastException.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.topHintFrame;
      FrameLayout topHintFrame = ViewBindings.findChildViewById(rootView, id);
      if (topHintFrame == null) {
        break missingId;
      }

      id = R.id.tvTopScreenHint;
      TextView tvTopScreenHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTopScreenHint == null) {
        break missingId;
      }

      return new FragmentAllArticleTypeListBinding((ConstraintLayout) rootView, empTyDataView,
          ivTopHintFlag, layoutRoot, rvContent, topHintFrame, tvTopScreenHint);
    }
    // This line is reached only through a break, so id holds the first id whose lookup returned
    // null. For example, if rvContent and topHintFrame are both absent, only rvContent is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
