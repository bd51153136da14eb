/*
 * Binds a RelativeLayout root holding a back ImageView, a back LinearLayout, a plain overlay View,
 * a movie RecyclerView and a title TextView. Both inflate overloads create the view detached, add
 * it to the parent only on request and pass it to bind. bind looks up five children in a fixed
 * order and stops at the first one that is missing. The root field and getRoot return the same
 * RelativeLayout object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class CloudMovieSubjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout lineaBack;

  @NonNull
  public final View playAlphaBgView;

  /**
   * Same object as rootView; bind sets it from the cast root, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView rvMovieList;

  @NonNull
  public final TextView title;

  private CloudMovieSubjectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout lineaBack, @NonNull View playAlphaBgView, @NonNull RelativeLayout root,
      @NonNull RecyclerView rvMovieList, @NonNull TextView title) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.lineaBack = lineaBack;
    this.playAlphaBgView = playAlphaBgView;
    this.root = root;
    this.rvMovieList = rvMovieList;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudMovieSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudMovieSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the only attach is the optional addView below. That call
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.module_activity_cloud_movie_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudMovieSubjectBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // The checks run ivBack, linea_back, play_alpha_bg_view, rvMovieList, then title. If
    // linea_back and rvMovieList are both missing, id holds linea_back when the break happens, so
    // only linea_back is reported.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linea_back;
      LinearLayout lineaBack = ViewBindings.findChildViewById(rootView, id);
      if (lineaBack == null) {
        break missingId;
      }

      id = R.id.play_alpha_bg_view;
      View playAlphaBgView = ViewBindings.findChildViewById(rootView, id);
      if (playAlphaBgView == null) {
        break missingId;
      }

      // The root is not searched for. The cast throws ClassCastException if the view passed in is
      // not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.rvMovieList;
      RecyclerView rvMovieList = ViewBindings.findChildViewById(rootView, id);
      if (rvMovieList == null) {
        break missingId;
      }

      // The title id comes from the butterknife R class, not the app's R, so the layout's title
      // view must carry that id for this lookup to succeed.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CloudMovieSubjectBinding((RelativeLayout) rootView, ivBack, lineaBack,
          playAlphaBgView, root, rvMovieList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
