/*
 * Binds the seven views of the mine_eyes_set_view layout, which inflate adds straight into a
 * parent the caller supplies. Because the layout is attached and bind then runs on the parent, the
 * parent becomes the binding's root, and lookups search all of its descendants. bind checks the
 * views in a fixed order and throws a NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.set.ChoiceLimitTimeView;
import com.zalnenia.client.phone.widget.set.MineItemView;

import java.util.Objects;

/**
 * The import makes an unqualified R mean butterknife.R in this file. App resources are therefore
 * written as com.zalnenia.client.phone.R.
 */
public final class MineEyesSetBinding implements ViewBinding {
  /**
   * The root is typed as View. After inflate it is the caller's parent, not a view created from
   * the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MineItemView limitController;

  @NonNull
  public final MineItemView limitTime;

  @NonNull
  public final TypefaceTextView title;

  @NonNull
  public final ImageView vipLabel;

  @NonNull
  public final ChoiceLimitTimeView weekDay;

  @NonNull
  public final ChoiceLimitTimeView workDay;

  private MineEyesSetBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull MineItemView limitController, @NonNull MineItemView limitTime,
      @NonNull TypefaceTextView title, @NonNull ImageView vipLabel,
      @NonNull ChoiceLimitTimeView weekDay, @NonNull ChoiceLimitTimeView workDay) {
    this.rootView = rootView;
    this.icon = icon;
    this.limitController = limitController;
    this.limitTime = limitTime;
    this.title = title;
    this.vipLabel = vipLabel;
    this.weekDay = weekDay;
    this.workDay = workDay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no flag to skip attaching, so this overload always adds the layout's content to
   * parent.
   */
  @NonNull
  public static MineEyesSetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before anything is inflated. The
    // two-argument inflate below attaches its content only when given a non-null root.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this inflate attaches the content to parent and returns parent, so the
    // return value is not needed.
    inflater.inflate(com.zalnenia.client.phone.R.layout.mine_eyes_set_view, parent);
    // Because bind searches parent, any view already in parent that carries one of these ids could
    // be matched instead of the newly inflated one.
    return bind(parent);
  }

  @NonNull
  public static MineEyesSetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon and title ids come from butterknife.R, while the other five come from the app's
      // R. When renaming one of these views, check which class defines its id.
      id = butterknife.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.zalnenia.client.phone.R.id.limitController;
      MineItemView limitController = ViewBindings.findChildViewById(rootView, id);
      if (limitController == null) {
        break missingId;
      }

      id = com.zalnenia.client.phone.R.id.limitTime;
      MineItemView limitTime = ViewBindings.findChildViewById(rootView, id);
      if (limitTime == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TypefaceTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = com.zalnenia.client.phone.R.id.vipLabel;
      ImageView vipLabel = ViewBindings.findChildViewById(rootView, id);
      if (vipLabel == null) {
        break missingId;
      }

      id = com.zalnenia.client.phone.R.id.weekDay;
      ChoiceLimitTimeView weekDay = ViewBindings.findChildViewById(rootView, id);
      if (weekDay == null) {
        break missingId;
      }

      id = com.zalnenia.client.phone.R.id.workDay;
      ChoiceLimitTimeView workDay = ViewBindings.findChildViewById(rootView, id);
      if (workDay == null) {
        break missingId;
      }

      return new MineEyesSetBinding(rootView, icon, limitController, limitTime, title, vipLabel,
          weekDay, workDay);
    }
    // The failing id, still held in id after the break, is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
