/*
 * Shows a user's circular avatar, nickname, optional age, a bottom flag and a VIP label, all
 * inflated from layout_user_avatar_navigation. Construction inflates the layout. onFinishInflate
 * then looks up the child views and scales their sizes, margins and text sizes through the shared
 * ResolutionUtil. setData fills the views in and writes into layout params kept from
 * onFinishInflate, so it must run after inflation has finished. The avatar image is loaded through
 * a posted Runnable so the view's width is read later than the setData call.
 */
package com.zalnenia.client.phone.widget.home;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.entity.GreenVipInfo;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;

public class UserAvatarView extends LinearLayout {

    private static final String TAG = UserAvatarView.class.getSimpleName();

    private ImageLoadView avatar;
    private ImageView avatarCover;
    private ImageView flag, vip_image;
    private TextView tvName;
    private TextView tvAge;
    private Context mContext;

    private ResolutionUtil resolutionUtil;

    /**
     * Kept from onFinishInflate so each setData call can change the name's width and the VIP
     * label's start margin in place.
     */
    private LinearLayout.LayoutParams tvNameParams, vip_imageParams;

    public UserAvatarView(Context context) {
        super(context);
        init(context);
    }

    public UserAvatarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public UserAvatarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 昵称长度超过8时截断并追加".."
     *
     * @param nickName
     * @return
     */
    private String getLimitNickName(String nickName) {
        // Worked example: if judgeTextLength reports 10, the name becomes
        // getStringLength(nickName, 8) plus "..". When IS_HW_PAD_BAH3_W59 is true it is
        // getStringLength(nickName, 5) plus "..". A length of 8 or less is returned unchanged.
        int length = TextUtil.judgeTextLength(nickName);
        if (length > 8) {
            if (resolutionUtil.IS_HW_PAD_BAH3_W59()) {
                nickName = TextUtil.getStringLength(nickName, 5) + "..";
            } else {
                nickName = TextUtil.getStringLength(nickName, 8) + "..";
            }
        }
        return nickName;
    }

    private void init(Context context) {
        this.mContext = context;
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // Attaches the layout's children to this view; the fields that reference them are only set
        // later, in onFinishInflate.
        LayoutInflater.from(context).inflate(R.layout.layout_user_avatar_navigation, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        avatar = findViewById(R.id.ivAvatar);
        avatarCover = findViewById(R.id.ivAvatarCover);
        flag = findViewById(R.id.ivBottomFlag);
        tvName = findViewById(R.id.tvName);
        tvAge = findViewById(R.id.tvAge);
        vip_image = findViewById(R.id.vip_image);

        // The flag's params are cast to RelativeLayout params and the other children's to
        // LinearLayout params, so the layout must keep those parents or these casts throw
        // ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) flag.getLayoutParams();
        // Width and height use the same width-based conversion of the same value, so the flag
        // stays square.
        layoutParams.width = resolutionUtil.px2dp2pxWidth(50.4f - 7.2f);
        layoutParams.height = resolutionUtil.px2dp2pxWidth(50.4f - 7.2f);

        tvNameParams = (LinearLayout.LayoutParams) tvName.getLayoutParams();
        tvNameParams.leftMargin = resolutionUtil.px2dp2pxHeight(17.28f);
        tvName.setTextSize(resolutionUtil.px2sp2px(43.2f));

        vip_imageParams = (LinearLayout.LayoutParams) vip_image.getLayoutParams();
        // Both dimensions use the width-based conversion, so the label keeps one aspect ratio
        // across screens.
        vip_imageParams.width = resolutionUtil.px2dp2pxWidth(69.12f - 5.76f);
        vip_imageParams.height = resolutionUtil.px2dp2pxWidth(34.56f);


        LinearLayout.LayoutParams tvAgeParams = (LinearLayout.LayoutParams) tvAge.getLayoutParams();
        tvAgeParams.topMargin = resolutionUtil.px2dp2pxHeight(11.52f - 5.76f);
        tvAgeParams.leftMargin = resolutionUtil.px2dp2pxHeight(17.28f);
        tvAge.setTextSize(resolutionUtil.px2sp2px(43.2f - 5.76f));
    }

    public void setData(final String avatarUrl, String nickName, String age, int sex, GreenVipInfo info) {
        Log.d(TAG, "setData--nickName: " + nickName + "---age: " + age + "---sex: " + sex + "--avatarUrl: " + avatarUrl);
        tvName.setText(getLimitNickName(nickName));
        // A zero size with UNSPECIFIED lets tvName measure at its natural width, unconstrained by
        // its parent, so the check below sees the full width of the already shortened name.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        tvName.measure(w, h);
        int measuredWidth = tvName.getMeasuredWidth();
        Log.d(TAG, "setData--measuredWidth: " + measuredWidth);
        // A name wider than the threshold drops the gap before the VIP label to zero, and on a pad
        // it also fixes the name's width. A narrower name keeps a gap of 11.52 before conversion.
        if (measuredWidth > resolutionUtil.px2dp2pxWidth(172.8f - 8.64f)) {
            if (SysUtil.isPad(ZalneNiaApplication.getAppContext())) {
                tvNameParams.width = resolutionUtil.px2dp2pxWidth(172.8f - 28.8f);
            }
            vip_imageParams.setMarginStart(resolutionUtil.px2dp2pxWidth(0));
        } else {
            vip_imageParams.setMarginStart(resolutionUtil.px2dp2pxWidth(11.52f));
        }
        // An empty age hides tvAge with GONE, which also frees its space in the row.
        tvAge.setVisibility(TextUtil.isEmpty(age) ? GONE : VISIBLE);
        tvAge.setText(TextUtil.renderString(age));
        // Defers the load to the avatar's message queue so that getWidth() is read after this
        // call, when the view has normally been laid out rather than still reporting 0.
        avatar.post(new Runnable() {
            @Override
            public void run() {
                // An empty avatarUrl falls back to AppUrls.defaultAvatarUrl.
                String url = TextUtil.isEmpty(avatarUrl) ? AppUrls.defaultAvatarUrl : avatarUrl;
                avatar.setHeadImg(getContext(), url, avatar.getWidth(),new CircleCropTransformation());
            }
        });
        // A null info hides both the VIP label and the flag. A non-null info always shows the flag
        // and shows the label only when getVip() is 1; getSvip() is only logged.
        if(info!=null){
            Log.d(TAG, "Svip: " + (info.getSvip() == 1)+"---vip: "+(info.getVip() == 1));
            if (info.getVip() == 1) {
                //绿钻
                vip_image.setVisibility(VISIBLE);
                vip_image.setImageResource(R.drawable.set_member_label_img);
            }
            else {
                vip_image.setVisibility(GONE);
            }
            flag.setVisibility(VISIBLE);
        }else{
            vip_image.setVisibility(GONE);
            flag.setVisibility(GONE);
        }

    }
}
