/*
 * Wraps the views of the audit_activity layout in one object with a typed, non-null public field
 * per view, so callers reach them without repeated lookups. Both inflate overloads end in bind,
 * which looks up eleven child ids in a fixed order and calls the private constructor only after
 * all of them were found. An instance therefore never holds a partial set of views. The first
 * absent id stops binding with a NullPointerException whose message carries that id's resource
 * name.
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

import com.zalnenia.client.phone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AuditActivityBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot. Every other field was
   * found below this view.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView button;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final RelativeLayout connectLayout;

  @NonNull
  public final RecyclerView connectRv;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout lineaBack;

  @NonNull
  public final TextView schedule;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLayout;

  private AuditActivityBinding(@NonNull RelativeLayout root, @NonNull TextView button,
      @NonNull RelativeLayout buttonLayout, @NonNull RelativeLayout connectLayout,
      @NonNull RecyclerView connectRv, @NonNull TextView hint, @NonNull ImageView ivBack,
      @NonNull LinearLayout lineaBack, @NonNull TextView schedule, @NonNull TextView time,
      @NonNull TextView title, @NonNull LinearLayout titleLayout) {
    this.root = root;
    this.button = button;
    this.buttonLayout = buttonLayout;
    this.connectLayout = connectLayout;
    this.connectRv = connectRv;
    this.hint = hint;
    this.ivBack = ivBack;
    this.lineaBack = lineaBack;
    this.schedule = schedule;
    this.time = time;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static AuditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams for the root from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from the parent without
    // adding the view. The explicit addView below then attaches it only when asked. A true
    // attachToParent with a null parent fails at addView, so attaching needs a real parent.
    View root = inflater.inflate(R.layout.audit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the labeled block to the error below.
    int id;
    // Each step writes the id into id before the lookup, so after a break the code below reports
    // exactly the view that was missing. When several views are absent, this order decides which
    // one is named.
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_layout;
      RelativeLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.connect_layout;
      RelativeLayout connectLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectLayout == null) {
        break missingId;
      }

      id = R.id.connect_rv;
      RecyclerView connectRv = ViewBindings.findChildViewById(rootView, id);
      if (connectRv == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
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

      id = R.id.schedule;
      TextView schedule = ViewBindings.findChildViewById(rootView, id);
      if (schedule == null) {
        break missingId;
      }

      id = butterknife.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new AuditActivityBinding((RelativeLayout) rootView, button, buttonLayout,
          connectLayout, connectRv, hint, ivBack, lineaBack, schedule, time, title, titleLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // in something like id/hint rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
