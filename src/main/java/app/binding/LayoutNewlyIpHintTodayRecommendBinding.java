/*
 * Binds the views of layout_newly_ip_hint_today_recommend, which are inflated straight into a
 * parent supplied by the caller instead of a root view of their own. inflate requires a non-null
 * parent, lets the inflater attach the layout's views to it and then binds that parent, so getRoot
 * returns the caller's ViewGroup. bind looks up seven child views by ID in a fixed order and
 * throws a NullPointerException naming the first absent one. The root is kept as a plain View and
 * is never cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

import java.util.Objects;

public final class LayoutNewlyIpHintTodayRecommendBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind; after inflate this is the caller's parent, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivNewLyIp;

  @NonNull
  public final LinearLayout lineaContent;

  @NonNull
  public final RelativeLayout relateContainer;

  @NonNull
  public final TypefaceTextView tvAction;

  @NonNull
  public final TypefaceTextView tvGoCustomIp;

  @NonNull
  public final TypefaceTextView tvNewLyIpName;

  @NonNull
  public final TypefaceTextView tvNewLyPhaseNo;

  private LayoutNewlyIpHintTodayRecommendBinding(@NonNull View rootView,
      @NonNull ImageView ivNewLyIp, @NonNull LinearLayout lineaContent,
      @NonNull RelativeLayout relateContainer, @NonNull TypefaceTextView tvAction,
      @NonNull TypefaceTextView tvGoCustomIp, @NonNull TypefaceTextView tvNewLyIpName,
      @NonNull TypefaceTextView tvNewLyPhaseNo) {
    this.rootView = rootView;
    this.ivNewLyIp = ivNewLyIp;
    this.lineaContent = lineaContent;
    this.relateContainer = relateContainer;
    this.tvAction = tvAction;
    this.tvGoCustomIp = tvGoCustomIp;
    this.tvNewLyIpName = tvNewLyIpName;
    this.tvNewLyPhaseNo = tvNewLyPhaseNo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewlyIpHintTodayRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent stops here with the message "parent", since there is no other view to receive
    // the inflated children.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root the two-argument inflate attaches the inflated views to parent, so the
    // return value is not needed; each call adds another copy to parent.
    inflater.inflate(R.layout.layout_newly_ip_hint_today_recommend, parent);
    // bind searches all views below parent, including ones that were already there, so IDs from
    // this layout should not also be used by the parent's other children.
    return bind(parent);
  }

  @NonNull
  public static LayoutNewlyIpHintTodayRecommendBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.ivNewLyIp;
      ImageView ivNewLyIp = ViewBindings.findChildViewById(rootView, id);
      if (ivNewLyIp == null) {
        break missingId;
      }

      id = R.id.linea_content;
      LinearLayout lineaContent = ViewBindings.findChildViewById(rootView, id);
      if (lineaContent == null) {
        break missingId;
      }

      id = R.id.relate_container;
      RelativeLayout relateContainer = ViewBindings.findChildViewById(rootView, id);
      if (relateContainer == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TypefaceTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvGoCustomIp;
      TypefaceTextView tvGoCustomIp = ViewBindings.findChildViewById(rootView, id);
      if (tvGoCustomIp == null) {
        break missingId;
      }

      id = R.id.tvNewLyIpName;
      TypefaceTextView tvNewLyIpName = ViewBindings.findChildViewById(rootView, id);
      if (tvNewLyIpName == null) {
        break missingId;
      }

      id = R.id.tvNewLyPhaseNo;
      TypefaceTextView tvNewLyPhaseNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNewLyPhaseNo == null) {
        break missingId;
      }

      // rootView is passed uncast, so any View type can serve as the root here.
      return new LayoutNewlyIpHintTodayRecommendBinding(rootView, ivNewLyIp, lineaContent,
          relateContainer, tvAction, tvGoCustomIp, tvNewLyIpName, tvNewLyPhaseNo);
    }
    // If ivNewLyIp through tvNewLyIpName exist and only tvNewLyPhaseNo is missing, id is
    // R.id.tvNewLyPhaseNo and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
