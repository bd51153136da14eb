/*
 * Gives typed access to the playback settings screen: a common top bar and three setting rows for
 * clearing the cache, downloading without Wi-Fi and playing without Wi-Fi. inflate and
 * inflateAttach inflate the settings layout and pass its root to bind. bind resolves all four
 * children by id and builds the binding, or throws with the name of the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.CommonTopView;
import com.zalnenia.client.phone.widget.set.MineItemView;

public final class PlaySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MineItemView clearCache;

  @NonNull
  public final CommonTopView commonTopView;

  @NonNull
  public final MineItemView notWifiDownload;

  @NonNull
  public final MineItemView notWifiPlay;

  private PlaySettingBinding(@NonNull LinearLayout rootView, @NonNull MineItemView clearCache,
      @NonNull CommonTopView commonTopView, @NonNull MineItemView notWifiDownload,
      @NonNull MineItemView notWifiPlay) {
    this.rootView = rootView;
    this.clearCache = clearCache;
    this.commonTopView = commonTopView;
    this.notWifiDownload = notWifiDownload;
    this.notWifiPlay = notWifiPlay;
  }


  @NonNull
  public static PlaySettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order (clearCache, commonTopView, notWifiDownload, notWifiPlay). The
    // first null one breaks out of this block and skips the rest.
    missingId: {
      id = R.id.clearCache;
      MineItemView clearCache = ViewBindings.findChildViewById(rootView, id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.commonTopView;
      CommonTopView commonTopView = ViewBindings.findChildViewById(rootView, id);
      if (commonTopView == null) {
        break missingId;
      }

      id = R.id.notWifiDownload;
      MineItemView notWifiDownload = ViewBindings.findChildViewById(rootView, id);
      if (notWifiDownload == null) {
        break missingId;
      }

      id = R.id.notWifiPlay;
      MineItemView notWifiPlay = ViewBindings.findChildViewById(rootView, id);
      if (notWifiPlay == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new PlaySettingBinding((LinearLayout) rootView, clearCache, commonTopView,
          notWifiDownload, notWifiPlay);
    }
    // Example: if clearCache and commonTopView resolve but notWifiDownload does not, id equals
    // R.id.notWifiDownload here and the exception names it. notWifiPlay is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    @NonNull
    public static PlaySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttach(inflater,null,false);
    }

    @NonNull
    public static PlaySettingBinding inflateAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the layout root is what bind receives. A caller passing
        // true must also pass a non-null parent, or addView throws.
        View view = inflater.inflate(R.layout.activity_module_play_setting, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return  PlaySettingBinding.bind(view);
    }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
