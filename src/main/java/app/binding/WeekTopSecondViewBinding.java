/*
 * Binds a RelativeLayout holding name, ranking and score TextViews. The root is exposed both by
 * getRoot and by the container field. The inflate overloads inflate the layout detached,
 * optionally add it to the parent, then call bind. bind looks up the three text views and throws
 * naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class WeekTopSecondViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind fills it from the cast root instead of a child lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final TextView rankingTitle;

  @NonNull
  public final TextView scoreTitle;

  private WeekTopSecondViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView nameTitle,
      @NonNull TextView rankingTitle, @NonNull TextView scoreTitle) {
    this.rootView = rootView;
    this.container = container;
    this.nameTitle = nameTitle;
    this.rankingTitle = rankingTitle;
    this.scoreTitle = scoreTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekTopSecondViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekTopSecondViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the view joins the parent only through the addView below. That path needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_week_top_second_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekTopSecondViewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Order is name_title, ranking_title, score_title. If ranking_title and score_title are both
    // absent, ranking_title is reported, since the block exits at its lookup.
    missingId: {
      id = R.id.name_title;
      TextView nameTitle = ViewBindings.findChildViewById(rootView, id);
      if (nameTitle == null) {
        break missingId;
      }

      id = R.id.ranking_title;
      TextView rankingTitle = ViewBindings.findChildViewById(rootView, id);
      if (rankingTitle == null) {
        break missingId;
      }

      id = R.id.score_title;
      TextView scoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (scoreTitle == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed. A non-RelativeLayout root that has all
      // three children therefore fails with ClassCastException here, not with the missing-view
      // exception.
      RelativeLayout container = (RelativeLayout) rootView;

      return new WeekTopSecondViewBinding((RelativeLayout) rootView, container, nameTitle,
          rankingTitle, scoreTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
