/*
 * Lists selectable emoji images and reports which one was tapped. The constructor takes a one-time
 * snapshot of EmojiUpdateManager's emoji list and turns it into MomentActGetVO entries. Each row
 * draws the bitmap that the same manager returns for the entry's icon key. Later changes in the
 * manager are not reflected in this adapter's list.
 */
package com.zalnenia.client.phone.parent.family.moment.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemEmojiContentLayoutBinding;

import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.family.model.EmojiUpdateManager;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.library.bean.moment.MomentActGetVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 表情适配器
 */
public class MomentEmojiAdapter extends RecyclerView.Adapter<MomentEmojiAdapter.EmojiViewHolder> {

    private List<MomentActGetVO> emojiList;

    private final Context context;

    public MomentEmojiAdapter(Context context) {
        this.context = context;
        this.emojiList = loadEmojiList();
    }

    /**
     * Static, so it can run without an adapter. It creates one entry per available emoji, in
     * manager order, with null as the first constructor argument, the emoji string as the second
     * and the index as text as the third. For example, a list of "a" and "b" gives entries with
     * "0" and "1".
     */
    public static List<MomentActGetVO> loadEmojiList() {
        List<MomentActGetVO> dataList = new ArrayList<>();
        List<String> allAvailableEmojis = EmojiUpdateManager.getInstance().getEmojiList();

        ViewAnimHelper.saveFeedback("allAvailableEmojis！！！" + allAvailableEmojis);

        for (int i = 0; i < allAvailableEmojis.size(); i++) {

            MomentActGetVO emoji = new MomentActGetVO
                    (
                            null,
                            allAvailableEmojis.get(i),
                            String.valueOf(i)
                    );

            dataList.add(emoji);
        }

        ViewAnimHelper.saveFeedback("dataList！！！" + dataList);

        return dataList;
    }

    @Override
    @NonNull
    public EmojiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EmojiViewHolder(parent);
    }

    /**
     * One listener at a time; when it is null, taps are ignored.
     */
    private OnEmojiClickListener listener;

    public interface OnEmojiClickListener {
        void onEmojiClick(MomentActGetVO emoji);
    }

    public void setOnEmojiClickListener(OnEmojiClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only the emoji is forwarded; the tapped view is not passed on.
     */
    private void notifyEmojiClick(MomentActGetVO emoji, View view) {
        if (listener != null) {
            listener.onEmojiClick(emoji);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull EmojiViewHolder holder, int position) {
        MomentActGetVO emoji = emojiList.get(position);
        holder.bindEmoji(emoji);
        // The click handler is reassigned on every bind, so a recycled row always reports the
        // emoji it currently shows.
        holder.itemView.setOnClickListener(view->{
            notifyEmojiClick(emoji, view);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return emojiList == null ? 0 : emojiList.size();
    }

     public class EmojiViewHolder extends BindingViewHolder<ItemEmojiContentLayoutBinding> {

        public EmojiViewHolder(@NonNull ViewGroup parent) {
            super(ItemEmojiContentLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public void bindEmoji(MomentActGetVO momentActGetVO) {
            // The bitmap comes from the manager, looked up by the entry's icon key.
            Bitmap emojiBitmap = EmojiUpdateManager.getInstance().getBitmap(momentActGetVO.getActIcon());
            binding.emojiImg.setImageBitmap(emojiBitmap);

        }
    }
}
