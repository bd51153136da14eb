/*
 * Holds typed references to the views of the activity_big_movie_coming_soon layout: a
 * RecyclerView, an ImageView, a LinearLayout and a TextView under a RelativeLayout root. Both
 * inflate overloads lead to bind. bind looks up each child by id and either returns a binding with
 * every field set or throws with the resource name of the first missing id.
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

public final class BigMovieComingSoonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView connectRv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout lineaBack;

  @NonNull
  public final TextView title;

  private BigMovieComingSoonBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView connectRv, @NonNull ImageView ivBack, @NonNull LinearLayout lineaBack,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.connectRv = connectRv;
    this.ivBack = ivBack;
    this.lineaBack = lineaBack;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigMovieComingSoonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigMovieComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build layout params for the
    // root. Attaching is done afterwards by addView, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_big_movie_coming_soon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigMovieComingSoonBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    // id is reassigned before each lookup, so after a break it holds the first view not found,
    // checked in the order connect_rv, ivBack, linea_back, title.
    missingId: {
      id = R.id.connect_rv;
      RecyclerView connectRv = ViewBindings.findChildViewById(rootView, id);
      if (connectRv == null) {
        break missingId;
      }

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

      // This id is read from the butterknife library's R class, not from the app's own R class.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new BigMovieComingSoonBinding((RelativeLayout) rootView, connectRv, ivBack, lineaBack,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
