/*
 * Binds the views of the view_dub_lyric layout to typed fields. inflate adds the layout's contents
 * directly into a caller-supplied parent, and bind then looks up five child views under that
 * parent and passes them, with the parent as root, to the private constructor. The lookups run in
 * a fixed order, and the first one that finds nothing ends the process with a NullPointerException
 * naming that id, so a binding that is returned always holds all five views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class DubLyricViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView dramaDetailList;

  @NonNull
  public final RecyclerView dramaLyricList;

  @NonNull
  public final AppCompatImageView playerMoreTabClose;

  @NonNull
  public final AppCompatTextView viewTitle;

  @NonNull
  public final View viewTopBg;

  private DubLyricViewBinding(@NonNull View rootView, @NonNull RecyclerView dramaDetailList,
      @NonNull RecyclerView dramaLyricList, @NonNull AppCompatImageView playerMoreTabClose,
      @NonNull AppCompatTextView viewTitle, @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.dramaDetailList = dramaDetailList;
    this.dramaLyricList = dramaLyricList;
    this.playerMoreTabClose = playerMoreTabClose;
    this.viewTitle = viewTitle;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required because the layout's contents are inflated into it and it then serves
   * as the binding's root; there is no overload that builds a detached view.
   */
  @NonNull
  public static DubLyricViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated contents to parent, which is why bind
    // searches parent rather than a returned view.
    inflater.inflate(R.layout.view_dub_lyric, parent);
    return bind(parent);
  }

  @NonNull
  public static DubLyricViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so after a failed lookup breaks out of this block,
    // id still names the view that was missing. For example, if both lists are found but
    // playerMoreTabClose is not, id equals R.id.playerMoreTabClose when the exception is built.
    missingId: {
      id = R.id.dramaDetailList;
      RecyclerView dramaDetailList = ViewBindings.findChildViewById(rootView, id);
      if (dramaDetailList == null) {
        break missingId;
      }

      id = R.id.dramaLyricList;
      RecyclerView dramaLyricList = ViewBindings.findChildViewById(rootView, id);
      if (dramaLyricList == null) {
        break missingId;
      }

      id = R.id.playerMoreTabClose;
      AppCompatImageView playerMoreTabClose = ViewBindings.findChildViewById(rootView, id);
      if (playerMoreTabClose == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      AppCompatTextView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.viewTopBg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      return new DubLyricViewBinding(rootView, dramaDetailList, dramaLyricList, playerMoreTabClose,
          viewTitle, viewTopBg);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
