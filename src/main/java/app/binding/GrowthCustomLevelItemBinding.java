/*
 * Binds the views of one custom level item to typed fields so callers reach the two chart views
 * and three level texts without their own lookups. inflate puts the layout's views straight into a
 * parent the caller supplies, and bind wraps an existing tree. Both end in bind, which either
 * returns a binding with every field set or throws naming the first view it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

import java.util.Objects;

public final class GrowthCustomLevelItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View chartView;

  @NonNull
  public final View chartAltView;

  @NonNull
  public final TextView levelCount;

  @NonNull
  public final TextView levelSubtitle;

  @NonNull
  public final TextView levelTitle;

  private GrowthCustomLevelItemBinding(@NonNull View rootView, @NonNull View chartView,
      @NonNull View chartAltView, @NonNull TextView levelCount, @NonNull TextView levelSubtitle,
      @NonNull TextView levelTitle) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.chartAltView = chartAltView;
    this.levelCount = levelCount;
    this.levelSubtitle = levelSubtitle;
    this.levelTitle = levelTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view the lookups searched, which after inflate is the caller's parent, not a
    // root this layout created.
    return rootView;
  }

  @NonNull
  public static GrowthCustomLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, this two-argument inflate attaches the layout's views to parent and
    // returns parent, so parent becomes the root that bind searches.
    inflater.inflate(R.layout.growth_custom_level_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static GrowthCustomLevelItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    // Each lookup sets id before searching, so after a break id names the view that failed;
    // lookups run in field order, so with both R.id.chart and R.id.levelTitle absent, only
    // R.id.chart is reported.
    missingId: {
      id = R.id.chart;
      View chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.chart_;
      View chartAltView = ViewBindings.findChildViewById(rootView, id);
      if (chartAltView == null) {
        break missingId;
      }

      id = R.id.levelCount;
      TextView levelCount = ViewBindings.findChildViewById(rootView, id);
      if (levelCount == null) {
        break missingId;
      }

      id = R.id.levelSubtitle;
      TextView levelSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (levelSubtitle == null) {
        break missingId;
      }

      id = R.id.levelTitle;
      TextView levelTitle = ViewBindings.findChildViewById(rootView, id);
      if (levelTitle == null) {
        break missingId;
      }

      return new GrowthCustomLevelItemBinding(rootView, chartView, chartAltView, levelCount,
          levelSubtitle, levelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
