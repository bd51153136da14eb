/*
 * Presenter for a pay screen. It builds JSON strings from small result and user entities with
 * GsonUtils, decodes base64 images, and passes order, cancel and user requests to a PayModelImpl.
 * It hands itself to the model as the PayView callback and forwards bound-user and order results
 * to the UserOrderCallback given at construction. buildPayUserInfo gathers token, local user, VIP,
 * device and settings data from app-wide singletons into one PayUserInfo. releaseModel clears the
 * model's disposables.
 */
package pay;

import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;

import app.user.callback.UserOrderCallback;

import com.zalnenia.client.phone.activity.pay.model.PayModelImpl;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenUserInfo;
import com.zalnenia.client.phone.entity.GreenVipInfo;
import com.zalnenia.client.phone.entity.pay.JsRouteEntity;
import com.zalnenia.client.phone.entity.pay.PayResultInfo;
import com.zalnenia.client.phone.entity.pay.PayUserInfo;
import com.zalnenia.client.phone.entity.pay.ShareResultInfo;
import com.zalnenia.client.phone.entity.pay.ShopPayResultInfo;
import com.zalnenia.client.phone.utils.ImageUtils;
import com.zalnenia.client.phone.utils.LocalDataRepository;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.prefs.DeviceInfoPrefs;
import com.zalnenia.client.phone.utils.prefs.SettingPrefs;
import com.zalnenia.library.bean.pay.OrderEntity;
import com.zalnenia.library.bean.pay.OrderIdEntity;
import com.zalnenia.library.bean.pay.RequestOrderBody;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.bean.video.FeedBackIssueEntity;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.SysUtil;

/**
 * Implements PayView so it can be passed straight to model calls as their result listener.
 */
public class PayPresenter implements PayView {
    private final PayModelImpl model;
    private UserOrderCallback view;

    public PayPresenter(UserOrderCallback viewCallback) {
        this.view = viewCallback;
        model = new PayModelImpl();
    }

    public String buildShareIdJson(String shareId) {
        ShareResultInfo info = new ShareResultInfo();
        info.id = shareId;
        return GsonUtils.toJson(info);
    }

    public String buildShareResultJson(String type, String status) {
        ShareResultInfo rs = new ShareResultInfo();
        rs.type = type;
        rs.status = status;
        return GsonUtils.toJson(rs);
    }

    public String buildShopPayJson(String status) {
        ShopPayResultInfo rs = new ShopPayResultInfo();
        rs.status = status;
        return GsonUtils.toJson(rs);
    }

    public void handlePayRequest(String user) {
        // The presenter itself is the callback, so the result arrives in onUserBound.
        model.getUserInfo2(user, this);
    }

    public String buildFeedbackJson(FeedBackIssueEntity msg) {
        return GsonUtils.toJson(msg);
    }

