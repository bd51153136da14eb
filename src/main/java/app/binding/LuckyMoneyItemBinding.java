/*
 * Binds the item_lucky_money layout to typed fields. inflate creates the layout detached, adds it
 * to a parent only when asked, and hands it to bind. bind treats the ConstraintLayout root as the
 * container and looks up five text views beneath it in a fixed order. If any of those is absent,
 * bind throws a NullPointerException naming the first missing id, so a returned binding never
 * holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public final class LuckyMoneyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView tvExpiredTime;

  @NonNull
  public final TypefaceTextView tvGetCash;

  @NonNull
  public final TypefaceTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LuckyMoneyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView tvExpiredTime,
      @NonNull TypefaceTextView tvGetCash, @NonNull TypefaceTextView tvMoney,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.tvExpiredTime = tvExpiredTime;
    this.tvGetCash = tvGetCash;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckyMoneyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent, so the root receives no layout parameters from a container and
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckyMoneyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that parent can still provide layout parameters; it is
    // attached only by the addView below. That call throws a NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_lucky_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckyMoneyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails at once
      // with ClassCastException, and no id check is needed for it.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Assigning id before each search keeps the failing id available after a break. If
      // tvExpiredTime and tvGetCash are found but tvMoney is not, the thrown message names
      // tvMoney.
      id = R.id.tvExpiredTime;
      AppCompatTextView tvExpiredTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredTime == null) {
        break missingId;
      }

      id = R.id.tvGetCash;
      TypefaceTextView tvGetCash = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCash == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TypefaceTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LuckyMoneyItemBinding((ConstraintLayout) rootView, container, tvExpiredTime,
          tvGetCash, tvMoney, tvTime, tvTitle);
    }
    // getResourceName turns the stored numeric id into its full resource name so the error message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
