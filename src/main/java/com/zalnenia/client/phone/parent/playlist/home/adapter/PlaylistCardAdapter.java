/*
 * Shows a list of playlist theme or grade course beans as RecyclerView cards. setDataList stores
 * the list and forces a full rebind, and onBindViewHolder hands each bean to CardViewHolder.bind,
 * which fills in the cover, tag, name and word count. A tap on a card's root view is forwarded to
 * the registered OnCardClickListener together with the bean bound at that moment. A null list
 * shows zero cards, and taps are dropped while no listener is set.
 */
package com.zalnenia.client.phone.parent.playlist.home.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.library.bean.playlist.PlaylistAgeThemeOrGradeCourseListVO;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;
import java.util.Objects;

import app.binding.PlaylistAgeThemeItemBinding;

/**
 * <p>
 * 【卡片】适配器
 */
public class PlaylistCardAdapter extends RecyclerView.Adapter<PlaylistCardAdapter.CardViewHolder> {

    private final Context context;
    /**
     * Held by reference exactly as passed; null is allowed and getItemCount treats it as an empty
     * list.
     */
    private List<PlaylistAgeThemeOrGradeCourseListVO> dataList;
    private OnCardClickListener itemClickListener;

    public PlaylistCardAdapter(Context context) {
        this.context = context;
    }

    protected void saveFeedback(String content) {
        // Saves the text through the FeedBackUtil instance obtained with the application context
        // rather than the adapter's context.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(content);
    }

    public void setDataList(List<PlaylistAgeThemeOrGradeCourseListVO> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    private void dispatchClick(PlaylistAgeThemeOrGradeCourseListVO item, View v) {
        // With no listener registered a tap does nothing.
        if (itemClickListener != null) {
            itemClickListener.onCardClick(item);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        PlaylistAgeThemeOrGradeCourseListVO item = dataList.get(position);
        holder.bind(item);
        // The click listener is replaced on every bind, so a recycled holder reports the bean it
        // shows now and not the one it showed when first bound.
        holder.itemView.setOnClickListener(v -> dispatchClick(item, v));
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CardViewHolder(parent);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public void setOnItemClickListener(OnCardClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnCardClickListener {
        void onCardClick(PlaylistAgeThemeOrGradeCourseListVO item);
    }

    /**
     * Declared as an inner, non-static class so that loadCover can reach the adapter's context
     * field.
     */
    public class CardViewHolder extends BindingViewHolder<PlaylistAgeThemeItemBinding> {

        public CardViewHolder(ViewGroup parent) {
            super(PlaylistAgeThemeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        private void loadCover(PlaylistAgeThemeOrGradeCourseListVO vo) {
            // Passes the cover view's own current width and height as the load size, so it must
            // run after layout; bind defers it for that reason.
            binding.itemAgeThemeCoverUrl.setCommonImg(context, vo.getCoverUrl(), binding.itemAgeThemeCoverUrl.getWidth(), binding.itemAgeThemeCoverUrl.getHeight());
        }

        public void bind(PlaylistAgeThemeOrGradeCourseListVO vo) {
            // Posted to the cover view's queue so its width and height are read later, after
            // layout has had a chance to run, rather than the zeros an unmeasured, freshly
            // inflated view reports.
            binding.itemAgeThemeCoverUrl.post(() -> loadCover(vo));
            // Visibility is set in both directions on every bind because holders are recycled; a
            // tag hidden for an earlier bean would otherwise stay hidden.
            binding.itemAgeThemeTagText.setVisibility(TextUtil.isEmpty(vo.getTaglib()) ? View.GONE : View.VISIBLE);
            Typeface typeface55 = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);
            binding.itemAgeThemeTagText.setTypeface(typeface55);

            // Only the first comma-separated token chooses the label: "1,2" shows 更新, "2" shows
            // NEW, and "3,1" hides the tag again even though the step above made it visible.
            if (!TextUtil.isEmpty(vo.getTaglib())) {
                String[] split = vo.getTaglib().split(",");
                if (split[0].equals("1")) {
                    binding.itemAgeThemeTagText.setText("更新");
                } else if (split[0].equals("2")) {
                    binding.itemAgeThemeTagText.setText("NEW");
                } else {
                    binding.itemAgeThemeTagText.setVisibility(View.GONE);
                }
            }

            binding.itemAgeThemeName.setText(vo.getName());
            // A count equal to 0 uses INVISIBLE rather than GONE, so the label still keeps its
            // space in the layout; the text below is set in both cases.
            if (Objects.equals(vo.getWordNum(), 0)) {
                binding.itemAgeThemeWordNum.setVisibility(View.INVISIBLE);
            } else {
                binding.itemAgeThemeWordNum.setVisibility(View.VISIBLE);
            }
            binding.itemAgeThemeWordNum.setText("主题词汇：" + vo.getWordNum() + "个");
        }
    }
}
