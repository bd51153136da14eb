/*
 * Holds typed references to the views of one inflated play_video_live_devices_pop_view layout,
 * whose root is a LinearLayout. Two inflate overloads build the layout, attach it only on request,
 * and pass the root to bind. bind looks up eight required child views, one of them by an id
 * declared in another package's R class. It builds the instance only when all are present and
 * otherwise throws with the first missing id's name.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class LiveDevicesPopViewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(). bind casts the root to LinearLayout when it builds the
   * instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView devicesList;

  @NonNull
  public final ImageLoadView dlnaActiveImg;

  @NonNull
  public final LinearLayout dlnaDescView;

  @NonNull
  public final ImageLoadView playDlnaInstructions;

  @NonNull
  public final TextView playDlnaTip;

  @NonNull
  public final ImageView retryImg;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView searchImg;

  private LiveDevicesPopViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView devicesList, @NonNull ImageLoadView dlnaActiveImg,
      @NonNull LinearLayout dlnaDescView, @NonNull ImageLoadView playDlnaInstructions,
      @NonNull TextView playDlnaTip, @NonNull ImageView retryImg,
      @NonNull NestedScrollView scrollView, @NonNull ImageView searchImg) {
    this.rootView = rootView;
    this.devicesList = devicesList;
    this.dlnaActiveImg = dlnaActiveImg;
    this.dlnaDescView = dlnaDescView;
    this.playDlnaInstructions = playDlnaInstructions;
    this.playDlnaTip = playDlnaTip;
    this.retryImg = retryImg;
    this.scrollView = scrollView;
    this.searchImg = searchImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDevicesPopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDevicesPopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent supplies layout params only. The explicit addView runs
    // when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.play_video_live_devices_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDevicesPopViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup and each null breaks out, so the throw below always
    // reports the first missing view in this order. Any later ones stay unchecked.
    missingId: {
      id = R.id.devices_list;
      RecyclerView devicesList = ViewBindings.findChildViewById(rootView, id);
      if (devicesList == null) {
        break missingId;
      }

      id = R.id.dlna_active_img;
      ImageLoadView dlnaActiveImg = ViewBindings.findChildViewById(rootView, id);
      if (dlnaActiveImg == null) {
        break missingId;
      }

      id = R.id.dlna_desc_view;
      LinearLayout dlnaDescView = ViewBindings.findChildViewById(rootView, id);
      if (dlnaDescView == null) {
        break missingId;
      }

      id = R.id.play_dlna_instructions;
      ImageLoadView playDlnaInstructions = ViewBindings.findChildViewById(rootView, id);
      if (playDlnaInstructions == null) {
        break missingId;
      }

      id = R.id.play_dlna_tip;
      TextView playDlnaTip = ViewBindings.findChildViewById(rootView, id);
      if (playDlnaTip == null) {
        break missingId;
      }

      id = R.id.retry_img;
      ImageView retryImg = ViewBindings.findChildViewById(rootView, id);
      if (retryImg == null) {
        break missingId;
      }

      // This id comes from a different package's R class than the others. Changing the app's own
      // scrollView id would not change what is looked up here.
      id = com.sobot.chat.R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_img;
      ImageView searchImg = ViewBindings.findChildViewById(rootView, id);
      if (searchImg == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. The root cast is the last step that
      // can fail, with ClassCastException.
      return new LiveDevicesPopViewBinding((LinearLayout) rootView, devicesList, dlnaActiveImg,
          dlnaDescView, playDlnaInstructions, playDlnaTip, retryImg, scrollView, searchImg);
    }
    // getResourceName resolves ids from either R class to "package:type/entry", so the message
    // shows which package the missing id belongs to.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
