/*
 * Binds item_article_detail_main_point, whose root is an ExposureLinearLayout, to a
 * NonScrollableRecyclerView list and a title TextView. The root is exposed twice, as the private
 * root returned by getRoot and as the public container field. inflate builds the tree and defers
 * to bind. bind fails fast with a NullPointerException naming the first child ID it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureLinearLayout;
import com.zalnenia.client.phone.widget.home.NonScrollableRecyclerView;

/**
 * <p>ViewBinding for {@code item_article_detail_main_point.xml}</p>
 */
public final class ItemArticleDetailMainPointBinding implements ViewBinding {
  @NonNull
  private final ExposureLinearLayout rootView;

  /**
   * This is the same instance as rootView. Code that needs the exposure layout's own API can use
   * either field.
   */
  @NonNull
  public final ExposureLinearLayout container;

  @NonNull
  public final NonScrollableRecyclerView pointList;

  @NonNull
  public final TextView pointTitle;

  private ItemArticleDetailMainPointBinding(@NonNull ExposureLinearLayout rootView,
      @NonNull ExposureLinearLayout container, @NonNull NonScrollableRecyclerView pointList,
      @NonNull TextView pointTitle) {
    this.rootView = rootView;
    this.container = container;
    this.pointList = pointList;
    this.pointTitle = pointTitle;
  }

  @Override
  @NonNull
  public ExposureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleDetailMainPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleDetailMainPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the root's layout params. If attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.item_article_detail_main_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleDetailMainPointBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException even
      // when both children exist. No break may come before the first assignment to id, because the
      // error path below reads it.
      ExposureLinearLayout container = (ExposureLinearLayout) rootView;

      id = R.id.rvPointList;
      // This is the first lookup that can fail. If rvPointList is missing, tvPointTitle is never
      // searched for.
      NonScrollableRecyclerView pointList = ViewBindings.findChildViewById(rootView, id);
      if (pointList == null) {
        break missingId;
      }

      id = R.id.tvPointTitle;
      TextView pointTitle = ViewBindings.findChildViewById(rootView, id);
      if (pointTitle == null) {
        break missingId;
      }

      return new ItemArticleDetailMainPointBinding((ExposureLinearLayout) rootView, container,
          pointList, pointTitle);
    }
    // For example, with tvPointTitle absent the message names that ID, because id was set just
    // before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
