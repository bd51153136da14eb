/*
 * Gives typed access to the views of the module_activity_song_home layout, whose root is a
 * RelativeLayout, including a RecyclerView, a HorizontalScrollView, a SongHomeMusicController and
 * a MarqueeTextView. The inflate overloads build the view tree and pass its root to bind. bind
 * looks up thirteen required views by id in a fixed order and builds the binding only when all are
 * present. No public field reuses the root, so each public field is a descendant found by id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.MarqueeTextView;
import com.zalnenia.client.phone.widget.music.SongHomeMusicController;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Class for accessing XML views.
 * Original Layout: <em>module_activity_song_home</em>.
 */
public final class SongHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; not itself one of the public fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout allXtLayout;

  @NonNull
  public final AppCompatTextView allXtText;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView homeList;

  @NonNull
  public final HorizontalScrollView homeScrollView;

  @NonNull
  public final AppCompatImageView lightIcon;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final SongHomeMusicController musicController;

  @NonNull
  public final AppCompatImageView rightArrow;

  @NonNull
  public final LinearLayout tipsArea;

  @NonNull
  public final MarqueeTextView tipsText;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final ConstraintLayout topControllerView;

  /**
   * Private; reached only from bind once all thirteen lookups have returned non-null.
   */
  private SongHomeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout allXtLayout,
      @NonNull AppCompatTextView allXtText, @NonNull ImageView backButton,
      @NonNull RecyclerView homeList, @NonNull HorizontalScrollView homeScrollView,
      @NonNull AppCompatImageView lightIcon, @NonNull LinearLayout backLayout,
      @NonNull SongHomeMusicController musicController, @NonNull AppCompatImageView rightArrow,
      @NonNull LinearLayout tipsArea, @NonNull MarqueeTextView tipsText,
      @NonNull TextView titleName, @NonNull ConstraintLayout topControllerView) {
    this.rootView = rootView;
    this.allXtLayout = allXtLayout;
    this.allXtText = allXtText;
    this.backButton = backButton;
    this.homeList = homeList;
    this.homeScrollView = homeScrollView;
    this.lightIcon = lightIcon;
    this.backLayout = backLayout;
    this.musicController = musicController;
    this.rightArrow = rightArrow;
    this.tipsArea = tipsArea;
    this.tipsText = tipsText;
    this.titleName = titleName;
    this.topControllerView = topControllerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SongHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SongHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root. Attaching is done
    // separately below, so bind always gets that root.
    View root = inflater.inflate(R.layout.module_activity_song_home, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SongHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break to the shared error code below with id
    // still set to the absent view's id.
    missingId: {
      id = R.id.allXT;
      LinearLayout allXtLayout = ViewBindings.findChildViewById(rootView, id);
      if (allXtLayout == null) {
        break missingId;
      }

      id = R.id.allXTText;
      AppCompatTextView allXtText = ViewBindings.findChildViewById(rootView, id);
      if (allXtText == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.home_list_view;
      RecyclerView homeList = ViewBindings.findChildViewById(rootView, id);
      if (homeList == null) {
        break missingId;
      }

      id = R.id.home_scroll_view;
      HorizontalScrollView homeScrollView = ViewBindings.findChildViewById(rootView, id);
      if (homeScrollView == null) {
        break missingId;
      }

      id = R.id.light;
      AppCompatImageView lightIcon = ViewBindings.findChildViewById(rootView, id);
      if (lightIcon == null) {
        break missingId;
      }

      // The field is backLayout, but a missing view is reported by its id name, lineaBack.
      id = R.id.lineaBack;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      // findChildViewById is generic, so the result is cast to SongHomeMusicController at this
      // assignment. A view of another class under this id throws ClassCastException, not the
      // missing-view error.
      id = R.id.music_controller;
      SongHomeMusicController musicController = ViewBindings.findChildViewById(rootView, id);
      if (musicController == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      AppCompatImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.tipsArea;
      LinearLayout tipsArea = ViewBindings.findChildViewById(rootView, id);
      if (tipsArea == null) {
        break missingId;
      }

      id = R.id.tipsText;
      MarqueeTextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.top_controller_view;
      ConstraintLayout topControllerView = ViewBindings.findChildViewById(rootView, id);
      if (topControllerView == null) {
        break missingId;
      }

      // Casting the root is the last step, so a root that is not a RelativeLayout fails here only
      // after all thirteen lookups succeed.
      return new SongHomeBinding((RelativeLayout) rootView, allXtLayout, allXtText, backButton,
          homeList, homeScrollView, lightIcon, backLayout, musicController, rightArrow, tipsArea,
          tipsText, titleName, topControllerView);
    }
    // For example, a layout lacking tipsText leaves id at R.id.tipsText, giving a message ending
    // in id/tipsText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
