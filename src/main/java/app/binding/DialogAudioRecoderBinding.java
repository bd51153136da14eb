/*
 * Binds the dialog_audio_recoder layout, a RelativeLayout root with two Buttons and a TextView.
 * The inflate overloads inflate the layout and delegate to bind. bind finds btn_cancle, btn_sure
 * and dialog_tv in that order, then either returns a fully populated binding or throws naming the
 * first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class DialogAudioRecoderBinding implements ViewBinding {
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  private final RelativeLayout root;

  /**
   * Bound from R.id.btn_cancle, whose spelling differs from the field name.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final TextView dialogTv;

  private DialogAudioRecoderBinding(@NonNull RelativeLayout root, @NonNull Button btnCancel,
      @NonNull Button btnSure, @NonNull TextView dialogTv) {
    this.root = root;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.dialogTv = dialogTv;
  }

  @NonNull
  public static DialogAudioRecoderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no LayoutParams until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioRecoderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    android.view.View root = inflater.inflate(R.layout.dialog_audio_recoder, parent, false);
    // Manual attach after inflation; parent must not be null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudioRecoderBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // Each step records the id before its lookup so that a break leaves the failing id in place.
      // With btn_cancle present and btn_sure absent, the error names btn_sure.
      id = R.id.btn_cancle;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.dialog_tv;
      TextView dialogTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTv == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast also requires a RelativeLayout root.
      return new DialogAudioRecoderBinding((RelativeLayout) rootView, btnCancel, btnSure, dialogTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
