/*
 * Lists seasons as tappable rows, with the selected tab bold and darker, and can measure the
 * widest row ahead of display so its container can be sized to fit.
 */
package com.zalnenia.client.phone.parent.topics.ip.pdf.popup;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.library.bean.parent.topics.pdf.AppPdfSeasonVO;

import java.util.List;

import app.binding.SeasonNewBinding;

public class SeasonTabAdapter extends RecyclerView.Adapter<SeasonTabAdapter.SeasonViewHolder> {
    private List<AppPdfSeasonVO> seasons;
    private SeasonClickListener clickListener;

    /**
     * Reuses one throwaway holder inflated against measureRv, binds each item and measures it with
     * unspecified specs to get its natural width. The list must not be null, and an empty list
     * returns 0.
     */
    public int measureMaxWidth(List<AppPdfSeasonVO> seasons, RecyclerView measureRv) {
        int maxWidth = 0;
        SeasonViewHolder holder = new SeasonViewHolder(measureRv);

        for (AppPdfSeasonVO item : seasons) {
            holder.bind(item);
            int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            holder.itemView.measure(widthSpec, heightSpec);

            int w = holder.itemView.getMeasuredWidth();
            if (w > maxWidth) {
                maxWidth = w;
            }
        }

        return maxWidth;
    }

    @Override
    public void onBindViewHolder(@NonNull SeasonViewHolder holder, int position) {
        final AppPdfSeasonVO season = seasons.get(position);
        holder.bind(season);
        // Rows fill the list width, which SeasonPopup sets from measureMaxWidth, so the whole row
        // width takes the click.
        holder.binding.getRoot().getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the already selected season are ignored. The position is read at click
                // time, so it reflects moves made since binding.
                if (season.isSelectedTab()) return;
                if (clickListener != null)
                    clickListener.onSeasonClick(season, holder.getBindingAdapterPosition());
            }
        });
    }

    @NonNull
    @Override
    public SeasonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SeasonViewHolder(parent);
    }

    @Override
    public int getItemCount() {
        // Returns 0 until setDatas supplies a list.
        return seasons == null ? 0 : seasons.size();
    }


    public void setDatas(List<AppPdfSeasonVO> seasons) {
        // Keeps the caller's list reference and redraws every row.
        this.seasons = seasons;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(SeasonClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }


    public static class SeasonViewHolder extends BindingViewHolder<SeasonNewBinding> {

        public SeasonViewHolder(ViewGroup parent) {
            super(SeasonNewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        /**
         * Also called by measureMaxWidth, so every style choice here changes the measured width as
         * well as the display. Both branches set colour and typeface so that recycled rows don't
         * keep the previous state.
         */
        public void bind(AppPdfSeasonVO item) {
            binding.titleText.setText(item.getSeasonName());
            if (item.isSelectedTab()) {
                binding.titleText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_222222));
                binding.titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                binding.titleText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_706a6a));
                binding.titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }

    }

    public interface SeasonClickListener {
        void onSeasonClick(AppPdfSeasonVO vo, int position);
    }

}
