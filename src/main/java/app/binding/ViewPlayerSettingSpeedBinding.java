/*
 * Binds the player speed setting layout into a container given by the caller. inflate attaches the
 * layout's views to parent and then binds parent, so getRoot returns that container. bind requires
 * three children under it and throws a NullPointerException naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewPlayerSettingSpeedBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView settingTitle;

  @NonNull
  public final RecyclerView speedList;

  @NonNull
  public final AppCompatImageView vipTag;

  private ViewPlayerSettingSpeedBinding(@NonNull View rootView,
      @NonNull AppCompatTextView settingTitle, @NonNull RecyclerView speedList,
      @NonNull AppCompatImageView vipTag) {
    this.rootView = rootView;
    this.settingTitle = settingTitle;
    this.speedList = speedList;
    this.vipTag = vipTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is mandatory and is checked before inflating.
   */
  @NonNull
  public static ViewPlayerSettingSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated views to parent. Calling inflate again on the same parent adds a
    // second copy of the views.
    inflater.inflate(R.layout.view_player_setting_speed, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPlayerSettingSpeedBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    // Checks settingTitle, speedList, vipTag in that order and stops at the first that is absent.
    missingId: {
      id = R.id.settingTitle;
      AppCompatTextView settingTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingTitle == null) {
        break missingId;
      }

      id = R.id.speedList;
      RecyclerView speedList = ViewBindings.findChildViewById(rootView, id);
      if (speedList == null) {
        break missingId;
      }

      id = R.id.vipTag;
      AppCompatImageView vipTag = ViewBindings.findChildViewById(rootView, id);
      if (vipTag == null) {
        break missingId;
      }

      // The root is stored without a cast, so it may be any View.
      return new ViewPlayerSettingSpeedBinding(rootView, settingTitle, speedList, vipTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
