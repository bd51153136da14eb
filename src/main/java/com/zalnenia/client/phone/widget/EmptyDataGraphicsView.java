/*
 * Inflates a placeholder for screens with no data, made of an icon and a text line. Callers fill
 * it through an EmptyConfig built with its Builder. show(config) copies non-empty tips and a
 * non-zero image resource into the views, records whether refresh is wanted, and makes the view
 * visible. A tap on the icon reaches the OnRefreshClickListener only if the last config shown
 * turned refresh on.
 */
package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.EmptyDataGraphiceBinding;

public class EmptyDataGraphicsView extends ConstraintLayout {

    private EmptyDataGraphiceBinding binding;
    private OnRefreshClickListener refreshClickListener;
    /**
     * False until show(config) sets it. show() with no config leaves it as it was, so an earlier
     * config's value stays in force.
     */
    private boolean mIsNeedFresh = false;

    public EmptyDataGraphicsView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = EmptyDataGraphiceBinding.inflate(inflater, this);

        binding.icon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // When refresh is off, icon taps are ignored even if a listener is set.
                if (!mIsNeedFresh) {
                    return;
                }
                if (refreshClickListener != null) {
                    refreshClickListener.onRefreshClick();
                }
            }
        });
    }

    public EmptyDataGraphicsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EmptyDataGraphicsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void setRefreshClickListener(OnRefreshClickListener refreshClickListener) {
        this.refreshClickListener = refreshClickListener;
    }

    public void show() {
        setVisibility(VISIBLE);
    }


    public void show(EmptyConfig config) {
        // A null config only makes the view visible and keeps the previous text, image and refresh
        // flag.
        if (config != null) {
            String tips = config.builder.tips;
            // Empty or null tips and a zero image resource leave the views as they were, so values
            // from an earlier config remain.
            if (!TextUtils.isEmpty(tips)) {
                binding.info.setText(tips);
            }

            int imgRes = config.builder.imgRes;
            if (0 != imgRes) {
                binding.icon.setImageResource(imgRes);
            }

            // Overwritten on every non-null config. The builder default is false, so refresh must
            // be turned on each time.
            mIsNeedFresh = config.builder.needRefresh;
        }
        show();
    }



    public static class EmptyConfig {
        /**
         * The Builder is kept by reference, so changes made to it after build() appear in a later
         * show(config).
         */
        private final Builder builder;

        public EmptyConfig(Builder builder) {
            this.builder = builder;
        }


        public static class Builder {

            private String tips;
            private int imgRes;
            private boolean needRefresh=false;

            public EmptyConfig build() {
                return new EmptyConfig(this);
            }

            public Builder setImgRes(int imgRes) {
                this.imgRes = imgRes;
                return this;
            }

            public Builder setNeedRefresh(boolean needRefresh) {
                this.needRefresh = needRefresh;
                return this;
            }

            public Builder setTips(String tips) {
                this.tips = tips;
                return this;
            }
        }
    }

    public interface OnRefreshClickListener {
        void onRefreshClick();
    }
}
