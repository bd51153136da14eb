/*
 * Shows a list of AR themes, each row with a square cover drawable, a title and a content text,
 * and reports row clicks to a listener. setData replaces the adapter's own copy of the themes and
 * redraws every row. Each holder constructor sizes the cover and texts for tablet or phone and
 * stores the cover's pixel size in the shared coverSize field, which onBindViewHolder reads when
 * loading each cover. RecyclerView creates a holder before binding it, so coverSize is set by the
 * time any row is drawn.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.ar.ArThemeEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;

import java.util.ArrayList;
import java.util.List;

import app.listener.OnItemClickListener;

public class ArThemeListAdapter extends RecyclerView.Adapter<ArThemeListAdapter.ArThemeListViewHolder> {
    /**
     * Adapter-owned list; setData copies entries in, so later changes to the caller's list do not
     * reach this one.
     */
    private final List<ArThemeEntity> themes = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private ResolutionUtil resolutionUtil;
    /**
     * Cover edge length in pixels, written by every holder constructor and read during binding; it
     * stays 0 until the first holder exists.
     */
    private int coverSize;
    private OnItemClickListener<ArThemeEntity> onItemClickListener;

    public ArThemeListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
    }

    @Override
    public void onBindViewHolder(@NonNull ArThemeListViewHolder holder, int position) {
        ArThemeEntity arThemeEntity = themes.get(position);
        holder.themeCover.setDrawableImg(context, ContextCompat.getDrawable(context, arThemeEntity.getDrawableId()), coverSize, coverSize);
        holder.themeTitle.setText(arThemeEntity.getTitle());
        holder.themeContent.setText(arThemeEntity.getContent());
        // The lambda captures this bind's entity and position; setData rebinds all rows, so they
        // stay current after a data change.
        holder.itemView.setOnClickListener(view -> this.handleItemClick(arThemeEntity, position, view));
    }

    private void handleItemClick(ArThemeEntity arThemeEntity, int position, View view) {
        // The listener comes from setOnItemClickListener and must be set before rows can be
        // clicked.
        onItemClickListener.onItemClickListener(arThemeEntity, position);
    }

    @Override
    public int getItemCount() {
        return themes.size();
    }

    @NonNull
    @Override
    public ArThemeListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = inflater.inflate(R.layout.item_ar_theme_list_rv, viewGroup, false);
        return new ArThemeListViewHolder(inflate);
    }

    public void setData(List<ArThemeEntity> themes) {
        this.themes.clear();
        // ArrayList.addAll throws on a null argument, so pass an empty list to clear the rows.
        this.themes.addAll(themes);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<ArThemeEntity> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class ArThemeListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.themeCover)
        ImageLoadView themeCover;
        @BindView(R.id.themeTitle)
        TypefaceTextView themeTitle;
        @BindView(R.id.themeContent)
        TypefaceTextView themeContent;

        ArThemeListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            LinearLayout.LayoutParams coverLayoutParams = (LinearLayout.LayoutParams) themeCover.getLayoutParams();
            if (SysUtil.isPad(ZalneNiaApplication.getInstance())) {
                // The chained assignment gives the cover width and coverSize the same converted
                // value, and the height uses the same input, so the cover is square; tablets use a
                // smaller base value than phones.
                coverLayoutParams.width = coverSize = resolutionUtil.px2dp2pxWidth(504.00003f);
                coverLayoutParams.height = resolutionUtil.px2dp2pxWidth(504.00003f);
            } else {
                coverLayoutParams.width = coverSize = resolutionUtil.px2dp2pxWidth(547.2f);
                coverLayoutParams.height = resolutionUtil.px2dp2pxWidth(547.2f);
            }
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) themeContent.getLayoutParams();
            linearLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(23.04f);
            themeTitle.setTextSize(resolutionUtil.px2sp2px(46.08f));
            themeContent.setTextSize(resolutionUtil.px2sp2px(40.32f));
        }
    }
}
