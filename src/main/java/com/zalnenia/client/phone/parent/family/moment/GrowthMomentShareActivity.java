/*
 * Shows one family moment as a shareable card, then draws the whole scroll view into a bitmap to
 * share to WeChat chat, to WeChat moments, or to save to storage. bindParentView creates the view
 * model and a random colour pair, which initView and captureScrollView later parse. initData
 * requests the moment detail and observes it. Each result then runs populateContent, which fills
 * the views and asks for a short URL to turn into a QR code. Clicks lead either to a posted
 * capture and share, or to a storage-permission check before capture and save; permission results
 * are forwarded to the PermissionHelper built in requestStoragePermission.
 */
package com.zalnenia.client.phone.parent.family.moment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ScrollView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.dialog.ImageConfirmDialog;
import com.zalnenia.client.phone.parent.family.adapter.GrowthMomentAdapter2;
import com.zalnenia.client.phone.parent.family.home.base.BaseUserFamilyActivity;
import com.zalnenia.client.phone.parent.family.model.FamilyMomentViewModel;
import com.zalnenia.client.phone.parent.family.moment.utils.ColorPairPicker;
import com.zalnenia.client.phone.parent.family.moment.utils.EmojiTextUtils;
import com.zalnenia.client.phone.parent.family.moment.utils.ImageSaver;
import com.zalnenia.client.phone.parent.family.moment.utils.PermissionHelper;
import com.zalnenia.client.phone.parent.family.moment.utils.QrCodeUtils;
import com.zalnenia.client.phone.parent.family.utils.GalleryPickerHelper;
import com.zalnenia.client.phone.parent.topics.ip.pdf.dialog.PdfProgressDialog;
import com.zalnenia.client.phone.utils.ShareHelper;
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.library.bean.ar.ShortUrlEntity;
import com.zalnenia.library.bean.family.FamilyMomentContentVO;
import com.zalnenia.library.bean.family.UploadDTOS;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import io.reactivex.annotations.NonNull;

import java.util.List;
import java.util.Objects;

import app.binding.GrowthMomentShareBinding;

@Route(path = "/activity/parent/growth/moment/share")
public class GrowthMomentShareActivity extends BaseUserFamilyActivity<GrowthMomentShareBinding> implements View.OnClickListener {
    /**
     * This request code is handed to PermissionHelper, which receives every permission result
     * through onRequestPermissionsResult.
     */
    public static final int STORAGE_REQUEST_CODE = 12345;
    /**
     * The router injector fills these three fields from the extras keys named in each annotation.
     */
    @Autowired(name = "uid")
    String userId;
    @Autowired(name = "id")
    String momentId;
    @Autowired(name = "chdId")
    String childId;

    private GrowthMomentAdapter2 imageAdapter;
    private FamilyMomentContentVO content;
    private String shareUrl;
    private String shareTitle;
    /**
     * Holds the last captured image and is null until a capture runs; both shareImage and
     * saveShareImage read it.
     */
    private Bitmap shareBitmap;
    /**
     * Starts at 3 columns; populateContent lowers it to 1 or 2 for some image counts.
     */
    private int spanCount = 3;
    /**
     * Two hex colour strings: first fills the page and the captured bitmap's background, second
     * fills the card behind the content.
     */
    public Pair<String, String> backgroundColors;
    /**
     * Stays null until requestStoragePermission builds it.
     */
    public PermissionHelper permissionRequest;

    @Override
    public void initViews() {
        // Each emitted pair refills the views from its second element; a null pair is ignored.
        familyView.getContentDetail().observe(this, pair -> {
            if (pair != null) {
                content = pair.second;
                populateContent();
            }
        });
    }

