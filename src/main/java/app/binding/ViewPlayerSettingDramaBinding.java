/*
 * Binds a player settings panel, inflated into a caller-supplied parent, that holds drama and
 * season lists, a loading animation, a close button and a title. inflate rejects a null parent,
 * attaches the layout to it and binds against that parent, so getRoot returns the parent. bind
 * finds five children by id in order and throws on the first missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.CustomRecyclerView;

public final class ViewPlayerSettingDramaBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomRecyclerView dramaList;

  @NonNull
  public final LottieAnimationView loadingLottie;

  @NonNull
  public final CustomRecyclerView seasonList;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView titleText;

  private ViewPlayerSettingDramaBinding(@NonNull View rootView,
      @NonNull CustomRecyclerView dramaList, @NonNull LottieAnimationView loadingLottie,
      @NonNull CustomRecyclerView seasonList, @NonNull AppCompatImageView closeButton,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.dramaList = dramaList;
    this.loadingLottie = loadingLottie;
    this.seasonList = seasonList;
    this.closeButton = closeButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerSettingDramaBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with message parent; without this check a null parent would reach the inflater
    // and bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a root attaches the layout, so the children live under parent and bind
    // receives parent.
    inflater.inflate(R.layout.view_player_setting_drama, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPlayerSettingDramaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // dramaList and seasonList share the type CustomRecyclerView and only their ids tell them
      // apart, so swapping the ids in XML swaps the fields with no error.
      id = R.id.dramaList;
      CustomRecyclerView dramaList = ViewBindings.findChildViewById(rootView, id);
      if (dramaList == null) {
        break missingId;
      }

      // The field is loadingLottie but the id is playerLoadingLottie. Likewise, settingClose and
      // settingTitle fill closeButton and titleText below.
      id = R.id.playerLoadingLottie;
      LottieAnimationView loadingLottie = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottie == null) {
        break missingId;
      }

      id = R.id.seasonList;
      CustomRecyclerView seasonList = ViewBindings.findChildViewById(rootView, id);
      if (seasonList == null) {
        break missingId;
      }

      id = R.id.settingClose;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.settingTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ViewPlayerSettingDramaBinding(rootView, dramaList, loadingLottie, seasonList,
          closeButton, titleText);
    }
    // id still holds the value set before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
