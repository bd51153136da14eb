/*
 * Gives typed access to fifteen views of the parent_player_set_menu_view layout. Their ids come in
 * img, layout and text sets for collect, download, dub, listen and share. inflate adds the
 * layout's views directly into the caller's parent and binds against that parent, so the parent
 * serves as root and no separate root view is created. bind looks up each id in a fixed order and
 * either returns the binding or throws a NullPointerException naming the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.R;

import java.util.Objects;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ParentPlayerSetMenuViewBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind. After inflate, this is the caller's parent, which keeps
   * any children it already had alongside the added ones.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView collectImg;

  @NonNull
  public final LinearLayout collectLayout;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final ImageView downloadImg;

  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final TextView downloadText;

  @NonNull
  public final ImageView dubImg;

  @NonNull
  public final LinearLayout dubLayout;

  @NonNull
  public final TextView dubText;

  @NonNull
  public final ImageView listenImg;

  @NonNull
  public final LinearLayout listenLayout;

  @NonNull
  public final TextView listenText;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView shareText;

  /**
   * Only bind calls this, with all fifteen views already checked. Many adjacent parameters share a
   * type, so the argument order in bind must match this list.
   */
  private ParentPlayerSetMenuViewBinding(@NonNull View rootView, @NonNull ImageView collectImg,
      @NonNull LinearLayout collectLayout, @NonNull TextView collectText,
      @NonNull ImageView downloadImg, @NonNull LinearLayout downloadLayout,
      @NonNull TextView downloadText, @NonNull ImageView dubImg, @NonNull LinearLayout dubLayout,
      @NonNull TextView dubText, @NonNull ImageView listenImg, @NonNull LinearLayout listenLayout,
      @NonNull TextView listenText, @NonNull ImageView shareImg, @NonNull LinearLayout shareLayout,
      @NonNull TextView shareText) {
    this.rootView = rootView;
    this.collectImg = collectImg;
    this.collectLayout = collectLayout;
    this.collectText = collectText;
    this.downloadImg = downloadImg;
    this.downloadLayout = downloadLayout;
    this.downloadText = downloadText;
    this.dubImg = dubImg;
    this.dubLayout = dubLayout;
    this.dubText = dubText;
    this.listenImg = listenImg;
    this.listenLayout = listenLayout;
    this.listenText = listenText;
    this.shareImg = shareImg;
    this.shareLayout = shareLayout;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent or other view given to bind. It is typed only as View because no
    // particular root class is required.
    return rootView;
  }

  @NonNull
  public static ParentPlayerSetMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with a NullPointerException carrying the message
    // "parent".
    Objects.requireNonNull(parent, "parent");
    // Inflating into a non-null parent attaches the layout's views to it, so they are then looked
    // up under parent. The call's return value is not needed.
    inflater.inflate(R.layout.parent_player_set_menu_view, parent);
    // parent is passed as the root, so getRoot later returns the caller's own container.
    return bind(parent);
  }

  @NonNull
  public static ParentPlayerSetMenuViewBinding bind(@NonNull View rootView) {
    // Look up every child view; the first missing one is reported by its id.
    int id;
    // A null lookup breaks out with id left at that view's resource id. All fifteen lookups must
    // succeed to reach the return.
    missingId: {
      id = R.id.collect_img;
      ImageView collectImg = ViewBindings.findChildViewById(rootView, id);
      if (collectImg == null) {
        break missingId;
      }

      id = R.id.collect_layout;
      LinearLayout collectLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectLayout == null) {
        break missingId;
      }

      id = R.id.collect_text;
      TextView collectText = ViewBindings.findChildViewById(rootView, id);
      if (collectText == null) {
        break missingId;
      }

      id = R.id.download_img;
      ImageView downloadImg = ViewBindings.findChildViewById(rootView, id);
      if (downloadImg == null) {
        break missingId;
      }

      id = R.id.download_layout;
      LinearLayout downloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadLayout == null) {
        break missingId;
      }

      id = R.id.download_text;
      TextView downloadText = ViewBindings.findChildViewById(rootView, id);
      if (downloadText == null) {
        break missingId;
      }

      id = R.id.dub_img;
      ImageView dubImg = ViewBindings.findChildViewById(rootView, id);
      if (dubImg == null) {
        break missingId;
      }

      id = R.id.dub_layout;
      LinearLayout dubLayout = ViewBindings.findChildViewById(rootView, id);
      if (dubLayout == null) {
        break missingId;
      }

      id = R.id.dub_text;
      TextView dubText = ViewBindings.findChildViewById(rootView, id);
      if (dubText == null) {
        break missingId;
      }

      id = R.id.listen_img;
      ImageView listenImg = ViewBindings.findChildViewById(rootView, id);
      if (listenImg == null) {
        break missingId;
      }

      id = R.id.listen_layout;
      LinearLayout listenLayout = ViewBindings.findChildViewById(rootView, id);
      if (listenLayout == null) {
        break missingId;
      }

      id = R.id.listen_text;
      TextView listenText = ViewBindings.findChildViewById(rootView, id);
      if (listenText == null) {
        break missingId;
      }

      id = R.id.share_img;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.share_text;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      // No cast is made here, so any view whose descendants carry these fifteen ids can serve as
      // root.
      return new ParentPlayerSetMenuViewBinding(rootView, collectImg, collectLayout, collectText,
          downloadImg, downloadLayout, downloadText, dubImg, dubLayout, dubText, listenImg,
          listenLayout, listenText, shareImg, shareLayout, shareText);
    }
    // Example: if only share_text is missing, fourteen lookups pass, id equals R.id.share_text,
    // and the message ends with its full package:id/share_text name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
