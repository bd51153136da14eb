/*
 * Binds the controls of an audio player panel whose layout is inflated straight into a container
 * the caller supplies. That container, not a view from the layout, becomes the binding's root.
 * inflate adds the layout's views to the parent and then calls bind on that same parent. bind
 * resolves nine required children by id in field order and throws on the first one absent. The
 * binding keeps only these view references and holds no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

import java.util.Objects;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AudioScenesControllerBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container the caller passed in, so no cast is
   * applied to it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView albumName;

  @NonNull
  public final TextView audioName;

  @NonNull
  public final ImageView cycleBtn;

  @NonNull
  public final ImageView forwardBtn;

  @NonNull
  public final ImageView listBtn;

  @NonNull
  public final ImageView nextBtn;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final LinearLayout playBtnLayout;

  @NonNull
  public final LottieAnimationView playLoading;

  private AudioScenesControllerBinding(@NonNull View rootView, @NonNull TextView albumName,
      @NonNull TextView audioName, @NonNull ImageView cycleBtn, @NonNull ImageView forwardBtn,
      @NonNull ImageView listBtn, @NonNull ImageView nextBtn, @NonNull ImageView playBtn,
      @NonNull LinearLayout playBtnLayout, @NonNull LottieAnimationView playLoading) {
    this.rootView = rootView;
    this.albumName = albumName;
    this.audioName = audioName;
    this.cycleBtn = cycleBtn;
    this.forwardBtn = forwardBtn;
    this.listBtn = listBtn;
    this.nextBtn = nextBtn;
    this.playBtn = playBtn;
    this.playBtnLayout = playBtnLayout;
    this.playLoading = playLoading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioScenesControllerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent". The two-argument inflate
    // needs a container to attach the views to, and bind needs one to search.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent this overload attaches the inflated views to it and returns the
    // parent. The result is dropped because bind starts from the parent anyway. Calling this twice
    // on one container adds a second set of views.
    inflater.inflate(R.layout.parent_player_audio_scenes_controller_view, parent);
    return bind(parent);
  }

  @NonNull
  public static AudioScenesControllerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.album_name;
      // findChildViewById is generic, so the assignment casts its result. A view with this id but
      // an unrelated class throws ClassCastException here, not the missing-view exception.
      TextView albumName = ViewBindings.findChildViewById(rootView, id);
      if (albumName == null) {
        break missingId;
      }

      id = R.id.audio_name;
      TextView audioName = ViewBindings.findChildViewById(rootView, id);
      if (audioName == null) {
        break missingId;
      }

      id = R.id.cycle_btn;
      ImageView cycleBtn = ViewBindings.findChildViewById(rootView, id);
      if (cycleBtn == null) {
        break missingId;
      }

      id = R.id.forward_btn;
      ImageView forwardBtn = ViewBindings.findChildViewById(rootView, id);
      if (forwardBtn == null) {
        break missingId;
      }

      id = R.id.list_btn;
      ImageView listBtn = ViewBindings.findChildViewById(rootView, id);
      if (listBtn == null) {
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

      id = R.id.play_btn_layout;
      LinearLayout playBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (playBtnLayout == null) {
        break missingId;
      }

      id = R.id.play_loading;
      LottieAnimationView playLoading = ViewBindings.findChildViewById(rootView, id);
      if (playLoading == null) {
        break missingId;
      }

      // rootView goes in uncast, so any container type is accepted as the root.
      return new AudioScenesControllerBinding(rootView, albumName, audioName, cycleBtn, forwardBtn,
          listBtn, nextBtn, playBtn, playBtnLayout, playLoading);
    }
    // Example: if play_btn is missing, the six earlier lookups succeed and id equals R.id.play_btn
    // when the break fires. play_btn_layout and play_loading are then never looked up, and the
    // message ends with play_btn's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
