/*
 * Binds a RelativeLayout root holding two ImageViews, two LinearLayouts, a RecyclerView and two
 * TextViews. Both inflate overloads inflate the layout detached, add it to the parent only on
 * request, and hand it to bind. bind performs seven lookups in order and throws
 * NullPointerException naming the first missing id. The binding object exists only when all seven
 * views are present.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class EnClassMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFlagScreen;

  @NonNull
  public final LinearLayout lineaBack;

  @NonNull
  public final LinearLayout lineaScreen;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvHintScreen;

  private EnClassMapBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivFlagScreen, @NonNull LinearLayout lineaBack,
      @NonNull LinearLayout lineaScreen, @NonNull RecyclerView rvContent, @NonNull TextView title,
      @NonNull TextView tvHintScreen) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFlagScreen = ivFlagScreen;
    this.lineaBack = lineaBack;
    this.lineaScreen = lineaScreen;
    this.rvContent = rvContent;
    this.title = title;
    this.tvHintScreen = tvHintScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnClassMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnClassMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation, so the view is added once at most, by the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_en_class_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnClassMapBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Order is ivBack, ivFlag_screen, linea_back, linea_screen, rv_content, title, tvHint_screen.
    // If ivFlag_screen and tvHint_screen are both absent, the break happens at ivFlag_screen, and
    // the later lookups never run.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFlag_screen;
      ImageView ivFlagScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagScreen == null) {
        break missingId;
      }

      id = R.id.linea_back;
      LinearLayout lineaBack = ViewBindings.findChildViewById(rootView, id);
      if (lineaBack == null) {
        break missingId;
      }

      id = R.id.linea_screen;
      LinearLayout lineaScreen = ViewBindings.findChildViewById(rootView, id);
      if (lineaScreen == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // Uses the title id from the butterknife R class, so a title view carrying only an
      // app-defined id would not be found.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvHint_screen;
      TextView tvHintScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvHintScreen == null) {
        break missingId;
      }

      // All seven views are non-null here. The cast still throws ClassCastException if the root is
      // not a RelativeLayout.
      return new EnClassMapBinding((RelativeLayout) rootView, ivBack, ivFlagScreen, lineaBack,
          lineaScreen, rvContent, title, tvHintScreen);
    }
    // Resolves the id left by the break into its resource name so the error identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
