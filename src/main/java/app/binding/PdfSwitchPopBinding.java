/*
 * Binds a popup layout with a ConstraintLayout root. The root holds a title TextView, a
 * RadioGroup, two AppCompatRadioButtons, and cancel and confirm AppCompatTextViews. The inflate
 * overloads create the layout and delegate to bind, which fetches the six children in order and
 * throws for the first missing one. Nothing here sets listeners, checked state or text, so those
 * are left to whoever holds the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class PdfSwitchPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final AppCompatRadioButton langAll;

  @NonNull
  public final AppCompatRadioButton langEn;

  @NonNull
  public final RadioGroup langGroup;

  @NonNull
  public final TextView pdfSwitchTitle;

  private PdfSwitchPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnConfirm,
      @NonNull AppCompatRadioButton langAll, @NonNull AppCompatRadioButton langEn,
      @NonNull RadioGroup langGroup, @NonNull TextView pdfSwitchTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.langAll = langAll;
    this.langEn = langEn;
    this.langGroup = langGroup;
    this.pdfSwitchTitle = pdfSwitchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfSwitchPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfSwitchPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the popup root. Any parent is used only for layout
    // params unless attachToParent asks for an explicit add.
    View root = inflater.inflate(R.layout.parent_pdf_switch_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfSwitchPopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, R.id.btnCancel);
      if (btnCancel == null) {
        id = R.id.btnCancel;
        break missingId;
      }

      AppCompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, R.id.btnConfirm);
      if (btnConfirm == null) {
        id = R.id.btnConfirm;
        break missingId;
      }

      // The resource id is spelled langALL while the field is langAll. A failure message shows the
      // resource spelling.
      AppCompatRadioButton langAll = ViewBindings.findChildViewById(rootView, R.id.langALL);
      if (langAll == null) {
        id = R.id.langALL;
        break missingId;
      }

      AppCompatRadioButton langEn = ViewBindings.findChildViewById(rootView, R.id.langEn);
      if (langEn == null) {
        id = R.id.langEn;
        break missingId;
      }

      // The group is looked up after its two buttons. A layout missing both a button and the group
      // reports the button.
      RadioGroup langGroup = ViewBindings.findChildViewById(rootView, R.id.langGroup);
      if (langGroup == null) {
        id = R.id.langGroup;
        break missingId;
      }

      TextView pdfSwitchTitle = ViewBindings.findChildViewById(rootView, R.id.pdfSwitchTitle);
      if (pdfSwitchTitle == null) {
        id = R.id.pdfSwitchTitle;
        break missingId;
      }

      // Reached only with all six children present. The cast requires the popup root to be a
      // ConstraintLayout.
      return new PdfSwitchPopBinding((ConstraintLayout) rootView, btnCancel, btnConfirm, langAll,
          langEn, langGroup, pdfSwitchTitle);
    }
    // Only reached through a break, so id is always set by the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
