/*
 * Gives typed access to ten required children of a screen layout whose root is a ConstraintLayout.
 * These include several image views, an image loader view, a RecyclerView list, season text views,
 * a title and a card used as a button. inflate creates the tree, attaches it if asked, and hands
 * the root to bind. bind resolves the children in the order declared, stops at the first one it
 * cannot find, and otherwise builds the binding. Because the lookups run in order, a layout
 * missing several IDs reports only the earliest of them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class DubIpDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final AppCompatImageView bottomView;

  @NonNull
  public final ImageLoadView ipImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout lineaBack;

  @NonNull
  public final RecyclerView movieList;

  @NonNull
  public final AppCompatTextView seasonName;

  @NonNull
  public final AppCompatTextView seasonNewTag;

  @NonNull
  public final TextView title;

  @NonNull
  public final CardView topSeasonButton;

  private DubIpDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowImage, @NonNull AppCompatImageView bottomView,
      @NonNull ImageLoadView ipImage, @NonNull ImageView backImage,
      @NonNull LinearLayout lineaBack, @NonNull RecyclerView movieList,
      @NonNull AppCompatTextView seasonName, @NonNull AppCompatTextView seasonNewTag,
      @NonNull TextView title, @NonNull CardView topSeasonButton) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.bottomView = bottomView;
    this.ipImage = ipImage;
    this.backImage = backImage;
    this.lineaBack = lineaBack;
    this.movieList = movieList;
    this.seasonName = seasonName;
    this.seasonNewTag = seasonNewTag;
    this.title = title;
    this.topSeasonButton = topSeasonButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DubIpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with no parent and no attach, so the root keeps whatever
    // LayoutParams the layout gives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DubIpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own ConstraintLayout, which
    // bind needs for its cast. If attachToParent is true, parent must not be null, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_dub_ip_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DubIpDetailBinding bind(@NonNull View rootView) {
    // Every child is required; the first one missing is reported by its resource name.
    int id;
    // Ten lookups share one exit: any null lookup breaks out with id set to the ID just searched,
    // and skips the constructor.
    missingId: {
      id = R.id.arrowImg;
      AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.bottomView;
      AppCompatImageView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.ipImg;
      ImageLoadView ipImage = ViewBindings.findChildViewById(rootView, id);
      if (ipImage == null) {
        break missingId;
      }

      // Unlike the arrow and bottom views, this is typed as plain ImageView, so any ImageView
      // subclass in the layout is accepted. The generic lookup casts on assignment, so a view of
      // an unrelated type throws ClassCastException rather than being reported as missing.
      id = R.id.ivBack;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.linea_back;
      LinearLayout lineaBack = ViewBindings.findChildViewById(rootView, id);
      if (lineaBack == null) {
        break missingId;
      }

      id = R.id.rvMovieList;
      RecyclerView movieList = ViewBindings.findChildViewById(rootView, id);
      if (movieList == null) {
        break missingId;
      }

      id = R.id.seasonName;
      AppCompatTextView seasonName = ViewBindings.findChildViewById(rootView, id);
      if (seasonName == null) {
        break missingId;
      }

      id = R.id.seasonNewTag;
      AppCompatTextView seasonNewTag = ViewBindings.findChildViewById(rootView, id);
      if (seasonNewTag == null) {
        break missingId;
      }

      // This ID is read from the butterknife package's R class rather than the app's own R, so the
      // title view is matched by that library's ID value.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topSeasonButton;
      CardView topSeasonButton = ViewBindings.findChildViewById(rootView, id);
      if (topSeasonButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all ten
      // lookups have passed.
      return new DubIpDetailBinding((ConstraintLayout) rootView, arrowImage, bottomView, ipImage,
          backImage, lineaBack, movieList, seasonName, seasonNewTag, title, topSeasonButton);
    }
    // For example, if rvMovieList is absent, id still holds R.id.rvMovieList and the message ends
    // with "<package>:id/rvMovieList". If the ID cannot be resolved at all, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
