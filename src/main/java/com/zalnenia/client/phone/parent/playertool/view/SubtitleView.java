/*
 * Shows subtitles as a vertical stack of two text views, en and cn, and controls which are visible
 * along with their text sizes and bottom margins. The size methods first load pixel sizes and
 * margins for full-screen or normal mode and then apply a display type. Type 1 shows only en, type
 * 2 only cn, type 3 both, and type 4 neither; other values change nothing. A stored pure-mode
 * setting of 2 forces type 4. The size and margin fields stay 0 until one of the size methods has
 * run, so calling changeSubtitle earlier sets text sizes of 0.
 */
package com.zalnenia.client.phone.parent.playertool.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;

import app.binding.SubtitleBinding;

public class SubtitleView extends LinearLayout {

    /**
     * Size and margin used when only one of the two views is shown; filled in by the size methods.
     */
    private int oneLineTextSize;
    private int oneLineBottomMargin;

    /**
     * Sizes and the cn margin used for type 3, when both views are shown.
     */
    private int twoLineEnTextSize;
    private int twoLineChTextSize;
    private int twoLineChBottomMargin;

    private SubtitleBinding binding;
    private boolean isFullScreen = false;

    /**
     * Kept from init and changed in place by changeSubtitle and changeSssSubtitle, which alter
     * only the bottom margins.
     */
    private LinearLayout.LayoutParams enSubtitleTextParas;
    private LinearLayout.LayoutParams chSubtitleTextParas;

    public SubtitleView(Context context) {
        super(context);
        init();
    }

    public SubtitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SubtitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private int getPXfromDimen(int id) {
        return getResources().getDimensionPixelSize(id);
    }

    private void init() {
        binding = SubtitleBinding.inflate(LayoutInflater.from(getContext()), this);
        setOrientation(VERTICAL);

        // The cast depends on the children having been inflated into this LinearLayout.
        enSubtitleTextParas = (LayoutParams) binding.enSubtitle.getLayoutParams();
        chSubtitleTextParas = (LayoutParams) binding.cnSubtitle.getLayoutParams();
    }

    /**
     * Loads the sizes for the given mode and then applies type 3, both views, whatever subtitle
     * type is stored, unless pure mode forces type 4.
     */
    public void changeBilingualSubtitleSize(boolean isFull) {
        isFullScreen = isFull;
        if (isFull) {
            oneLineTextSize = getPXfromDimen(R.dimen.sw_20sp);
            //双语字幕
            twoLineChTextSize = getPXfromDimen(R.dimen.sw_17sp);
            twoLineEnTextSize = getPXfromDimen(R.dimen.sw_20sp);

            oneLineBottomMargin = getPXfromDimen(R.dimen.sw_18dp);
            twoLineChBottomMargin = getPXfromDimen(R.dimen.sw_15dp);

            binding.cnSubtitle.setSpacing(8f);//多行时的行间距
        } else {
            oneLineTextSize = getPXfromDimen(R.dimen.sw_15sp);
            //双语字幕
            twoLineChTextSize = getPXfromDimen(R.dimen.sw_12sp);
            twoLineEnTextSize = getPXfromDimen(R.dimen.sw_15sp);

            oneLineBottomMargin = getPXfromDimen(R.dimen.sw_10dp);
            twoLineChBottomMargin = getPXfromDimen(R.dimen.sw_4dp);
            binding.cnSubtitle.setSpacing(6f);//多行时的行间距
        }
        //因为改变了字幕尺寸，所以要调用一次
        changeSubtitle(3);
    }

    /**
     * 改变英文字幕尺寸
     */
    public void changeOnlyEnSubtitleSize(boolean isFull) {
        // Loads the same sizes as the other size methods but then applies type 1, en only.
        isFullScreen = isFull;
        if (isFull) {
            oneLineTextSize = getPXfromDimen(R.dimen.sw_20sp);
            //双语字幕
            twoLineChTextSize = getPXfromDimen(R.dimen.sw_17sp);
            twoLineEnTextSize = getPXfromDimen(R.dimen.sw_20sp);

            oneLineBottomMargin = getPXfromDimen(R.dimen.sw_18dp);
            twoLineChBottomMargin = getPXfromDimen(R.dimen.sw_15dp);

            binding.cnSubtitle.setSpacing(8f);//多行时的行间距
        } else {
            oneLineTextSize = getPXfromDimen(R.dimen.sw_15sp);
            //双语字幕
            twoLineChTextSize = getPXfromDimen(R.dimen.sw_12sp);
            twoLineEnTextSize = getPXfromDimen(R.dimen.sw_15sp);

            oneLineBottomMargin = getPXfromDimen(R.dimen.sw_10dp);
            twoLineChBottomMargin = getPXfromDimen(R.dimen.sw_4dp);
            binding.cnSubtitle.setSpacing(6f);//多行时的行间距
        }
        //因为改变了字幕尺寸，所以要调用一次
        changeSubtitle(1);
    }


