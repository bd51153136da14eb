/*
 * Binds the family label list item, whose RelativeLayout root holds one required TextView. With a
 * single child there is no labeled block: bind checks that one lookup and throws at once when it
 * is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class FamilyLabelItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView familyTabItem;

  private FamilyLabelItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView familyTabItem) {
    this.rootView = rootView;
    this.familyTabItem = familyTabItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_family_label_list_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyLabelItemBinding bind(@NonNull View rootView) {
    int id = R.id.family_tab_item;
    TextView familyTabItem = ViewBindings.findChildViewById(rootView, id);
    if (familyTabItem == null) {
      // The message carries the resource name of family_tab_item in package:type/entry form, so a
      // wrong layout shows which ID is absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a RelativeLayout; bind casts it without checking.
    return new FamilyLabelItemBinding((RelativeLayout) rootView, familyTabItem);
  }
}
