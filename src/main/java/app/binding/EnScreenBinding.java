/*
 * Holds typed references to six views of one layout with a RelativeLayout root. inflate passes the
 * inflated root to bind, which looks each view up by id in field order. bind throws a
 * NullPointerException naming the first id not found, so a constructed instance has no null
 * fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.WrapRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EnScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout frameHint;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout lineaBack;

  @NonNull
  public final WrapRecyclerView rvContentScreen;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvScreen;

  private EnScreenBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout frameHint,
      @NonNull ImageView ivBack, @NonNull LinearLayout lineaBack,
      @NonNull WrapRecyclerView rvContentScreen, @NonNull TextView title,
      @NonNull TextView tvScreen) {
    this.rootView = rootView;
    this.frameHint = frameHint;
    this.ivBack = ivBack;
    this.lineaBack = lineaBack;
    this.rvContentScreen = rvContentScreen;
    this.title = title;
    this.tvScreen = tvScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the root's layout attributes then get no
    // LayoutParams until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_en_screen, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.frame_hint;
      RelativeLayout frameHint = ViewBindings.findChildViewById(rootView, id);
      if (frameHint == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linea_back;
      LinearLayout lineaBack = ViewBindings.findChildViewById(rootView, id);
      if (lineaBack == null) {
        break missingId;
      }

      id = R.id.rv_content_screen;
      WrapRecyclerView rvContentScreen = ViewBindings.findChildViewById(rootView, id);
      if (rvContentScreen == null) {
        break missingId;
      }

      // This id is read from butterknife.R rather than the app's R. The lookup succeeds only if
      // the layout holds a view whose id equals that value, and on failure the exception names
      // whatever resource that value maps to.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvScreen;
      TextView tvScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvScreen == null) {
        break missingId;
      }

      return new EnScreenBinding((RelativeLayout) rootView, frameHint, ivBack, lineaBack,
          rvContentScreen, title, tvScreen);
    }
    // For example, if tvScreen alone is absent, id still holds R.id.tvScreen and the message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
