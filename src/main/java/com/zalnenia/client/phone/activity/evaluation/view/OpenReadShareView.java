/*
 * Shows a pill-shaped share button and forwards taps on it to a ShareListener. Its background,
 * icon and text colour depend on a level and an enabled flag. Sizes are scaled through
 * ResolutionUtil when the view is built. setLevel stores the level and calls applyEnabledState,
 * which repaints the card, so a new level shows only after setLevel runs.
 */
package com.zalnenia.client.phone.activity.evaluation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import app.binding.CustomOpenReadShareBinding;

public class OpenReadShareView extends ConstraintLayout implements View.OnClickListener {
    private ResolutionUtil resolutionUtil;
    private CustomOpenReadShareBinding binding;
    private ShareListener shareCallback;
    private Context context;

    private int level = 1;

    public OpenReadShareView(Context context) {
        super(context);
        init(context);
    }

    public OpenReadShareView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public OpenReadShareView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The radius of 46.08 is half the 92.16 height, and both use the height conversion, so the
     * card ends are fully rounded; the card itself is the click target.
     */
    private void setupLayout() {
        ConstraintLayout.LayoutParams shareParams = (ConstraintLayout.LayoutParams) binding.shareCard.getLayoutParams();
        shareParams.width = resolutionUtil.px2dp2pxWidth(230.40001f);
        shareParams.height = resolutionUtil.px2dp2pxHeight(92.16f);
        binding.shareCard.setRadius(resolutionUtil.px2dp2pxHeight(46.08f));
        binding.shareCard.setOnClickListener(this);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.ivShare.getLayoutParams();
        // The icon stays square because width and height come from one width conversion.
        params.width = params.height = resolutionUtil.px2dp2pxWidth(63.36f);

        binding.tvShare.setTextSize(resolutionUtil.px2sp2px(36));
    }

    private void init(Context context) {
        this.context = context;
        this.resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        binding = CustomOpenReadShareBinding.inflate(LayoutInflater.from(context), this, true);
        setupLayout();
    }

    /**
     * Disabling the card also makes onClick return early. When enabled it uses the _40 background,
     * the normal icon and full text colour; when disabled, the _30 background, the default icon
     * and faded text.
     */
    public void applyEnabledState(boolean enabled) {
        saveLocalLog("--"+"mLevel: " + level +"---"+ "currentHsRecord: " + enabled);
        binding.shareCard.setEnabled(enabled);
        binding.shareCard.setCardBackgroundColor(ContextCompat.getColor(getContext(), getLevelColorRes(level, enabled)));
        binding.ivShare.setImageDrawable(ContextCompat.getDrawable(getContext(), enabled ? R.drawable.icon_open_read_share_normal : R.drawable.icon_open_read_share_default));
        binding.tvShare.setTextColor(ContextCompat.getColor(getContext(), enabled ? R.color.color_fef7ec : R.color.color_fef7ec_40));
    }

    public void setClickCallBack(ShareListener shareCallback) {
        this.shareCallback = shareCallback;
    }

    /**
     * applyEnabledState reads the stored level, so the level is assigned before it runs.
     */
    public void setLevel(int level,boolean currentHsRecord) {
        saveLocalLog("--"+"level: " + level);
        this.level = level;
        applyEnabledState(currentHsRecord);
    }

    @Override
    public void onClick(View v) {
        // Only a click from the share card (handled as shareParent) reaches the callback, and only
        // while the card is enabled.
        switch (v == binding.shareCard ? R.id.shareParent : v.getId()) {
            case R.id.shareParent:
                if (!binding.shareCard.isEnabled()){
                    return;
                }
                if (shareCallback != null) {
                    shareCallback.toShare();
                }
                break;

        }
    }
    protected void saveLocalLog(String str) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(str);
    }
    /**
     * Levels 2 to 4 have their own colours, and any other level falls back to the level-1 set.
     */
    private int getLevelColorRes(int level,boolean enabled) {
        switch (level) {
            case 2:
                return enabled ? R.color.color_229aa9_40 :  R.color.color_229aa9_30;
            case 3:
                return enabled ?      R.color.color_c18f0c_40 :  R.color.color_c18f0c_30;
            case 4:
                return enabled ?  R.color.color_8461B9_40 :  R.color.color_8461B9_30;
            default:
                return enabled ? R.color.color_469736_40 :  R.color.color_469736_30;
        }
    }
    /**
     * Single callback, fired when the card is tapped while enabled.
     */
    public interface ShareListener {

        void toShare();

    }
}
