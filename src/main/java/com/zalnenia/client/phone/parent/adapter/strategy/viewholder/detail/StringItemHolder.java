/*
 * Binds one row of the main-point list: the point text, plus a numbered point icon chosen by the
 * row's position.
 */
package com.zalnenia.client.phone.parent.adapter.strategy.viewholder.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

import app.binding.MainPointListItemBinding;

public class StringItemHolder extends BindingViewHolder<MainPointListItemBinding> {
    public StringItemHolder(@NonNull ViewGroup parent) {
        super(MainPointListItemBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false));

    }

    /**
     * getAdapterPosition is the row's index in its own list adapter, so the first point gets the
     * first icon.
     */
    public void bind(String textView) {
        binding.positionImage.setImageResource(getPointIcon(getAdapterPosition()));
        binding.contentText.setText(TextUtil.renderString(textView));
    }

    /**
     * Positions 0 to 5 map to six icons. Any other index, such as 6 or RecyclerView.NO_POSITION
     * (-1), returns 0, which is not a valid resource id.
     */
    private int getPointIcon(int index) {
        switch (index) {
            case 0:
                return R.drawable.icon_point_one;
            case 1:
                return R.drawable.icon_point_two;
            case 2:
                return R.drawable.icon_point_three;
            case 3:
                return R.drawable.icon_point_four;
            case 4:
                return R.drawable.icon_point_five;
            case 5:
                return R.drawable.icon_point_six;
            default:
                return 0;
        }
    }

    protected void log(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }
}
