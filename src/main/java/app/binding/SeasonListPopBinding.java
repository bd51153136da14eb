/*
 * Binds the season list popup layout, exposing its ConstraintLayout root, an AppCompatImageView
 * and a RecyclerView. Both inflate overloads end in bind, which resolves the two children in order
 * and throws, naming the missing ID, if either is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class SeasonListPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowImg;

  @NonNull
  public final RecyclerView seasonList;

  private SeasonListPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowImg, @NonNull RecyclerView seasonList) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.seasonList = seasonList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeasonListPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the popup root gets no container layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeasonListPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_season_list, parent, false);
    // Needs a non-null parent. The inflated root is added by hand because inflate was told not to
    // attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeasonListPopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrowImg;
      AppCompatImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

      // Reached only after arrowImg was found. If seasonList is missing, id now holds its ID for
      // the error message.
      id = R.id.seasonList;
      RecyclerView seasonList = ViewBindings.findChildViewById(rootView, id);
      if (seasonList == null) {
        break missingId;
      }

      return new SeasonListPopBinding((ConstraintLayout) rootView, arrowImg, seasonList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
