/*
 * Shows the result overlay after a prize draw, and a variant for a completed cash withdrawal, as a
 * view that starts hidden. It is inflated from a layout, and every size, margin and text size is a
 * design pixel value scaled through ResolutionUtil. A caller fills it with setData or
 * withDrawlSuccess; setData chooses which sub-views, sounds and animation to show from the prize's
 * scn string. Button taps, the close icon and the back key are not handled here: each posts an
 * EventPlayMessage on the default EventBus, tagged with CLASS_NAME and an action code, for a
 * receiver to act on. Detaching stops the animation and both media players.
 */
package com.zalnenia.client.phone.widget.vr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.ImageUtils;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.library.bean.ar.ArRedActiveEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述:奖励结果页面
 */
public class DrawPrizeView extends RelativeLayout
{
    /**
     * Sent as the sender tag in every EventPlayMessage posted from this view, so receivers can
     * tell where the action came from.
     */
    public static final String CLASS_NAME = DrawPrizeView.class.getName();
    /**
     * Action codes carried by EventPlayMessage; receivers compare against these values.
     */
    public static final int CLOSE = 1; // 关闭
    public static final int WITH_DRAWL = 2; // 提现
    public static final int SHARE = 3; // 分享
    public static final int BACK = 4; // 返回
    @BindView(R.id.receive_back_btn)
    ImageView backBtn;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.subtitle)
    TextView subtitle;
    @BindView(R.id.prize_layout)
    FrameLayout prizeLayout;
    @BindView(R.id.light_bg)
    ImageView lightBg; // 射灯背景
    @BindView(R.id.cash_layout)
    RelativeLayout cashLayout; // 现金部分
    @BindView(R.id.prize_lottie)
    LottieAnimationView prizeLottie; // 动画
    @BindView(R.id.amount)
    TextView amount; // 红包数量
    @BindView(R.id.amount_unit)
    TextView amountUnit; // 红包单位
    @BindView(R.id.amount_title)
    TextView amountTitle; // 现金红包文字
    @BindView(R.id.other_prize)
    ImageView otherPrize; // 其他奖品 头像、壁纸、会员时长
    /**
     * Kept from initView so setData can resize otherPrize for each prize type by editing this same
     * params object in place.
     */
    private FrameLayout.LayoutParams otherPrizeParams;
    @BindView(R.id.btn_layout)
    LinearLayout btnLayout;
    @BindView(R.id.btn_img)
    ImageView btnImg;
    @BindView(R.id.btn_tx)
    TextView btnTx;
    @BindView(R.id.btn1_layout)
    LinearLayout btn1Layout;
    @BindView(R.id.btn1)
    TextView btn1;
    @BindView(R.id.btn2)
    TextView btn2;

    /**
     * Values of the prize's scn field tested in setData and withDrawlSuccess; the numbered AVATARn
     * and PAPERn values are instead matched against the prize code in showPaperOrAvatar and
     * saveToNative.
     */
    public static final String RED = "red"; // 领取现金红包
    public static final String RED_EXPAND = "redExpand";  // 膨胀红包
    public static final String SVIP_MONTH = "svipMonth"; // 获取svip 1个月时间
    public static final String PAPER1 = "paper1"; // 手机壁纸
    public static final String PAPER2 = "paper2"; // 手机壁纸
    public static final String AVATAR1 = "avatar1"; // 微信头像
    public static final String AVATAR2 = "avatar2"; // 微信头像
    public static final String AVATAR3 = "avatar3"; // 微信头像
    public static final String AVATAR4 = "avatar4"; // 微信头像
    public static final String AVATAR5 = "avatar5"; // 微信头像
    public static final String PAPER = "paper"; // 手机壁纸
    public static final String AVATAR = "avatar"; // 微信头像
    public static final String SUNLIGHT = "sunlight"; // 祝福动画

    /**
     * Holds the last full-size image written by saveToNative; it is set nowhere else.
     */
    private Bitmap bitmap;
    /**
     * Last prize passed to setData or withDrawlSuccess; it is null until one of them runs, and the
     * btn1 click reads its note.
     */
    private ArRedActiveEntity.Prize prize;
    private ResolutionUtil resolutionUtil;

    public DrawPrizeView(Context context)
    {
        super(context);
        initView();
    }

    public DrawPrizeView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    public DrawPrizeView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView()
    {

        // The screen scaler comes from the application context, not the view's context.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // Passing this as the root attaches the layout's children directly to this view.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.ar_withdrawl_success_view, this);
        // Binding must happen before any field below is touched, or they are still null.
        ButterKnife.bind(this, rootView);

        // Text sizes are design pixel values turned into sp by ResolutionUtil.
        title.setTextSize(resolutionUtil.px2sp2px(57.600002F));
        subtitle.setTextSize(resolutionUtil.px2sp2px(46.08F));
        amount.setTextSize(resolutionUtil.px2sp2px(103.68001F));
        amountUnit.setTextSize(resolutionUtil.px2sp2px(63.36F));
        amountTitle.setTextSize(resolutionUtil.px2sp2px(46.08F));
        btnTx.setTextSize(resolutionUtil.px2sp2px(46.08F));
        btn1.setTextSize(resolutionUtil.px2sp2px(46.08F));
        btn2.setTextSize(resolutionUtil.px2sp2px(46.08F));
        // All four clickable views share one listener, which dispatches on the view id.
        backBtn.setOnClickListener(onClickListener);
        btnLayout.setOnClickListener(onClickListener);
        btn1.setOnClickListener(onClickListener);
        btn2.setOnClickListener(onClickListener);

        backBtn.setBackgroundResource(R.drawable.ar_close);
        // Layout params are edited in place rather than replaced; the close icon is made square
        // with the height-based conversion.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        params.width = params.height = resolutionUtil.px2dp2pxHeight(72f);
        params.leftMargin = resolutionUtil.px2dp2pxWidth(115.200005F);
        params.topMargin = resolutionUtil.px2dp2pxHeight(77.76F);

        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) title.getLayoutParams();
        titleParams.topMargin = resolutionUtil.px2dp2pxHeight(115.200005F);
        RelativeLayout.LayoutParams subtitleParams = (RelativeLayout.LayoutParams) subtitle.getLayoutParams();
        subtitleParams.topMargin = resolutionUtil.px2dp2pxHeight(34.56F);

        lightBg.setBackgroundResource(R.drawable.prize_bg);
        FrameLayout.LayoutParams lightBgParams = (FrameLayout.LayoutParams) lightBg.getLayoutParams();
        FrameLayout.LayoutParams lottieParams = (FrameLayout.LayoutParams) prizeLottie.getLayoutParams();
        // Spotlight background and Lottie area are both square and sized from the width-based
        // conversion, so they keep their ratio on any screen.
        lightBgParams.width = lightBgParams.height = resolutionUtil.px2dp2pxWidth(864.00006F);
        lottieParams.width = lottieParams.height = resolutionUtil.px2dp2pxWidth(691.2F);

        cashLayout.setBackgroundResource(R.drawable.cash_bg);
        FrameLayout.LayoutParams cashLayoutParams = (FrameLayout.LayoutParams) cashLayout.getLayoutParams();
        cashLayoutParams.width = resolutionUtil.px2dp2pxWidth(501.12003F);
        cashLayoutParams.height = resolutionUtil.px2dp2pxHeight(354.24002F);

        RelativeLayout.LayoutParams amountParams = (RelativeLayout.LayoutParams) amount.getLayoutParams();
        amountParams.topMargin = resolutionUtil.px2dp2pxHeight(51.840004F);
        RelativeLayout.LayoutParams amountTitleParams = (RelativeLayout.LayoutParams) amountTitle.getLayoutParams();
        amountTitleParams.bottomMargin = resolutionUtil.px2dp2pxHeight(43.2F);

        // Not sized here, because setData gives otherPrize a different size for the membership
        // card, the wallpaper and the avatar.
        otherPrizeParams = (FrameLayout.LayoutParams) otherPrize.getLayoutParams();

        RelativeLayout.LayoutParams btnLayoutParams = (RelativeLayout.LayoutParams) btnLayout.getLayoutParams();
        RelativeLayout.LayoutParams btn1LayoutParams = (RelativeLayout.LayoutParams) btn1Layout.getLayoutParams();
        btnLayoutParams.width = resolutionUtil.px2dp2pxWidth(616.32F);
        btnLayoutParams.height = resolutionUtil.px2dp2pxHeight(115.200005F);
        // The share row and the two-button row get the same bottom margin and sit in the same
        // place; setData and withDrawlSuccess make exactly one of them visible.
        btnLayoutParams.bottomMargin = btn1LayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeight(115.200005F);
        LinearLayout.LayoutParams imgParams = (LinearLayout.LayoutParams) btnImg.getLayoutParams();
        imgParams.width = imgParams.height = resolutionUtil.px2dp2pxWidth(57.600002F);
        LinearLayout.LayoutParams btn1Params = (LinearLayout.LayoutParams) btn1.getLayoutParams();
        LinearLayout.LayoutParams btn2Params = (LinearLayout.LayoutParams) btn2.getLayoutParams();
        btn1Params.width = btn2Params.width = resolutionUtil.px2dp2pxWidth(460.80002F);
        // Button heights use the width-based conversion, unlike the share row height above.
        btn1Params.height = btn2Params.height = resolutionUtil.px2dp2pxWidth(115.200005F);
        btn2Params.leftMargin = resolutionUtil.px2dp2pxWidth(69.12F);

        // Two fonts are loaded; the one named book is the bold face.
        Typeface light = ResourcesCompat.getFont(ZalneNiaApplication.getInstance(), R.font.fz_light_typeface);
        Typeface book = ResourcesCompat.getFont(ZalneNiaApplication.getInstance(), R.font.fz_bold_typeface);
        title.setTypeface(book);
        subtitle.setTypeface(light);
        amount.setTypeface(book);
        amountUnit.setTypeface(book);
        amountTitle.setTypeface(light);
        btnTx.setTypeface(book);
        btn1.setTypeface(book);
        btn2.setTypeface(book);


        // The share row always shows the share icon and the invite text; no other method changes
        // them.
        btnImg.setBackgroundResource(R.drawable.ar_icon_share);
        btnTx.setText("邀请好友再玩一次");

        // Stays hidden until a caller shows it; setData does not change visibility itself.
        setVisibility(GONE);
    }

    /**
     * 将奖品原图保存到本地
     */
    private void saveToNative(String name)
    {
        // Maps a numbered avatar or wallpaper code to its full-size drawable (the _1 resource) and
        // writes it through ImageUtils.saveBitmap, using the code as the file name; any other code
        // leaves data null and nothing is saved.
        BitmapDrawable data = null;
        if (name.equals(AVATAR1))
        {
            // 先取到对应的原图
            data = (BitmapDrawable) getResources().getDrawable(R.drawable.img_avatar1_1);
        }
        else if (name.equals(AVATAR2))
        {
            data = (BitmapDrawable) getResources().getDrawable(R.drawable.img_avatar2_1);
        }
        else if (name.equals(AVATAR3))
        {
            data = (BitmapDrawable) getResources().getDrawable(R.drawable.img_avatar3_1);
        }
        else if (name.equals(AVATAR4))
        {
            data = (BitmapDrawable) getResources().getDrawable(R.drawable.img_avatar4_1);
        }
        else if (name.equals(AVATAR5))
        {
            data = (BitmapDrawable) getResources().getDrawable(R.drawable.img_avatar5_1);
        }
        else if (name.equals(PAPER1))
        {
            data = (BitmapDrawable) getResources().getDrawable(R.drawable.paper1_1);
        }
        else if (name.equals(PAPER2))
        {
            data = (BitmapDrawable) getResources().getDrawable(R.drawable.paper2_1);
        }
        if (data != null)
        {
            // The saved bitmap is also kept in the field.
            bitmap = data.getBitmap();
            ImageUtils.saveBitmap(bitmap, ZalneNiaApplication.getInstance(), name, true);
        }
    }

    private void showPaperOrAvatar(String name)
    {
        // Sets the preview image for a numbered code, for example avatar3 shows img_avatar3; a
        // code that matches no case leaves whatever background otherPrize already had.
        if (name.equals(AVATAR1))
        {
            otherPrize.setBackgroundResource(R.drawable.img_avatar1);
        }
        else if (name.equals(AVATAR2))
        {
            otherPrize.setBackgroundResource(R.drawable.img_avatar2);
        }
        else if (name.equals(AVATAR3))
        {
            otherPrize.setBackgroundResource(R.drawable.img_avatar3);
        }
        else if (name.equals(AVATAR4))
        {
            otherPrize.setBackgroundResource(R.drawable.img_avatar4);
        }
        else if (name.equals(AVATAR5))
        {
            otherPrize.setBackgroundResource(R.drawable.img_avatar5);
        }
        else if (name.equals(PAPER1))
        {
            otherPrize.setBackgroundResource(R.drawable.paper1);
        }
        else if (name.equals(PAPER2))
        {
            otherPrize.setBackgroundResource(R.drawable.paper2);
        }
    }

    private void showSunlight(String name)
    {
        // Matches the blessing phrase in the prize code, loads the Lottie file of the same name
        // from the assets ar folder, and plays the paired audio on the second player.
        if (name.equals("成长快乐"))
        {
            prizeLottie.setAnimation("ar/成长快乐.json");
            MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getInstance(), "audio1.mp3");
        }
        else if (name.equals("健健康康"))
        {
            prizeLottie.setAnimation("ar/健健康康.json");
            MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getInstance(), "audio2.mp3");
        }
        else if (name.equals("天天开心"))
        {
            prizeLottie.setAnimation("ar/天天开心.json");
            MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getInstance(), "audio3.mp3");
        }
        else if (name.equals("万事如意"))
        {
            prizeLottie.setAnimation("ar/万事如意.json");
            MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getInstance(), "audio4.mp3");
        }
        else if (name.equals("心想事成"))
        {
            prizeLottie.setAnimation("ar/心想事成.json");
            MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getInstance(), "audio5.mp3");
        }
        else if (name.equals("一步登天"))
        {
            prizeLottie.setAnimation("ar/一步登天.json");
            MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getInstance(), "audio6.mp3");
        }
        // Runs even when no phrase matched, replaying whatever animation was last loaded, if any.
        prizeLottie.playAnimation();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        // Only the key-down of Back is taken; the key-up and all other keys go to the normal
        // dispatch.
        int keycode = event.getKeyCode();
        int action = event.getAction();
        if (action == KeyEvent.ACTION_DOWN && keycode == KeyEvent.KEYCODE_BACK)
        {
            // Back does not hide the view here; the CLOSE receiver must do that.
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, CLOSE));
            // Returning true consumes the key, so Back goes no further while this view handles it.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    View.OnClickListener onClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            switch (v.getId())
            {
                // Sharing needs a connection; offline it only shows a toast and the view stays up,
                // otherwise the view hides before SHARE is posted.
                case R.id.btn_layout: // 分享给好友
                    if (!NetworkUtil.isConnected(ZalneNiaApplication.getInstance()))
                    {
                        ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getContext().getString(R.string.net_error_not_data_tip));
                        return;
                    }
                    setVisibility(GONE);
                    EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, SHARE));
                    break;
                case R.id.receive_back_btn:
                    // Like the Back key, the close icon posts CLOSE without hiding the view.
                    EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, CLOSE));
                    break;
                case R.id.btn1: // 返回
                    setVisibility(GONE);
                    // Reads prize, so this button works only after setData or withDrawlSuccess has
                    // stored one.
                    ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), prize.getNote());
                    EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, BACK));
                    break;
                case R.id.btn2: // 提现
                    // Withdrawal also needs a connection; the view stays visible, and a later
                    // withDrawlSuccess call reuses it for the result.
                    if (!NetworkUtil.isConnected(ZalneNiaApplication.getInstance()))
                    {
                        ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getContext().getString(R.string.net_error_not_data_tip));
                        return;
                    }
                    EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, WITH_DRAWL));
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Guarded because unbinding the views sets prizeLottie to null.
        if (prizeLottie != null)
        {
            prizeLottie.cancelAnimation();
        }
        // Both players are shut down: the second one plays prize-specific sounds, the first plays
        // the generic prize.mp3 started in setData.
        MediaPlayerUtil2.getInstance().stop();
        MediaPlayerUtil.getInstance().release();
    }

    /**
     * 显示抽中的奖品信息
     */
    public void setData(ArRedActiveEntity.Prize prize)
    {
        // Only the button rows, subtitle and Lottie view are reset first; cashLayout and
        // otherPrize keep the visibility a previous call left unless the chosen branch sets it.
        // getScn() must not be null.
        this.prize = prize;
        btnLayout.setVisibility(VISIBLE);
        subtitle.setVisibility(VISIBLE);
        btn1Layout.setVisibility(INVISIBLE);
        prizeLottie.setVisibility(INVISIBLE);
        subtitle.setText("邀请好友可再玩一次，更有机会得现金红包");

        // The generic sound plays on every call; a branch may then start its own sound on the
        // second player, so the two can overlap.
        MediaPlayerUtil.getInstance().playAsset(ZalneNiaApplication.getInstance(), "prize.mp3");
        // svip会员月卡
        if (prize.getScn().equals(SVIP_MONTH))
        { 
            // The code is put into the HTML string as is and shown in the highlight color.
            title.setText(Html.fromHtml("恭喜已充值1张 <font color='#ffcc87'>" + prize.getCode() + "</font>"));
            otherPrize.setVisibility(VISIBLE);
            // Card-shaped size for the membership image, set before otherPrize is drawn.
            otherPrizeParams.width = resolutionUtil.px2dp2pxWidth(535.68F);
            otherPrizeParams.height = resolutionUtil.px2dp2pxHeight(328.32F);
            otherPrize.setBackgroundResource(R.drawable.prize_svip_month);
            MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getInstance(), "svip.mp3");
        }
        else if (prize.getScn().equals(RED)) // 现金红包
        { 
            // For a code of 8.88 the title highlights 8.88元 and the large amount text shows 8.88.
            title.setText(Html.fromHtml("恭喜获得 <font color='#ffcc87'>" + prize.getCode() + "元</font> 现金压岁钱！"));
            subtitle.setVisibility(INVISIBLE);
            cashLayout.setVisibility(VISIBLE);
            amount.setText(prize.getCode());
            // A cash prize swaps the share row for the two-button row, whose buttons are back and
            // withdraw.
            btnLayout.setVisibility(INVISIBLE);
            btn1Layout.setVisibility(VISIBLE);
            MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getInstance(), "redenvelope.mp3");
        }
        else if (prize.getScn().equals(RED_EXPAND))
        { // 膨胀红包不在此处显示

        } // 壁纸/头像
        else if (prize.getScn().equals(PAPER) || prize.getScn().equals(AVATAR))
        { 
            // Wallpaper and avatar share one flow and differ only in title, image size and sound:
            // wallpaper is a tall rectangle, avatar a square.
            if (prize.getScn().equals(PAPER))
            {
                title.setText(Html.fromHtml("恭喜获得 <font color='#ffcc87'>限量版手机壁纸</font>"));
                otherPrizeParams.width = resolutionUtil.px2dp2pxWidth(264.96002F);
                otherPrizeParams.height = resolutionUtil.px2dp2pxHeight(443.52002F);
                MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getInstance(), "paper.mp3");
            }
            else
            {
                title.setText(Html.fromHtml("恭喜获得 <font color='#ffcc87'>限量版微信头像</font>"));
                otherPrizeParams.width = otherPrizeParams.height = resolutionUtil.px2dp2pxWidth(374.40002F);
                MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getInstance(), "avatar.mp3");
            }
            // The cash panel is hidden so it does not cover the prize image in the shared frame.
            cashLayout.setVisibility(INVISIBLE);
            otherPrize.setVisibility(VISIBLE);
            // Preview and save both use the numbered code, for example paper2, not the scn value.
            showPaperOrAvatar(prize.getCode());
            saveToNative(prize.getCode());
        } // 祝福动画
        else if (prize.getScn().equals(SUNLIGHT))
        { 
            // The blessing phrase from the code goes into the title, and the matching animation
            // starts.
            title.setText(Html.fromHtml("2023年祝你 <font color='#ffcc87'>" + prize.getCode() + "</font>"));
            prizeLottie.setVisibility(VISIBLE);
            showSunlight(prize.getCode());
        }
        // The spotlight fades in for every scn, including the empty branch for expanded red
        // packets.
        ViewAnimHelper.fadeIn(lightBg, 500L);
    }

    /**
     * 显示提现成功的信息
     */
    public void withDrawlSuccess(ArRedActiveEntity.Prize prize)
    {
        // Unlike setData, this makes the view visible itself and always shows the share row and
        // the cash panel.
        this.prize = prize;
        setVisibility(VISIBLE);
        title.setText(Html.fromHtml("你已提现 <font color='#ffcc87'>" + prize.getCode() + "元</font> 现金压岁钱！"));
        subtitle.setVisibility(VISIBLE);
        subtitle.setText("邀请好友可再玩一次，更有机会得膨胀红包哦");
        btnLayout.setVisibility(VISIBLE);
        btn1Layout.setVisibility(INVISIBLE);
        cashLayout.setVisibility(VISIBLE);
        otherPrize.setVisibility(INVISIBLE);
        amount.setText(prize.getCode());
        // Only the two red packet types set a label; any other scn keeps the label from before.
        if (prize.getScn().equals(RED))
        {
            amountTitle.setText("现金红包");
        }
        else if (prize.getScn().equals(RED_EXPAND))
        {
            amountTitle.setText("膨胀红包");
        }
    }
}
