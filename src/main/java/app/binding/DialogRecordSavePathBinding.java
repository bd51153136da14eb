/*
 * Gives typed access to the four child views of the dialog_record_save_path_view layout under its
 * FrameLayout root. inflate creates the layout and passes the root to bind. bind finds each child
 * by id, stops at the first missing one and throws a NullPointerException naming it, and otherwise
 * builds the binding. getRoot returns the root that bind received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

import pl.droidsonroids.gif.GifImageView;

public final class DialogRecordSavePathBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final GifImageView gifImage;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView title;

  private DialogRecordSavePathBinding(@NonNull FrameLayout rootView, @NonNull TextView confirmBtn,
      @NonNull GifImageView gifImage, @NonNull RelativeLayout rootLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.gifImage = gifImage;
    this.rootLayout = rootLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordSavePathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordSavePathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; the optional addView below
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_record_save_path_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordSavePathBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out with id still set to the failing id; falling through to the return
    // means all four views were found.
    missingId: {
      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.gifImage;
      GifImageView gifImage = ViewBindings.findChildViewById(rootView, id);
      if (gifImage == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // This id comes from the butterknife library's R class instead of the app's, so the title
      // view in the layout must carry that library id for this lookup to succeed.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a FrameLayout.
      return new DialogRecordSavePathBinding((FrameLayout) rootView, confirmBtn, gifImage,
          rootLayout, title);
    }
    // getResourceName gives the readable name of the id whose lookup returned null, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
