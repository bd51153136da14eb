/*
 * Binds the parent_search_history_view layout by inflating its views into a given parent and then
 * binding that parent. bind looks up four ids in order, flow_list, history_clear_btn,
 * history_title_layout and history_title_text, and throws a NullPointerException naming the first
 * that is absent. getRoot returns the parent, not a view created here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.foldview.FoldLayout;

public final class SearchHistoryBinding implements ViewBinding {
  /**
   * This is the parent given to inflate or the view passed to bind, kept as a plain View because
   * no cast is made.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FoldLayout flowList;

  @NonNull
  public final ImageView historyClearBtn;

  @NonNull
  public final RelativeLayout historyTitleLayout;

  @NonNull
  public final TextView historyTitleText;

  private SearchHistoryBinding(@NonNull View rootView, @NonNull FoldLayout flowList,
      @NonNull ImageView historyClearBtn, @NonNull RelativeLayout historyTitleLayout,
      @NonNull TextView historyTitleText) {
    this.rootView = rootView;
    this.flowList = flowList;
    this.historyClearBtn = historyClearBtn;
    this.historyTitleLayout = historyTitleLayout;
    this.historyTitleText = historyTitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws a NullPointerException labelled "parent", since the inflated views must
    // be added to some container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this call attaches the inflated views directly to it. The return
    // value is ignored because binding uses the parent.
    inflater.inflate(R.layout.parent_search_history_view, parent);
    // Any existing children of the parent are searched along with the new views, so an earlier
    // view with the id flow_list would be bound instead.
    return bind(parent);
  }

  @NonNull
  public static SearchHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.flow_list;
      // Only descendants of rootView are searched, in order of its children, and rootView itself
      // is never matched.
      FoldLayout flowList = ViewBindings.findChildViewById(rootView, id);
      if (flowList == null) {
        break missingId;
      }

      id = R.id.history_clear_btn;
      ImageView historyClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (historyClearBtn == null) {
        break missingId;
      }

      id = R.id.history_title_layout;
      RelativeLayout historyTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyTitleLayout == null) {
        break missingId;
      }

      id = R.id.history_title_text;
      TextView historyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (historyTitleText == null) {
        break missingId;
      }

      // No type check is made on the root, so binding succeeds as long as all four ids are found.
      return new SearchHistoryBinding(rootView, flowList, historyClearBtn, historyTitleLayout,
          historyTitleText);
    }
    // Turns the integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