    /**
     * A narrower version of changeSubtitle: only type 2 shows anything (cn alone), types 1, 3 and
     * 4 hide both views, and any other value changes nothing.
     */
    public void changeSssSubtitle(int type) {
        //是否设置了纯净模式
        if (SubtitlePrefs.getInstance(ZalneNiaApplication.getAppContext()).getConfSubtitlePure() == 2) {
            // Pure mode overrides whatever type the caller asked for.
            type = 4;
        }

        if (type == 2) {
            // The visibility checks change a view only when it is not already in the wanted state.
            if (binding.enSubtitle.getVisibility() == VISIBLE) {
                binding.enSubtitle.setVisibility(GONE);
            }
            if (binding.cnSubtitle.getVisibility() == GONE) {
                binding.cnSubtitle.setVisibility(VISIBLE);
            }
            // The cn view uses the one-line margin and size, the same as changeSubtitle's type 2.
            chSubtitleTextParas.bottomMargin = oneLineBottomMargin;
            binding.cnSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, oneLineTextSize);
        } else if (type == 1
                || type == 3
                || type == 4) {
            if (binding.enSubtitle.getVisibility() == VISIBLE) {
                binding.enSubtitle.setVisibility(GONE);
            }
            if (binding.cnSubtitle.getVisibility() == VISIBLE) {
                binding.cnSubtitle.setVisibility(GONE);
            }
        }
    }

    public void changeSubtitle(int type) {
        //是否设置了纯净模式
        if (SubtitlePrefs.getInstance(ZalneNiaApplication.getAppContext()).getConfSubtitlePure() == 2) {
            type = 4;
        }

        // Shows en alone, using the one-line margin and size.
        if (type == 1) {
            if (binding.cnSubtitle.getVisibility() == VISIBLE) {
                binding.cnSubtitle.setVisibility(GONE);
            }
            if (binding.enSubtitle.getVisibility() == GONE) {
                binding.enSubtitle.setVisibility(VISIBLE);
            }
            enSubtitleTextParas.bottomMargin = oneLineBottomMargin;
            binding.enSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, oneLineTextSize);
        } else if (type == 2) {
            if (binding.enSubtitle.getVisibility() == VISIBLE) {
                binding.enSubtitle.setVisibility(GONE);
            }
            if (binding.cnSubtitle.getVisibility() == GONE) {
                binding.cnSubtitle.setVisibility(VISIBLE);
            }
            chSubtitleTextParas.bottomMargin = oneLineBottomMargin;
            binding.cnSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, oneLineTextSize);
        } else if (type == 3) {
            // Shows both views. en loses its bottom margin and cn takes the two-line margin. For
            // example, in full screen en uses the 20sp dimension and cn the 17sp one.
            if (binding.enSubtitle.getVisibility() == GONE) {
                binding.enSubtitle.setVisibility(VISIBLE);
            }

            if (binding.cnSubtitle.getVisibility() == GONE) {
                binding.cnSubtitle.setVisibility(VISIBLE);
            }
            enSubtitleTextParas.bottomMargin = 0;
            chSubtitleTextParas.bottomMargin = twoLineChBottomMargin;

            binding.cnSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, twoLineChTextSize);
            binding.enSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, twoLineEnTextSize);
        } else if (type == 4) {
            // Type 4 only hides both views and leaves sizes and margins unchanged.
            if (binding.enSubtitle.getVisibility() == VISIBLE) {
                binding.enSubtitle.setVisibility(GONE);
            }
            if (binding.cnSubtitle.getVisibility() == VISIBLE) {
                binding.cnSubtitle.setVisibility(GONE);
            }
        }
    }

    /**
     * 改变字幕尺寸，isThird 为 true 时按 changeSssSubtitle 处理
     */
    public void changeSubtitleSize(boolean isFull, boolean isThird) {
        // Loads the sizes for the given mode and then reapplies the stored subtitle type.
        isFullScreen = isFull;
        if (isFull) {
            oneLineTextSize = getPXfromDimen(R.dimen.sw_20sp);
            //双语字幕
            twoLineChTextSize = getPXfromDimen(R.dimen.sw_17sp);
            twoLineEnTextSize = getPXfromDimen(R.dimen.sw_20sp);

            oneLineBottomMargin = getPXfromDimen(R.dimen.sw_18dp);
            twoLineChBottomMargin = getPXfromDimen(R.dimen.sw_15dp);

            binding.cnSubtitle.setSpacing(8f);//多行时的行间距
        } else {
            oneLineTextSize = getPXfromDimen(R.dimen.sw_15sp);
            //双语字幕
            twoLineChTextSize = getPXfromDimen(R.dimen.sw_12sp);
            twoLineEnTextSize = getPXfromDimen(R.dimen.sw_15sp);

            oneLineBottomMargin = getPXfromDimen(R.dimen.sw_10dp);
            twoLineChBottomMargin = getPXfromDimen(R.dimen.sw_4dp);
            binding.cnSubtitle.setSpacing(6f);//多行时的行间距
        }
        if (isThird) {
            // With isThird, the stored type goes through changeSssSubtitle, so the en view stays
            // hidden even for types 1 and 3.
            changeSssSubtitle(SubtitlePrefs.getInstance(ZalneNiaApplication.getAppContext()).getSubtitleType());
        } else {
            changeSubtitle(SubtitlePrefs.getInstance(ZalneNiaApplication.getAppContext()).getSubtitleType());
        }
    }

    public void setCnSubtitleText(String text) {
        // Sets the text only; a hidden view stays hidden until a type that shows it is applied.
        binding.cnSubtitle.setText(text);
    }

    public void setEnSubtitleText(String text) {
        binding.enSubtitle.setText(text);
    }
}
