/*
 * Binds the item_movie_coming layout, a CardView-rooted tree, to a holder with typed fields for
 * its children. inflate produces the tree and defers to bind. bind treats the root itself as the
 * card, then resolves the fifteen remaining children by id in field order. It builds the holder
 * once all are found, or throws naming the first id that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.MoviePreviewPlayLoadingView;
import com.zalnenia.client.phone.widget.scrollnumber.AutoScrollNumberView;

public final class ItemMovieComingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up by id: bind assigns the root view itself here, so cardView and getRoot() return
   * the same CardView instance.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageLoadView ilvPoster;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivWant;

  @NonNull
  public final LinearLayout llWantToSee;

  @NonNull
  public final MoviePreviewPlayLoadingView loadingView;

  @NonNull
  public final RecyclerView rvLabelList;

  @NonNull
  public final AutoScrollNumberView scrollNumber;

  @NonNull
  public final TextView scrollNumberText;

  @NonNull
  public final TextView tvMovieName;

  @NonNull
  public final TypefaceTextView tvOnlineTime;

  @NonNull
  public final TextView tvWant;

  /**
   * Typed as plain View, so a view of any class with this id passes the lookup.
   */
  @NonNull
  public final View vToDetail;

  @NonNull
  public final FrameLayout videoArea;

  @NonNull
  public final ProgressBar videoProgress;

  /**
   * Private; bind is the only caller and passes a non-null view for every parameter.
   */
  private ItemMovieComingBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageLoadView ilvPoster, @NonNull ImageView ivMute, @NonNull ImageView ivPlay,
      @NonNull ImageView ivWant, @NonNull LinearLayout llWantToSee,
      @NonNull MoviePreviewPlayLoadingView loadingView, @NonNull RecyclerView rvLabelList,
      @NonNull AutoScrollNumberView scrollNumber, @NonNull TextView scrollNumberText,
      @NonNull TextView tvMovieName, @NonNull TypefaceTextView tvOnlineTime,
      @NonNull TextView tvWant, @NonNull View vToDetail, @NonNull FrameLayout videoArea,
      @NonNull ProgressBar videoProgress) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ilvPoster = ilvPoster;
    this.ivMute = ivMute;
    this.ivPlay = ivPlay;
    this.ivWant = ivWant;
    this.llWantToSee = llWantToSee;
    this.loadingView = loadingView;
    this.rvLabelList = rvLabelList;
    this.scrollNumber = scrollNumber;
    this.scrollNumberText = scrollNumberText;
    this.tvMovieName = tvMovieName;
    this.tvOnlineTime = tvOnlineTime;
    this.tvWant = tvWant;
    this.vToDetail = vToDetail;
    this.videoArea = videoArea;
    this.videoProgress = videoProgress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieComingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieComingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; the tree is added to it below
    // only if attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_movie_coming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieComingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // The root cast comes before any lookup, so a non-CardView root throws ClassCastException
      // rather than the missing-view exception, and id has not been assigned yet at this point.
      CardView cardView = (CardView) rootView;

      // From here each lookup overwrites id before searching, so a break carries the id of the
      // view just missed; e.g. with the poster found and ivMute absent, the message names ivMute.
      id = R.id.ilvPoster;
      ImageLoadView ilvPoster = ViewBindings.findChildViewById(rootView, id);
      if (ilvPoster == null) {
        break missingId;
      }

      id = R.id.ivMute;
      ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivWant;
      ImageView ivWant = ViewBindings.findChildViewById(rootView, id);
      if (ivWant == null) {
        break missingId;
      }

      id = R.id.llWantToSee;
      LinearLayout llWantToSee = ViewBindings.findChildViewById(rootView, id);
      if (llWantToSee == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // Custom view types like this one are matched by id only and cast to the variable's type at
      // assignment, so a different class under this id fails with ClassCastException.
      MoviePreviewPlayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rvLabelList;
      RecyclerView rvLabelList = ViewBindings.findChildViewById(rootView, id);
      if (rvLabelList == null) {
        break missingId;
      }

      // Each lookup is an independent search under the root, so the order only decides which id is
      // reported when several are absent.
      id = R.id.scrollNumber;
      AutoScrollNumberView scrollNumber = ViewBindings.findChildViewById(rootView, id);
      if (scrollNumber == null) {
        break missingId;
      }

      id = R.id.scrollNumberText;
      TextView scrollNumberText = ViewBindings.findChildViewById(rootView, id);
      if (scrollNumberText == null) {
        break missingId;
      }

      id = R.id.tvMovieName;
      TextView tvMovieName = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieName == null) {
        break missingId;
      }

      id = R.id.tvOnlineTime;
      TypefaceTextView tvOnlineTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineTime == null) {
        break missingId;
      }

      id = R.id.tvWant;
      TextView tvWant = ViewBindings.findChildViewById(rootView, id);
      if (tvWant == null) {
        break missingId;
      }

      id = R.id.vToDetail;
      View vToDetail = ViewBindings.findChildViewById(rootView, id);
      if (vToDetail == null) {
        break missingId;
      }

      id = R.id.videoArea;
      FrameLayout videoArea = ViewBindings.findChildViewById(rootView, id);
      if (videoArea == null) {
        break missingId;
      }

      id = R.id.videoProgress;
      ProgressBar videoProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoProgress == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, giving the holder two references to one
      // object.
      return new ItemMovieComingBinding((CardView) rootView, cardView, ilvPoster, ivMute, ivPlay,
          ivWant, llWantToSee, loadingView, rvLabelList, scrollNumber, scrollNumberText, tvMovieName,
          tvOnlineTime, tvWant, vToDetail, videoArea, videoProgress);
    }
    // Reached only through a break, so id always holds the last id searched and is never read
    // unassigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
