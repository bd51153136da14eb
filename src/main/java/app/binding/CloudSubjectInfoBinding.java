/*
 * Holds typed references to the views of one inflated item_cloud_subject_info layout, whose root
 * is a CardView, so callers can reach its views without repeated id lookups. Both inflate
 * overloads inflate the layout unattached, add it to a parent only when asked, and pass the root
 * to bind. bind resolves each required view, builds the instance, and throws on the first id it
 * cannot find. All fields are final and set once in the private constructor, so an instance keeps
 * the same views for its whole life.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.cloudMovie.MovieDetailDescAndCommentView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class CloudSubjectInfoBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot(), which returns the CardView type so callers need no
   * cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView commonBannerPoints;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking up a child, so
   * this field and getRoot() refer to one card.
   */
  @NonNull
  public final CardView rootCardView;

  @NonNull
  public final MovieDetailDescAndCommentView descAndComment;

  @NonNull
  public final ImageLoadView ilvPoster;

  @NonNull
  public final View infoView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPopcorn;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LabelTypeImageView labelImage;

  @NonNull
  public final LinearLayout layoutARIntro;

  @NonNull
  public final RecyclerView rvLabelList;

  @NonNull
  public final TypefaceTextView tftvPopcornCount;

  @NonNull
  public final TextView tvAR;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvMovieName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vLine;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * bind's null checks.
   */
  private CloudSubjectInfoBinding(@NonNull CardView rootView,
      @NonNull RecyclerView commonBannerPoints, @NonNull CardView rootCardView,
      @NonNull MovieDetailDescAndCommentView descAndComment, @NonNull ImageLoadView ilvPoster,
      @NonNull View infoView, @NonNull ImageView ivLeft, @NonNull ImageView ivPlay,
      @NonNull ImageView ivPopcorn, @NonNull ImageView ivRight,
      @NonNull LabelTypeImageView labelImage, @NonNull LinearLayout layoutARIntro,
      @NonNull RecyclerView rvLabelList, @NonNull TypefaceTextView tftvPopcornCount,
      @NonNull TextView tvAR, @NonNull TextView tvIntro, @NonNull TextView tvMovieName,
      @NonNull TextView tvTime, @NonNull View vLine) {
    this.rootView = rootView;
    this.commonBannerPoints = commonBannerPoints;
    this.rootCardView = rootCardView;
    this.descAndComment = descAndComment;
    this.ilvPoster = ilvPoster;
    this.infoView = infoView;
    this.ivLeft = ivLeft;
    this.ivPlay = ivPlay;
    this.ivPopcorn = ivPopcorn;
    this.ivRight = ivRight;
    this.labelImage = labelImage;
    this.layoutARIntro = layoutARIntro;
    this.rvLabelList = rvLabelList;
    this.tftvPopcornCount = tftvPopcornCount;
    this.tvAR = tvAR;
    this.tvIntro = tvIntro;
    this.tvMovieName = tvMovieName;
    this.tvTime = tvTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudSubjectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and the caller must add getRoot()
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudSubjectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from the parent without adding it. The add is done below only on request. attachToParent set
    // to true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_cloud_subject_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any add, so if a view is missing the root is already in parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static CloudSubjectInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup and breaks out on null. The break skips the return and
    // reaches the throw with id still naming the view that failed. Checking stops at the first
    // missing view, so only one is reported even if several are absent.
    missingId: {
      id = R.id.common_banner_points;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id. The type comes from the assignment, so a view of another class with this id fails with
      // ClassCastException, not with the missing-id error.
      RecyclerView commonBannerPoints = ViewBindings.findChildViewById(rootView, id);
      if (commonBannerPoints == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after common_banner_points
      // has already been found.
      CardView rootCardView = (CardView) rootView;

      id = R.id.descAndComment;
      MovieDetailDescAndCommentView descAndComment = ViewBindings.findChildViewById(rootView, id);
      if (descAndComment == null) {
        break missingId;
      }

      id = R.id.ilvPoster;
      ImageLoadView ilvPoster = ViewBindings.findChildViewById(rootView, id);
      if (ilvPoster == null) {
        break missingId;
      }

      id = R.id.infoView;
      View infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivPopcorn;
      ImageView ivPopcorn = ViewBindings.findChildViewById(rootView, id);
      if (ivPopcorn == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.labelImage;
      LabelTypeImageView labelImage = ViewBindings.findChildViewById(rootView, id);
      if (labelImage == null) {
        break missingId;
      }

      id = R.id.layoutARIntro;
      LinearLayout layoutARIntro = ViewBindings.findChildViewById(rootView, id);
      if (layoutARIntro == null) {
        break missingId;
      }

      id = R.id.rvLabelList;
      RecyclerView rvLabelList = ViewBindings.findChildViewById(rootView, id);
      if (rvLabelList == null) {
        break missingId;
      }

      id = R.id.tftvPopcornCount;
      TypefaceTextView tftvPopcornCount = ViewBindings.findChildViewById(rootView, id);
      if (tftvPopcornCount == null) {
        break missingId;
      }

      id = R.id.tvAR;
      TextView tvAR = ViewBindings.findChildViewById(rootView, id);
      if (tvAR == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvMovieName;
      TextView tvMovieName = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The first argument is the same cast root as rootCardView, so both fields hold one object.
      return new CloudSubjectInfoBinding((CardView) rootView, commonBannerPoints, rootCardView,
          descAndComment, ilvPoster, infoView, ivLeft, ivPlay, ivPopcorn, ivRight, labelImage,
          layoutARIntro, rvLabelList, tftvPopcornCount, tvAR, tvIntro, tvMovieName, tvTime, vLine);
    }
    // getResourceName gives the full "package:type/entry" name. If tvTime were the first missing
    // view, the message would end in "id/tvTime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
