/*
 * Placeholder for empty or failed content. It holds an image, a description line, and a no-network
 * block with two info lines and a refresh button. show(config) picks one of three layouts from the
 * Builder type: NO_NET, NO_FORBID_DATA, or a plain empty state for any other value. It then calls
 * show(), which calls setDisableFocus and makes the view visible. The container returns false from
 * both onInterceptTouchEvent and onTouchEvent, so touches on its blank area stay unconsumed, while
 * the refresh button still handles clicks and forwards them to the listener.
 */
package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;

import app.binding.ViewEmptyDataBinding;

public class EmptyDataView extends ConstraintLayout {

    private ViewEmptyDataBinding binding;
    private OnRefreshClickListener refreshClickListener;

    public EmptyDataView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public EmptyDataView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EmptyDataView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = ViewEmptyDataBinding.inflate(inflater, this);

        // Unlike EmptyDataGraphicsView, the needRefresh flag does not gate this call, and only a
        // null listener stops it.
        binding.btnRefresh.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (refreshClickListener != null) {
                    refreshClickListener.onRefreshClick();
                }
            }
        });
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void setDescText(String text) {
        binding.emptyText.setText(text);
    }

    public void setDescTextColor(int color) {
        binding.emptyText.setTextColor(color);
    }

    public void setDescTextSize(float size) {
        binding.emptyText.setTextSize(size);
    }

    /**
     * The cast requires the text's layout params to be MarginLayoutParams. The margin is written
     * into the existing params without a new layout request, so it takes effect at the next layout
     * pass.
     */
    public void setDescTextTopMargin(int margin) {
        ((MarginLayoutParams) binding.emptyText.getLayoutParams()).topMargin = margin;
    }

    public void setImg(Drawable drawable) {
        binding.img.setImageDrawable(drawable);
    }

    /**
     * Runs on every show(). The container stops being focusable or clickable so it does not take
     * input, and the refresh button is then made clickable again so it still gets taps.
     */
    public void setDisableFocus() {
        setFocusable(false);
        setFocusableInTouchMode(false);
        setClickable(false);
        setLongClickable(false);
        // The listener never consumes an event, so onTouchEvent still runs, and that also returns
        // false.
        setOnTouchListener((v, event) -> {
            return false;
        });
        if (binding != null && binding.btnRefresh != null) {
            binding.btnRefresh.setClickable(true);
        }
    }

    public void setRefreshClickListener(OnRefreshClickListener refreshClickListener) {
        this.refreshClickListener = refreshClickListener;
    }

    public void show() {
        setDisableFocus();
        setVisibility(VISIBLE);
    }


    public void show(EmptyConfig config) {
        if (config != null) {
            // NO_NET shows a fixed error image, hides the left button image and the description
            // line, and shows the no-network block. No text from the Builder is applied here.
            if (config.builder.type == EmptyConfig.Builder.NO_NET) {
                binding.img.setImageResource(R.drawable.network_new_error_not_data_image_parent);
                binding.btnLeftImg.setVisibility(GONE);
                binding.noNetLayout.setVisibility(VISIBLE);
                binding.emptyText.setVisibility(GONE);
            } else if (config.builder.type == EmptyConfig.Builder.NO_FORBID_DATA) {
                binding.noNetLayout.setVisibility(VISIBLE);
                binding.emptyText.setVisibility(GONE);
                binding.info.setText(config.builder.tips);
                binding.subInfo.setText(config.builder.tips2);
                binding.btnLeftImg.setVisibility(VISIBLE);
                binding.btnLeftImg.setImageResource(config.builder.leftImgRes);
                binding.btnText.setText(config.builder.refreshBtn);
                binding.img.setImageResource(config.builder.imgRes);
            } else {
                // The default branch covers NO_DATA and any unknown type.
                binding.noNetLayout.setVisibility(GONE);
                binding.emptyText.setVisibility(VISIBLE);
                String tips = config.builder.tips;
                if (!TextUtils.isEmpty(tips)) {
                    binding.emptyText.setText(tips);
                }
                int imgRes = config.builder.imgRes;
                if (0 != imgRes) {
                    binding.img.setImageResource(imgRes);
                }
                // Width and height are dimension resource ids, not pixels, and are turned into
                // pixels with getDimensionPixelOffset. They are applied only when both are
                // non-zero, by editing the image's existing params.
                if (config.builder.imgResWidth != 0 && config.builder.imgResHeight != 0) {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.img.getLayoutParams();
                    layoutParams.width = getResources().getDimensionPixelOffset(config.builder.imgResWidth);
                    layoutParams.height = getResources().getDimensionPixelOffset(config.builder.imgResHeight);
                }
            }

        }
        // Runs even when config is null, which makes the view visible with its current content.
        show();
    }

    public static class EmptyConfig {
        private final Builder builder;

        public EmptyConfig(Builder builder) {
            this.builder = builder;
        }

        public static class Builder {
            /**
             * type defaults to 0, so a Builder with no setType shows the NO_DATA layout.
             */
            public static final int NO_DATA = 0;
            public static final int NO_NET = 1;
            public static final int NO_FORBID_DATA = 2;

            private int type;
            private String tips;
            private int imgRes;
            private int imgResWidth;
            private int imgResHeight;
            private boolean needRefresh;
            private boolean needLeftImg;
            private String tips2;

            private int leftImgRes;
            private String refreshBtn;

            public EmptyConfig build() {
                return new EmptyConfig(this);
            }

            public Builder setImgRes(int imgRes) {
                this.imgRes = imgRes;
                return this;
            }

            public Builder setImgResHeight(int imgResHeight) {
                this.imgResHeight = imgResHeight;
                return this;
            }

            public Builder setImgResWidth(int imgResWidth) {
                this.imgResWidth = imgResWidth;
                return this;
            }

            public Builder setLeftImgRes(int leftImgRes) {
                this.leftImgRes = leftImgRes;
                return this;
            }

            public Builder setNeedLeftImg(boolean needLeftImg) {
                this.needLeftImg = needLeftImg;
                return this;
            }

            public Builder setNeedRefresh(boolean needRefresh) {
                this.needRefresh = needRefresh;
                return this;
            }

            public Builder setRefreshBtn(String refreshBtn) {
                this.refreshBtn = refreshBtn;
                return this;
            }

            public Builder setTips(String tips) {
                this.tips = tips;
                return this;
            }

            public Builder setTips2(String tips) {
                this.tips2 = tips;
                return this;
            }

            public Builder setType(int type) {
                this.type = type;
                return this;
            }
        }
    }

    public interface OnRefreshClickListener {
        void onRefreshClick();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