    public Bitmap decodeBitmap(String bitmapStr) {
        if (TextUtils.isEmpty(bitmapStr)) {
            return null;
        }
        // Drop a data URI prefix such as "data:image/png;base64,"
        bitmapStr = bitmapStr.substring(bitmapStr.indexOf(",") + 1);
        Bitmap bitmap = null;

        // Any decode error is printed and swallowed, so callers get null both for empty input and
        // for undecodable data.
        try {
            byte[] imgBytes = ImageUtils.decodeBase64(bitmapStr);
            bitmap = ImageUtils.decodeBytesScaled(imgBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public void releaseModel() {
        model.clearDisposables();
    }

    public String parseRouteUrl(String ret) {
        if (!TextUtils.isEmpty(ret)) {
            try {
                JsRouteEntity routeInfo = GsonUtils.fromJson(ret, JsRouteEntity.class);
                if (routeInfo != null) {
                    return routeInfo.url;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Empty input, a parse error or a null entity all give "", but a parsed entity with a null
        // url returns null.
        return "";
    }

    public void cancelOrder(String token, String utag, OrderIdEntity orderIdEntity) {
        model.orderCancel(token, utag, orderIdEntity);
    }

    @Override
    public void error() {

    }

    @Override
    public void showOrder(OrderEntity orderEntity) {
        view.onOrderResult(orderEntity);
    }

    public void createOrder(String token, String utag, RequestOrderBody orderInfo, String payType) {
        // In the model call payType comes before orderInfo, and the created order comes back
        // through showOrder.
        model.getPayOrder2(token, utag, payType, orderInfo, this);
    }

    public String buildPayResultJson(int errorCode, String orderId) {
        PayResultInfo info = new PayResultInfo();
        // Only error code 0 maps to status 1; every other code, e.g. -1 or 2, maps to status 2.
        info.status = errorCode == 0 ? 1 : 2;
        info.orderId = orderId;
        return GsonUtils.toJson(info);
    }

    @Override
    public void onUserBound(BindUserInfo result) {
        // The user is saved to both the VIP and local stores only when present, but the view is
        // notified even with null.
        if (result != null) {
            VipManager.getInstance().saveUserInfo(result);
            LocalDataRepository.getInstance().saveUserInfo(result);
        }

        view.onBindUserResult(result);
    }

    public String buildPayUserJson(String token, String utag) {
        return GsonUtils.toJson(buildPayUserInfo(token, utag));
    }

    public PayUserInfo buildPayUserInfo(String token, String utag) {
        PayUserInfo userInfo = new PayUserInfo();
        PayUserInfo.User user = new PayUserInfo.User();
        user.token = token;
        user.utag = utag;
        GreenUserInfo localUserInfo = LocalDataRepository.getInstance().getUserInfo();
        // Mobile and the avatar and nickname block are filled only when a local user is stored;
        // otherwise they stay unset.
        if (localUserInfo != null) {
            user.mobile = localUserInfo.getMobile();
            PayUserInfo.WxInfo wx = new PayUserInfo.WxInfo();
            wx.avatarUrl = localUserInfo.getAvatarUrl();
            wx.nickName = localUserInfo.getNickName();
            user.mine = wx;
        }
        GreenVipInfo vip = VipManager.getInstance().queryVipInfo();
        // Without VIP info none of the VIP fields are set.
        if (vip != null) {
            user.vip = vip.getVip();
            user.vipType = vip.getVipType();
            user.vipEnd = vip.getVipEnd();

            user.svip = vip.getSvip();
            user.svipEffect = vip.getSvipEffect();
            user.svipEnd = vip.getSvipEnd();
            user.svipType = vip.getSvipType();

            user.svipTotal = vip.getSvipTotal();
            user.vipTotal = vip.getVipTotal();

            user.vipEffect = vip.getVipEffect();

            user.rgtDays = vip.getRgtDays();
        }

        userInfo.user = user;

        PayUserInfo.DeviceInfo device = new PayUserInfo.DeviceInfo();
        // The source value is fixed at "1".
        device.xfrom = String.valueOf(1);
        device.ver = SysUtil.getVersion(ZalneNiaApplication.getAppContext());
        device.verCode = String.valueOf(SysUtil.getVersionCode(ZalneNiaApplication.getAppContext()));
        device.udid = DeviceInfoPrefs.getInstance(ZalneNiaApplication.getAppContext()).getDeviceId();
        device.udName = Build.MANUFACTURER + " " + Build.MODEL;
        // No space is added, so release 11 gives "Android11".
        device.os = "Android" + Build.VERSION.RELEASE;
        device.net = String.valueOf(NetworkUtil.getNetworkType(ZalneNiaApplication.getAppContext()));
        // The learning-machine check wins; only other devices are split into pad or phone.
        String type = ZalneNiaApplication.isLearningMachine() ?
                "learningMachine" : SysUtil.isPad(ZalneNiaApplication.getAppContext()) ?
                "pad" : "phone";
        device.deviceType = type;
        userInfo.ud = device;

        PayUserInfo.Config config = new PayUserInfo.Config();
        config.isX86 = SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).getSystemCpuType();
        userInfo.conf = config;
        return userInfo;
    }
}
