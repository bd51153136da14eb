/*
 * Lists matching songs in search results, with each row showing the song title and its album
 * title. BaseQuickAdapter calls convert for each item. The ResolutionUtil fetched in the
 * constructor sets every MyViewHolder's row height and text sizes when the holder is created.
 */
package com.zalnenia.client.phone.adapter.child_search;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.library.bean.search.ParentSearchAllEntity;
import com.zalnenia.library.utils.ResolutionUtil;

public class SearchSongListAdapter extends BaseQuickAdapter<ParentSearchAllEntity.Song, SearchSongListAdapter.MyViewHolder> {
    private final ResolutionUtil resolutionUtil;

    public SearchSongListAdapter(int layoutResId) {
        super(layoutResId);
        // This must be assigned before any holder exists, because MyViewHolder reads the field
        // from its enclosing adapter.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
    }

    @Override
    protected void convert(@NonNull MyViewHolder myViewHolder, ParentSearchAllEntity.Song item) {
        myViewHolder.songName.setText(item.getTitle());
        // The album title follows the fixed 专辑： prefix. The song title is set as plain text and is
        // not parsed as HTML.
        myViewHolder.audioName.setText("专辑：" + item.getAlbumTitle());
    }

    /**
     * 类型为 1 时隐藏标签，否则显示类型 17 的标签
     */
    private void updateLabelType(int labelType, LabelTypeImageView labelTypeImageView) {
        // Only labelType 1 hides the view. Any other value shows it with type 17, whatever value
        // was passed in.
        if (labelType == 1) {
            labelTypeImageView.setVisibility(View.GONE);
        } else {
            labelTypeImageView.setType(17);
            labelTypeImageView.setVisibility(View.VISIBLE);
        }
    }

    class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.songName)
        TextView songName;
        @BindView(R.id.audioName)
        TextView audioName;
        @BindView(R.id.divider)
        View divider;
        @BindView(R.id.rootLayout)
        RelativeLayout rootLayout;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            rootLayout.getLayoutParams().height = resolutionUtil.px2dp2pxHeight(144.0f);

            songName.setTextSize(resolutionUtil.px2sp2px(40.32f));
            audioName.setTextSize(resolutionUtil.px2sp2px(34.56f));
        }
    }
}
