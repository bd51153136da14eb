/*
 * Binds the popup_level_ip_layout view tree, whose ConstraintLayout root holds a single required
 * RecyclerView. inflate creates the layout and passes the root to bind, which finds the list or
 * throws with its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class LevelIpPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView seasonList;

  private LevelIpPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView seasonList) {
    this.rootView = rootView;
    this.seasonList = seasonList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelIpPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelIpPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation with parent used only for layout params. The addView call that follows
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_level_ip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelIpPopupBinding bind(@NonNull View rootView) {
    // On the first missing view, id still holds its id for the error message.
    int id;
    missingId: {
      id = R.id.seasonList;
      RecyclerView seasonList = ViewBindings.findChildViewById(rootView, id);
      if (seasonList == null) {
        break missingId;
      }

      // With only one lookup, reaching this line means seasonList was found; the cast then
      // requires a ConstraintLayout root.
      return new LevelIpPopupBinding((ConstraintLayout) rootView, seasonList);
    }
    // Only R.id.seasonList can reach here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
