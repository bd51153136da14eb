/*
 * Binds theme entities into list rows that show a theme image and name. Each row's views are found
 * through ButterKnife when its holder is created.
 */
package com.zalnenia.client.phone.parent.family.qa.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.QaThemeEntity;
import com.zalnenia.library.utils.FeedBackUtil;

/**
 * 主题列表adapter
 */
public class ThemeListAdapter extends BaseQuickAdapter<QaThemeEntity, ThemeListAdapter.QaHolder> {

    /**
     * The layout passed here is inflated for every row and must contain the themeImg and themeText
     * ids, or creating the holder fails.
     */
    public ThemeListAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(@NonNull QaHolder holder, QaThemeEntity entity) {
        // A null entity leaves the row's views as they were, which on a recycled row may still
        // show another theme's content.
        if (entity == null) return;
        // The image load is posted so that it runs after the view is laid out, when getWidth and
        // getHeight give the real size instead of 0.
        holder.themeImg.post(new Runnable() {
            @Override
            public void run() {
                holder.themeImg.setCommonImg(mContext, entity.getImg2(), holder.themeImg.getWidth(), holder.themeImg.getHeight());
            }
        });
        holder.themeText.setText(entity.getThemeName());

    }

    public static class QaHolder extends BaseViewHolder {
        @BindView(R.id.themeImg)
        ImageLoadView themeImg;
        @BindView(R.id.themeText)
        AppCompatTextView themeText;

        public QaHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Writes the message through the shared FeedBackUtil instance, obtained with the application
     * context.
     */
    protected void saveFeedbackLog(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }
}
