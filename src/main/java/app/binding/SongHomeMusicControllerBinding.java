/*
 * Binds a controller layout whose views are inflated straight into a caller-supplied container
 * instead of under a root of their own. The only inflate overload adds the layout's views to the
 * parent and then binds against that parent, so getRoot returns the container itself. bind
 * resolves fifteen required descendants of mixed types and builds the binding only when every one
 * of them is present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SongHomeMusicControllerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView calendar;

  @NonNull
  public final LinearLayout controlView;

  @NonNull
  public final AppCompatImageView defaultMode;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final ImageLoadView musicImage;

  @NonNull
  public final ConstraintLayout musicImageParent;

  @NonNull
  public final TextView musicName;

  @NonNull
  public final TextView musicState;

  @NonNull
  public final ImageView nextBtn;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final ImageView previousBtn;

  /**
   * A CardView found below the container by id, distinct from the rootView that getRoot returns.
   */
  @NonNull
  public final CardView rootLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final AppCompatTextView topTitle;

  @NonNull
  public final AppCompatTextView tvCalendar;

  private SongHomeMusicControllerBinding(@NonNull View rootView,
      @NonNull AppCompatImageView calendar, @NonNull LinearLayout controlView,
      @NonNull AppCompatImageView defaultMode, @NonNull LottieAnimationView loadingView,
      @NonNull ImageLoadView musicImage, @NonNull ConstraintLayout musicImageParent,
      @NonNull TextView musicName, @NonNull TextView musicState, @NonNull ImageView nextBtn,
      @NonNull ImageView playBtn, @NonNull ImageView previousBtn, @NonNull CardView rootLayout,
      @NonNull LinearLayout titleLayout, @NonNull AppCompatTextView topTitle,
      @NonNull AppCompatTextView tvCalendar) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.controlView = controlView;
    this.defaultMode = defaultMode;
    this.loadingView = loadingView;
    this.musicImage = musicImage;
    this.musicImageParent = musicImageParent;
    this.musicName = musicName;
    this.musicState = musicState;
    this.nextBtn = nextBtn;
    this.playBtn = playBtn;
    this.previousBtn = previousBtn;
    this.rootLayout = rootLayout;
    this.titleLayout = titleLayout;
    this.topTitle = topTitle;
    this.tvCalendar = tvCalendar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the container given to inflate, or the view given to bind, not a view created from
    // this layout.
    return rootView;
  }

  @NonNull
  public static SongHomeMusicControllerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is parent, before any
    // inflation happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, so the layout's views become the container's
    // descendants, and no separate root view is kept.
    inflater.inflate(R.layout.song_home_music_controller_layout, parent);
    // Binding against the parent works because the lookups search the container's descendants,
    // which now include the newly added views.
    return bind(parent);
  }

  @NonNull
  public static SongHomeMusicControllerBinding bind(@NonNull View rootView) {
    // Resolves each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order, and id holds the id of the check in progress, so a break
      // reports the right one.
      id = R.id.calendar;
      AppCompatImageView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.control_view;
      LinearLayout controlView = ViewBindings.findChildViewById(rootView, id);
      if (controlView == null) {
        break missingId;
      }

      id = R.id.defaultMode;
      AppCompatImageView defaultMode = ViewBindings.findChildViewById(rootView, id);
      if (defaultMode == null) {
        break missingId;
      }

      // loadingView must be a LottieAnimationView, because findChildViewById returns an unchecked
      // type; a view of another class with this id throws ClassCastException here.
      id = R.id.loadingView;
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.music_image;
      ImageLoadView musicImage = ViewBindings.findChildViewById(rootView, id);
      if (musicImage == null) {
        break missingId;
      }

      id = R.id.music_image_parent;
      ConstraintLayout musicImageParent = ViewBindings.findChildViewById(rootView, id);
      if (musicImageParent == null) {
        break missingId;
      }

      id = R.id.music_name;
      TextView musicName = ViewBindings.findChildViewById(rootView, id);
      if (musicName == null) {
        break missingId;
      }

      id = R.id.music_state;
      TextView musicState = ViewBindings.findChildViewById(rootView, id);
      if (musicState == null) {
        break missingId;
      }

      id = R.id.next_btn;
      ImageView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.previous_btn;
      ImageView previousBtn = ViewBindings.findChildViewById(rootView, id);
      if (previousBtn == null) {
        break missingId;
      }

      // root_layout is one of the descendants and is looked up like the rest; it is not what
      // getRoot returns.
      id = R.id.root_layout;
      CardView rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.topTitle;
      AppCompatTextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv_calendar;
      AppCompatTextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any View whose descendants carry all fifteen ids with
      // matching classes can be bound.
      return new SongHomeMusicControllerBinding(rootView, calendar, controlView, defaultMode,
          loadingView, musicImage, musicImageParent, musicName, musicState, nextBtn, playBtn,
          previousBtn, rootLayout, titleLayout, topTitle, tvCalendar);
    }
    // Example: if only tv_calendar is missing, fourteen lookups succeed and the last breaks with
    // id set to R.id.tv_calendar. The message then ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
