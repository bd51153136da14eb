/*
 * Gives typed access to the views of the parent_search_keyword_list_item layout: thirteen child
 * views plus the RelativeLayout root, which is exposed both by getRoot and as contentLayout. The
 * inflate overloads build the tree and hand the root to bind. bind finds the thirteen ids in a
 * fixed order and throws with the name of the first one absent, so once it returns, every field is
 * set and non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class SearchKeywordListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind puts the same object in contentLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView evgScore;

  @NonNull
  public final ImageView evgScoreImg;

  @NonNull
  public final LinearLayout evgScoreLayout;

  @NonNull
  public final ImageLoadView ipHeader;

  @NonNull
  public final TextView keyFlag;

  @NonNull
  public final TextView keyText;

  /**
   * Declared as a plain View, so the lookup accepts any view class under this id.
   */
  @NonNull
  public final View leftLine;

  @NonNull
  public final LinearLayout lineLayout;

  @NonNull
  public final View rightLine;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView searchHeadImg;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final RelativeLayout titleLayout;

  private SearchKeywordListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView countText, @NonNull TextView evgScore, @NonNull ImageView evgScoreImg,
      @NonNull LinearLayout evgScoreLayout, @NonNull ImageLoadView ipHeader,
      @NonNull TextView keyFlag, @NonNull TextView keyText, @NonNull View leftLine,
      @NonNull LinearLayout lineLayout, @NonNull View rightLine,
      @NonNull RelativeLayout contentLayout, @NonNull ImageView searchHeadImg,
      @NonNull TextView subtitle, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.countText = countText;
    this.evgScore = evgScore;
    this.evgScoreImg = evgScoreImg;
    this.evgScoreLayout = evgScoreLayout;
    this.ipHeader = ipHeader;
    this.keyFlag = keyFlag;
    this.keyText = keyText;
    this.leftLine = leftLine;
    this.lineLayout = lineLayout;
    this.rightLine = rightLine;
    this.contentLayout = contentLayout;
    this.searchHeadImg = searchHeadImg;
    this.subtitle = subtitle;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchKeywordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from the
    // inflater and its layout_ attributes in the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchKeywordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item's own root, not the parent, which is
    // what bind expects. Attaching then happens by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.parent_search_keyword_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchKeywordListItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block, skipping the rest. With several ids absent,
    // only the earliest in this sequence, starting at countText, is reported.
    missingId: {
      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.evgScore;
      TextView evgScore = ViewBindings.findChildViewById(rootView, id);
      if (evgScore == null) {
        break missingId;
      }

      id = R.id.evgScoreImg;
      ImageView evgScoreImg = ViewBindings.findChildViewById(rootView, id);
      if (evgScoreImg == null) {
        break missingId;
      }

      id = R.id.evgScoreLayout;
      // The lookup's type comes from this variable, so a view under this id that is not a
      // LinearLayout throws ClassCastException at this assignment.
      LinearLayout evgScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (evgScoreLayout == null) {
        break missingId;
      }

      id = R.id.ipHeader;
      ImageLoadView ipHeader = ViewBindings.findChildViewById(rootView, id);
      if (ipHeader == null) {
        break missingId;
      }

      id = R.id.keyFlag;
      TextView keyFlag = ViewBindings.findChildViewById(rootView, id);
      if (keyFlag == null) {
        break missingId;
      }

      id = R.id.keyText;
      TextView keyText = ViewBindings.findChildViewById(rootView, id);
      if (keyText == null) {
        break missingId;
      }

      id = R.id.leftLine;
      View leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.lineLayout;
      LinearLayout lineLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout == null) {
        break missingId;
      }

      id = R.id.rightLine;
      View rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      // Assigned from the root after ten lookups succeed and before the last three. A root that is
      // not a RelativeLayout throws ClassCastException here, so a missing id among those ten is
      // reported first.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.searchHeadImg;
      ImageView searchHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (searchHeadImg == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new SearchKeywordListItemBinding((RelativeLayout) rootView, countText, evgScore,
          evgScoreImg, evgScoreLayout, ipHeader, keyFlag, keyText, leftLine, lineLayout, rightLine,
          contentLayout, searchHeadImg, subtitle, titleLayout);
    }
    // getResourceName gives the package:type/entry form of the id that failed, for example the
    // entry titleLayout when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
