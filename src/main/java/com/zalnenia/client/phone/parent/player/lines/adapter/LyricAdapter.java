/*
 * Shows subtitle lines as rows, each with an English line and, unless the language mode is 2, a
 * Chinese line beneath it. The row at currentIndex is drawn bold in dark text while the rest are
 * normal grey. setCurrentIndex moves that highlight by rebinding the previous and the new rows,
 * with preIndex recorded during binding. Tapping a row, when the network is available and a
 * listener is set, reports the line's begin time and position and flashes the row background;
 * binding avoids cutting that flash short for 600 ms.
 */
package com.zalnenia.client.phone.parent.player.lines.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemLinesLyricBinding;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;

public class LyricAdapter extends RecyclerView.Adapter<LyricAdapter.LyricHolder> {

    private List<SubtitleEntity> datas;

    private OnLyricClickListener mOnLyricClickListener;

    private int currentIndex = 0;
    private int preIndex = -1;
    /**
     * Language mode: 2 shows English only, and any other value shows both lines. Changed through
     * changeLang, which rebinds every row.
     */
    private int currentLang = 2;

    /**
     * Time of the last reported click, used to let the 600 ms flash finish before a rebind resets
     * it.
     */
    private long clickTime = 0;

    public void changeLang(int position){
        currentLang = position;
        notifyDataSetChanged();
    }

    /**
     * Empties the stored list in place, which is the same list object given to setDatas, then
     * drops it. It does nothing if no list is set.
     */
    public void clearDatas(){
        if(datas != null) {
           currentIndex = -1;
           datas.clear();
            datas = null;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Returns null when there are no rows.
     */
    public SubtitleEntity getLastEntity(){
        return getItemCount() > 0 ? datas.get(getItemCount() - 1) : null;
    }

    /**
     * Once a previous row is known it is notified, so it rebinds without the highlight; an
     * out-of-range index still does that but leaves currentIndex unchanged. For example, with row
     * 3 current, setCurrentIndex(4) rebinds rows 3 and 4, and binding row 4 sets preIndex to 4.
     */
    public void setCurrentIndex(int index){

        if(preIndex != -1){
            notifyItemChanged(preIndex);
        }

        if(index >= 0 && index < getItemCount()) {
            currentIndex = index;
            notifyItemChanged(currentIndex);
        }
    }

    public void setDatas(List<SubtitleEntity> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void releaseDelayTask(){
    }

    public void setOnLyricClickListener(OnLyricClickListener listener) {
        this.mOnLyricClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull LyricHolder lyricHolder, int position) {
        // Flags each bound holder as not recyclable, so it is not reused for another position.
        lyricHolder.setIsRecyclable(false);
        if (datas == null || datas.isEmpty()) return;
        final SubtitleEntity entity = datas.get(lyricHolder.getAdapterPosition());
        lyricHolder.bindInfo(entity, currentLang);
        if (currentIndex == lyricHolder.getAdapterPosition()) {
            preIndex = currentIndex;
            lyricHolder.setBlod(true);
            //点击后的背景动画结束才重置背景
            if(System.currentTimeMillis() - clickTime > 600) {
                lyricHolder.setBGColor(false);
            }
        } else {
            lyricHolder.setBlod(false);
            lyricHolder.setBGColor(false);
        }
        lyricHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Without a network the tap only shows an error toast; the listener call,
                // clickTime update and flash are all skipped.
                if(!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
                    return ;
                }

                if (mOnLyricClickListener != null) {
                    // The position is read at click time, so it reflects any shifts since binding.
                    mOnLyricClickListener.onLyricClick(entity.getBeginTime(), lyricHolder.getAdapterPosition());
                    clickTime = System.currentTimeMillis();
                    lyricHolder.setBGColor(true);
                }
            }
        });
    }

    @NonNull
    @Override
    public LyricHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LyricHolder(parent);
    }

    @Override
    public void onViewRecycled(@NonNull LyricHolder holder) {
        super.onViewRecycled(holder);
        // Clears any flash so that a reused holder starts with a hidden background.
        holder.setBGColor(false);
    }

    public static class LyricHolder extends BindingViewHolder<ItemLinesLyricBinding> {

        public LyricHolder(@NonNull ViewGroup parent) {
            super(ItemLinesLyricBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.lyricFrame.getLayoutParams();
            int padding = mResolutionUtil.px2dp2pxWidthNew(8);
            params.leftMargin = params.rightMargin = mResolutionUtil.px2dp2pxWidthNew(12);
            binding.lyricFrame.setPadding(padding, padding, padding, padding);

            binding.lyricEn.setTextSize(mResolutionUtil.px2sp2pxNew(14));
            binding.lyricCn.setTextSize(mResolutionUtil.px2sp2pxNew(14));

            ConstraintLayout.LayoutParams cnParams = (ConstraintLayout.LayoutParams) binding.lyricCn.getLayoutParams();
            cnParams.topMargin = mResolutionUtil.px2dp2pxHeightNew(2);


        }

        public void bindInfo(SubtitleEntity entity, int lang) {

            // Mode 2 hides the Chinese line; both branches set the English text.
            if(lang == 2){
                binding.lyricEn.setText(entity.getEnSubtitle());
                binding.lyricCn.setVisibility(View.GONE);
            } else {
                binding.lyricCn.setVisibility(View.VISIBLE);
                binding.lyricEn.setText(entity.getEnSubtitle());
                binding.lyricCn.setText(entity.getCnSubtitle());
            }

        }

        /**
         * true shows the background at full opacity, then fades it to 0 after a 400 ms delay over
         * 200 ms. false cancels any running fade and hides it at once.
         */
        public void setBGColor(boolean isReady) {
            if(isReady) {
                binding.itemBg.setAlpha(1f);
                binding.itemBg.animate().alpha(0f).setDuration(200).setStartDelay(400);
            } else {
                binding.itemBg.animate().cancel();
                binding.itemBg.setAlpha(0f);
            }
        }

        /**
         * The current row uses bold color_222222 text on both lines; other rows use normal
         * color_706a6a.
         */
        public void setBlod(boolean isBold) {
            if (isBold) {
                binding.lyricEn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.lyricCn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.lyricEn.setTextColor(ContextCompat.getColor(binding.lyricEn.getContext(), R.color.color_222222));
                binding.lyricCn.setTextColor(ContextCompat.getColor(binding.lyricCn.getContext(), R.color.color_222222));
            } else {
                binding.lyricEn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.lyricCn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.lyricEn.setTextColor(ContextCompat.getColor(binding.lyricEn.getContext(), R.color.color_706a6a));
                binding.lyricCn.setTextColor(ContextCompat.getColor(binding.lyricCn.getContext(), R.color.color_706a6a));
            }
        }

    }

    /**
     * time is the tapped line's begin time and index is its adapter position.
     */
    public interface OnLyricClickListener {
        void onLyricClick(long time, int index);
    }
}
