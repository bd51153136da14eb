/*
 * Binds a pen Wi-Fi setup layout rooted in a ConstraintLayout: a content layout, a next TextView,
 * texts for other networks and script and title, a RecyclerView of other Wi-Fi entries, and a
 * RelativeLayout for the phone's Wi-Fi. It also holds a nested WifiMessageItemBinding for an
 * embedded sub-layout. The inflate overloads build the tree and delegate to bind. bind resolves
 * the plain children, then binds the embedded one through WifiMessageItemBinding.bind. Every
 * lookup must succeed, or bind throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class PenWifiLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout penWifiLinkContentLayout;

  @NonNull
  public final TextView penWifiLinkNextBtn;

  @NonNull
  public final TextView penWifiLinkOtherText;

  @NonNull
  public final RecyclerView penWifiLinkOtherWifiList;

  @NonNull
  public final RelativeLayout penWifiLinkPhoneWifiLayout;

  @NonNull
  public final TextView penWifiLinkScriptText;

  @NonNull
  public final TextView penWifiLinkTitle;

  @NonNull
  public final WifiMessageItemBinding wifiMessage;

  private PenWifiLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout penWifiLinkContentLayout, @NonNull TextView penWifiLinkNextBtn,
      @NonNull TextView penWifiLinkOtherText, @NonNull RecyclerView penWifiLinkOtherWifiList,
      @NonNull RelativeLayout penWifiLinkPhoneWifiLayout, @NonNull TextView penWifiLinkScriptText,
      @NonNull TextView penWifiLinkTitle, @NonNull WifiMessageItemBinding wifiMessage) {
    this.rootView = rootView;
    this.penWifiLinkContentLayout = penWifiLinkContentLayout;
    this.penWifiLinkNextBtn = penWifiLinkNextBtn;
    this.penWifiLinkOtherText = penWifiLinkOtherText;
    this.penWifiLinkOtherWifiList = penWifiLinkOtherWifiList;
    this.penWifiLinkPhoneWifiLayout = penWifiLinkPhoneWifiLayout;
    this.penWifiLinkScriptText = penWifiLinkScriptText;
    this.penWifiLinkTitle = penWifiLinkTitle;
    this.wifiMessage = wifiMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PenWifiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PenWifiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent shapes layout params only, and the addView below does
    // any attaching.
    View root = inflater.inflate(R.layout.fragment_pen_wifi_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PenWifiLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Seven direct views are found in order, then the embedded sub-layout. For example, if
    // penWifiLinkOtherWifiList is absent, the break leaves id at that list and nothing after it is
    // searched.
    missingId: {
      id = R.id.penWifiLinkContentLayout;
      ConstraintLayout penWifiLinkContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (penWifiLinkContentLayout == null) {
        break missingId;
      }

      id = R.id.penWifiLinkNextBtn;
      TextView penWifiLinkNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (penWifiLinkNextBtn == null) {
        break missingId;
      }

      id = R.id.penWifiLinkOtherText;
      TextView penWifiLinkOtherText = ViewBindings.findChildViewById(rootView, id);
      if (penWifiLinkOtherText == null) {
        break missingId;
      }

      id = R.id.penWifiLinkOtherWifiList;
      RecyclerView penWifiLinkOtherWifiList = ViewBindings.findChildViewById(rootView, id);
      if (penWifiLinkOtherWifiList == null) {
        break missingId;
      }

      id = R.id.penWifiLinkPhoneWifiLayout;
      RelativeLayout penWifiLinkPhoneWifiLayout = ViewBindings.findChildViewById(rootView, id);
      if (penWifiLinkPhoneWifiLayout == null) {
        break missingId;
      }

      id = R.id.penWifiLinkScriptText;
      TextView penWifiLinkScriptText = ViewBindings.findChildViewById(rootView, id);
      if (penWifiLinkScriptText == null) {
        break missingId;
      }

      id = R.id.penWifiLinkTitle;
      TextView penWifiLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (penWifiLinkTitle == null) {
        break missingId;
      }

      // The embedded layout is located by its own id, penWifiLinkWifiMessage, which differs from
      // the field name wifiMessage. A missing embedded root is therefore reported under
      // penWifiLinkWifiMessage.
      id = R.id.penWifiLinkWifiMessage;
      View penWifiLinkWifiMessage = ViewBindings.findChildViewById(rootView, id);
      if (penWifiLinkWifiMessage == null) {
        break missingId;
      }
      // The found view becomes the root handed to the nested binding's bind, so the nested binding
      // starts only once its container is known to be present.
      WifiMessageItemBinding wifiMessage = WifiMessageItemBinding.bind(penWifiLinkWifiMessage);

      // The nested binding is stored as given, so callers reach its views through wifiMessage and
      // not through this class's fields.
      return new PenWifiLayoutBinding((ConstraintLayout) rootView, penWifiLinkContentLayout,
          penWifiLinkNextBtn, penWifiLinkOtherText, penWifiLinkOtherWifiList,
          penWifiLinkPhoneWifiLayout, penWifiLinkScriptText, penWifiLinkTitle, wifiMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
