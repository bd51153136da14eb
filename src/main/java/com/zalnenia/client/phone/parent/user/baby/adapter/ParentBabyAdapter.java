/*
 * Binds ChildInfo records to rows of a child list. Each row shows a nickname, tags, three skill
 * descriptions, a circle-cropped avatar and one of two indicators chosen by the child's state.
 * ChildHolder passes itself to ButterKnife, which fills its annotated view fields. convert does a
 * full bind, while convertPayloads reapplies only the state indicator when a row is refreshed with
 * a payload. Clicks on the edit icon and on the indicator text are registered as child clicks for
 * the adapter's owner.
 */
package com.zalnenia.client.phone.parent.user.baby.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

public class ParentBabyAdapter extends BaseQuickAdapter<ChildInfo, ParentBabyAdapter.ChildHolder> {
    /**
     * Passed to the image loader on each avatar load.
     */
    private final Context context;

    public ParentBabyAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull ChildHolder holder, ChildInfo out) {
        // Posted so it runs after the row is laid out, because before layout getWidth returns 0
        // and the measured width sizes the avatar request.
        holder.itemChildrenAvatarImage.post(() -> loadAvatar(holder, out));
        // Empty nicknames fall back to a fixed placeholder name. The three descriptions below fall
        // back to one shared placeholder text.
        holder.itemChildrenNameText.setText(TextUtil.isEmpty(out.getNickName()) ? "宝贝" : out.getNickName());
        holder.itemChildrenAgeLevelEnlightenText.setText(out.getTags());
        holder.itemChildrenReadingText.setText(TextUtil.isEmpty(out.getReadDescp()) ? "待完善" : out.getReadDescp());
        holder.itemChildrenListeningText.setText(TextUtil.isEmpty(out.getListenDescp()) ? "待完善" : out.getListenDescp());
        holder.itemChildrenSpeakingText.setText(TextUtil.isEmpty(out.getSpokenDescp()) ? "待完善" : out.getSpokenDescp());
        // Only state 1 shows the layout and hides the text. Any other value, for example 0, does
        // the reverse, so exactly one of the two is visible.
        if (out.getState() == 1) {
            holder.itemChildrenCurrentLayout.setVisibility(View.VISIBLE);
            holder.itemChildrenCurrentText.setVisibility(View.GONE);
        } else {
            holder.itemChildrenCurrentLayout.setVisibility(View.GONE);
            holder.itemChildrenCurrentText.setVisibility(View.VISIBLE);
        }
        // Both ids are reported through the adapter's child click callback, where the listener
        // tells them apart by view id.
        holder.addOnClickListener(R.id.itemChildrenEditImg, R.id.itemChildrenCurrentText);
    }

    @Override
    protected void convertPayloads(@NonNull ChildHolder holder, ChildInfo item, @NonNull List<Object> payloads) {
        super.convertPayloads(holder, item, payloads);
        // Repeats the visibility rule from convert, so a payload refresh after a state change
        // toggles the indicator without reloading the avatar or the texts.
        if (item.getState() == 1) {
            holder.itemChildrenCurrentLayout.setVisibility(View.VISIBLE);
            holder.itemChildrenCurrentText.setVisibility(View.GONE);
        } else {
            holder.itemChildrenCurrentLayout.setVisibility(View.GONE);
            holder.itemChildrenCurrentText.setVisibility(View.VISIBLE);
        }
    }

    private void loadAvatar(ChildHolder holder, ChildInfo childInfo) {
        holder.itemChildrenAvatarImage.setHeadImg(context, childInfo.getAvatarUrl(), holder.itemChildrenAvatarImage.getWidth(), new CircleCropTransformation());
    }

    public static class ChildHolder extends BaseViewHolder {
        @BindView(R.id.itemChildrenNameText)
        TextView itemChildrenNameText;
        @BindView(R.id.itemChildrenAgeLevelEnlightenText)
        TextView itemChildrenAgeLevelEnlightenText;
        @BindView(R.id.itemChildrenListeningText)
        TextView itemChildrenListeningText;
        @BindView(R.id.itemChildrenSpeakingText)
        TextView itemChildrenSpeakingText;
        @BindView(R.id.itemChildrenReadingText)
        TextView itemChildrenReadingText;
        @BindView(R.id.itemChildrenEditImg)
        ImageView itemChildrenEditImg;
        @BindView(R.id.itemChildrenCurrentLayout)
        LinearLayout itemChildrenCurrentLayout;
        @BindView(R.id.itemChildrenCurrentText)
        TextView itemChildrenCurrentText;
        @BindView(R.id.itemChildrenAvatarImage)
        ImageLoadView itemChildrenAvatarImage;

        public ChildHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
