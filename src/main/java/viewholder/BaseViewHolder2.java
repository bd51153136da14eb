/*
 * RecyclerView holder that caches child views by id in a SparseArray. Its chainable setters each
 * fetch a view through getView, change one property and return this. getBinding reads the data
 * binding attached to the item view.
 */
package viewholder;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder2 extends RecyclerView.ViewHolder {
    /**
     * Per-holder cache keyed by view id; entries last as long as the holder, which RecyclerView
     * reuses across rows.
     */
    private SparseArray<View> views;
    public BaseViewHolder2(View itemView) {
        super(itemView);
        views = new SparseArray<>();
    }


    /**
     * 通过控件的Id获取对应的控件，如果没有则加入views
     */
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // A failed lookup stores null, which reads back as absent, so the same id is searched
        // again on the next call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: a wrong T fails with ClassCastException at the caller's assignment, not
        // here.
        return (T) view;
    }

    public <T extends ViewDataBinding> T getBinding() {
        // Returns null when no binding is attached to itemView.
        return DataBindingUtil.getBinding(itemView);
    }

    /**
     * 为TextView设置字符串
     */
    public BaseViewHolder2 setText2(int viewId, CharSequence text) {
        // Like every setter below, this throws NullPointerException when the id is not in the item
        // layout, because getView then returns null.
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    /**
     * 为ImageView设置图片
     */
    public BaseViewHolder2 setImageRes(int viewId, int drawableId) {
        ImageView view = getView(viewId);
        view.setImageResource(drawableId);
        return this;
    }

    /**
     * 为ImageView设置图片
     */
    public BaseViewHolder2 setImageBitmap2(int viewId, Bitmap bm) {
        ImageView view = getView(viewId);
        view.setImageBitmap(bm);
        return this;
    }

    /**
     * 为ImageView设置图片
     */
    public BaseViewHolder2 setImageDrawable2(int viewId, Drawable drawable) {
        ImageView view = getView(viewId);
        view.setImageDrawable(drawable);
        return this;
    }

    /**
     * 为View设置背景颜色
     */
    public BaseViewHolder2 setBackgroundColor2(int viewId, int color) {
        View view = getView(viewId);
        view.setBackgroundColor(color);
        return this;
    }

    /**
     * 为View设置背景Res
     */
    public BaseViewHolder2 setBackgroundRes(int viewId, int backgroundRes) {
        View view = getView(viewId);
        view.setBackgroundResource(backgroundRes);
        return this;
    }

    /**
     * 为View设置是否可见
     */
    public BaseViewHolder2 setVisibility2(int viewId, int visibility) {
        View view = getView(viewId);
        view.setVisibility(visibility);
        return this;
    }

    /**
     * 为View设置布尔型是否可见
     */
    public BaseViewHolder2 setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        // false uses GONE rather than INVISIBLE, so the view also gives up its layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * 为TextView设置文字颜色
     */
    public BaseViewHolder2 setTextColor2(int viewId, int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    /**
     * 为TextView设置文字大小
     */
    public BaseViewHolder2 setTextSize2(int viewId, float size) {
        TextView view = getView(viewId);
        // TextView.setTextSize(float) reads the size in scaled pixels (sp).
        view.setTextSize(size);
        return this;
    }

    /**
     * 为TextView设置字符串资源
     */
    public BaseViewHolder2 setTextRes(int viewId, int text) {
        TextView view = getView(viewId);
        // The int is read as a string resource id through setText(int), not shown as a number.
        view.setText(text);
        return this;
    }
}