    public void initListeners() {
        binding.shareBottomLayout.imgButton.setOnClickListener(this);
        binding.shareBottomLayout.momentButton.setOnClickListener(this);
        binding.shareBottomLayout.closeButton.setOnClickListener(this);
        binding.shareBottomLayout.wechatButton.setOnClickListener(this);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.anim_page_keep, R.anim.anim_bottom_out);
    }

    @Override
    protected void initData() {
        // The result does not return here; it arrives through the LiveData that initViews
        // observes.
        familyView.loadContentDetail(userId, momentId, this);
        binding.shareBottomLayout.wechatButton.setVisibility(View.VISIBLE);
        binding.shareBottomLayout.saveHint.setVisibility(View.VISIBLE);
        initViews();
        initListeners();
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(this);
        StatusBarUtil.setLightStatusBar(this, true);
        binding.rootLayout.setBackgroundColor(Color.parseColor(backgroundColors.first));
        binding.shareContentCardViewBg.setBgColor(Color.parseColor(backgroundColors.second));
        imageAdapter = new GrowthMomentAdapter2(this);
        binding.shareImageRecyclerView.setAdapter(imageAdapter);
        binding.shareImageRecyclerView.setLayoutManager(new GridLayoutManager(this, spanCount));
        // Every grid cell gets 5dp on each side and 10dp below, read from resources on each call.
        binding.shareImageRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.left = getResources().getDimensionPixelSize(R.dimen.sw_5dp);
                outRect.right = getResources().getDimensionPixelSize(R.dimen.sw_5dp);
                outRect.bottom = getResources().getDimensionPixelSize(R.dimen.sw_10dp);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The button ids are matched directly: two share targets, close, and save to gallery.
        switch (v.getId()) {
            case R.id.shareBottomMomentButton:
                postShare(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.shareBottomWechatButton:
                postShare(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.shareBottomCloseButton:
                finish();
                break;
            case R.id.shareBottomImgButton:
                onSaveClicked();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Results reach the helper only through this forward, so it must exist before any result
        // arrives.
        permissionRequest.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected GrowthMomentShareBinding bindParentView() {
        // The view model is created before inflation, so familyView is ready when initData calls
        // it.
        familyView = new ViewModelProvider(this).get(FamilyMomentViewModel.class);
        // The colour pair is drawn once per call to bindParentView, so the screen and the captured
        // image share the same colours.
        backgroundColors = ColorPairPicker.pickRandom();
        return GrowthMomentShareBinding.inflate(getLayoutInflater());
    }

    private void populateContent() {
        // The share title is the child's nickname followed by a fixed suffix.
        shareTitle = content.getChdNickname() + "的英文启蒙成长瞬间";

        // 用户信息
        binding.shareParentDetailCover.post(() -> loadAvatar());
        // An empty nickname falls back to a fixed label; otherwise it is shortened by
        // limitTextMixed with a limit of 10.
        binding.shareParentChildrenDetailName.setText(TextUtil.isEmpty(content.getNickname())
                ? "宝贝家长" : TextUtil.limitTextMixed(content.getNickname(), 10));
        // Only the roles "mom" and "dad" map to a label; an empty role or any other value shows
        // blank.
        binding.shareParentDetailRoleText.setText(TextUtil.isEmpty(content.getRole())
                ? "" : content.getRole().equals("mom") ? "妈妈" : content.getRole().equals("dad") ? "爸爸" : "");

        // 标签
        binding.shareChildrenTagsText.setText(content.getTags());

        // 内容
        String text = EmojiTextUtils.buildTopicTag(content.getTopicTitle()) + content.getContent();
        // The topic tag is prefixed to the body, and the raw topic title is passed along with it.
        binding.shareContentText.setTopicText(text, content.getTopicTitle());

        // 关联作品
        binding.shareSceneView.updateScene(
                Objects.equals(content.getShowWork(), 1),
                content.getSIcon(), content.getSName()
        );

        // 图片内容
        List<UploadDTOS> media = content.getUploadDTOS();
        // The column count depends on the number of images: 1 image uses 1 column, 2 or 4 use 2,
        // and 3 or 5 and more keep the 3 set earlier.
        if (media != null && !media.isEmpty()) {
            binding.shareImageRecyclerView.setVisibility(View.VISIBLE);
            int size = media.size();
            if (size == 1) {
                spanCount = 1;
            } else if (size == 2 || size == 4) {
                spanCount = 2;
            }
            // initView installed a GridLayoutManager, so this cast matches what the view holds.
            GridLayoutManager layoutManager = (GridLayoutManager) binding.shareImageRecyclerView.getLayoutManager();
            layoutManager.setSpanCount(spanCount);
            imageAdapter.updateData(media, GrowthMomentAdapter2.ItemType.ITEM_GM_SHARE_TYPE, 9);
        } else {
            binding.shareImageRecyclerView.setVisibility(View.GONE);
        }

        this.shareUrl = content.getShareUrl();
        // Without a share URL the QR code is never requested, but the title and the content are
        // already filled.
        if (TextUtils.isEmpty(shareUrl)) return;
        RetrofitManager.getInstance().getShortUrl(
                shareUrl,
                new ZalneniaObserver<ShortUrlEntity>() {
                    @Override
                    public void onNext(ShortUrlEntity value) {
                        super.onNext(value);
                        if (value != null) {
                            // The short URL, not the full one, is drawn into the QR code; a
                            // failure only writes a log line and leaves the QR image as it was.
                            QrCodeUtils.createQrCode(value.getShortUrl(), 600, 40)
                                    .subscribe(
                                            bitmap -> binding.shareQRCodeImg.setImageBitmap(bitmap),
                                            throwable -> {
                                                saveLocalLog("二维码生成失败");
                                            });
                        }
                    }
                }
        );
    }

    private void captureBitmap() {
        this.shareBitmap = captureScrollView(binding.shareScrollView);
    }

    /**
     * The first child is measured at the scroll view's exact width with no height limit, so it
     * takes its full content height instead of the visible part. It is then laid out and drawn
     * onto a canvas already painted with the page colour, so transparent areas get that colour in
     * the image. For example, a width of 1080 and a content height of 3000 give a 1080×3000
     * ARGB_8888 bitmap, about 13 MB. Bitmap.createBitmap throws if either size is zero, so this
     * must run after the view has a width.
     */
    public Bitmap captureScrollView(ScrollView scrollView) {
        // 1. 获取 ScrollView 的第一个子 View
        View childView = scrollView.getChildAt(0);

        // 2. 重新测量 ScrollView 的子 View，使其完全展开
        childView.measure(
                View.MeasureSpec.makeMeasureSpec(scrollView.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        );

        // 3. 获取子 View 的实际高度和宽度
        int height = childView.getMeasuredHeight();
        int width = scrollView.getWidth();

        // 4. 创建一个 Bitmap 来保存 ScrollView 的内容
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // 防止透明，先填充背景色
        canvas.drawColor(Color.parseColor(backgroundColors.first));

        // 5. 按 ScrollView 的宽度和内容高度布局子 View
        childView.layout(0, 0, width, height);

        // 6. 将子 View 绘制到 Bitmap 上
        childView.draw(canvas);

        return bitmap;
    }

    private void loadAvatar() {
        // Loads the avatar with a 40dp border at 40dp by 40dp; populateContent posts this call to
        // the cover view.
        binding.shareParentDetailCover.setCommonAvatarBorderImg(
                getBaseContext(),
                this.content.getAvatar(),
                getResources().getDimensionPixelSize(R.dimen.sw_40dp),
                getResources().getDimensionPixelSize(R.dimen.sw_40dp)
        );
    }

    private void shareImage(SHARE_MEDIA share_media) {
        ShareHelper shareHelper = new ShareHelper();
        // Shares the current shareBitmap under shareTitle; it is only called after captureAndShare
        // has assigned that bitmap.
        shareHelper.shareImage(this, share_media, shareTitle, new UMImage(this, shareBitmap), null);
    }

    private void postShare(SHARE_MEDIA mediaType) {
        // Posting queues the capture on the scroll view's message queue instead of running it
        // inside the click handler.
        binding.shareScrollView.post(() -> captureAndShare(mediaType));
    }

    private void captureAndShare(SHARE_MEDIA share_media) {
        // 捕获图片
        shareBitmap = captureScrollView(binding.shareScrollView);
        // The capture finishes before the progress dialog opens, and the dialog then runs the
        // share as its callback, with 15 as its second argument.
        PdfProgressDialog.newInstance()
                .showWithProgress(() -> shareCapturedImage(share_media), 15)
                .show(getSupportFragmentManager(), "微信分享图片进度");
    }

    private void shareCapturedImage(SHARE_MEDIA share_media) {
        shareImage(share_media);
    }

    private void saveShareImage() {
        // The result is reported only by toast: the saved path is ignored, and an error message is
        // shown after the failure prefix.
        ImageSaver.saveBitmap(
                getBaseContext(),
                shareBitmap,
                new ImageSaver.SaveCallback() {
                    @Override
                    public void onSuccess(String filePath) {
                        ToastUtil.showCustomBlackToast(getBaseContext(), "保存成功");
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        ToastUtil.showCustomBlackToast(getBaseContext(), "保存失败: " + errorMessage);
                    }
                }
        );
    }


    /**
     * With storage permission already granted it saves at once. Otherwise a dialog explains the
     * need, and only its negative button has a listener, which starts the permission request.
     */
    public void onSaveClicked() {
        // 检查是否需要请求权限
        if (PermissionHelper.hasPermissions(this, GalleryPickerHelper.getStoragePermissions())) {
            // 已有权限
            captureAndSave();
        } else {
            // 弹出提示框向用户解释权限作用
            new ImageConfirmDialog.Builder()
                    .setTitle("上传或保存内容功能\n需要获取「存储」权限")
                    .setPositiveText("暂不授权")
                    .setNegativeText("授权")
                    .setNegativeListener(this::requestStoragePermission)
                    .showDialog(getSupportFragmentManager(), "权限提示-弹窗提示");
        }
    }

    private void captureAndSave() {
        // 捕获图片
        binding.shareScrollView.post(this::captureBitmap);
        PdfProgressDialog.newInstance()
                .showWithProgress(this::saveShareImage, 15)
                .show(getSupportFragmentManager(), "分享图片进度");
    }

    private void requestStoragePermission(View view) {
        // Builds a new helper on each request and keeps it in the field so
        // onRequestPermissionsResult can pass results to it. A grant leads to the same capture and
        // save, and a permanent denial goes to onStoragePermissionResult.
        permissionRequest = PermissionHelper.forActivity(this)
                .setRequestCode(STORAGE_REQUEST_CODE)
                .setPermissions(GalleryPickerHelper.getStoragePermissions())
                .setRationale("需要存储权限才能保存图片")
                .setGrantedCallback(this::onStoragePermissionGranted)
                .setPermanentDenialCallback(this::onStoragePermissionResult)
                .build();
        permissionRequest.requestPermissions();
    }

    private void onStoragePermissionGranted() {
        captureAndSave();
    }

    private void onStoragePermissionResult(boolean result) {
        // Only a false result shows the denial toast; a true result does nothing here.
        if (!result) {
            ToastUtil.showCustomBlackToast(getBaseContext(), "权限被拒绝，无法使用该功能");
        }
    }
}
