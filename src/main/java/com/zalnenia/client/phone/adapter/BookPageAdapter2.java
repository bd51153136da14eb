/*
 * Builds the pages of a picture-book reader for a list-based view: each page shows an image
 * decoded from a file under bookDir, with one positioned TextView per role laid over it in either
 * English or Chinese layout. The code treats the first child of a page's rootLayout as fixed
 * content and puts role views from index 1 on, so role i is always child i+1; resetRoleColor,
 * resetPageTextColors and updateRoleView depend on that to find a role's view. Tapping a role view
 * posts an EventPlayMessage carrying the role index over EventBus. Decoded bitmaps are tracked in
 * a list shared across pages until recycleBitmaps recycles them, and setPages must supply the
 * pages before any view is built.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.okido.OkidoBookPageEntity;
import com.zalnenia.client.phone.utils.ImageUtils;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 奥趣多绘本reader 页面 适配器
 */
public class BookPageAdapter2 extends BaseAdapter implements View.OnClickListener{

    /**
     * Sent as the source of every EventPlayMessage posted by onClick, so receivers can tell which
     * adapter the click came from.
     */
    public static final String TAG = BookPageAdapter2.class.getName();

    /**
     * Event type value sent with each role click.
     */
    public static final int CLICK_EVENT_TYPE = 1;

    /**
     * Holder of the view most recently built or reused in getView; each call overwrites it.
     */
    private PageViewHolder currentHolder = null;

    private List<OkidoBookPageEntity> pages;

    private Context context;
    /**
     * Chooses titles, font, font size, position and line spacing for role views; set by the
     * constructor and by setEnglishMode.
     */
    private boolean englishMode = false;
    private ResolutionUtil resolution;
    private float scaleX;
    private float scaleY;
    private String bookDir;
    /**
     * Bitmaps decoded by getView that have not yet been recycled; recycleBitmaps recycles and
     * empties it.
     */
    private List<Bitmap> bitmaps;

    public BookPageAdapter2(Context context, String bookDir, float scaleX, float scaleY, boolean mode) {
        this.context = context;
        this.bookDir = bookDir;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.englishMode = mode;
        this.resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        bitmaps = new ArrayList<>();
    }

    @Override
    public int getCount() {
        // Zero until setPages supplies a list, so no view is requested before pages exist.
        return pages == null ? 0 : pages.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the page entity.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        Log.i("奥趣多绘本","getView ------->position : " + position + "");
        // A fresh view gets a holder stored as its tag; the role methods below read it back
        // through view.getTag(), so they only work on views built here.
        if(view ==null){
            view = inflater.inflate(R.layout.module_activity_okido_book_page,null);
            currentHolder = new PageViewHolder();
            currentHolder.pageImage = (ImageLoadView) view.findViewById(R.id.page_img);
            currentHolder.rootLayout = (FrameLayout) view.findViewById(R.id.root_layout);
            view.setTag(currentHolder);
        }else{
            currentHolder = (PageViewHolder) view.getTag();
            Log.i("奥趣多绘本","getView ------->复用了！！！！");
            // On reuse, the previous page's role views are removed and only the first child is
            // kept; without this, role text would pile up. For example, 4 children means
            // removeViews(1, 3).
            if(currentHolder.rootLayout.getChildCount()>1) currentHolder.rootLayout.removeViews(1,currentHolder.rootLayout.getChildCount()-1);
        }

        //设置绘本页图片
        FrameLayout.LayoutParams pageImagelayoutParams =
                (FrameLayout.LayoutParams) currentHolder.pageImage.getLayoutParams();
        // The image size comes from fixed design-unit dimensions passed through ResolutionUtil,
        // and the same width and height are the decode target below.
        pageImagelayoutParams.width = resolution.px2dp2pxWidth(1920.9601f);
        pageImagelayoutParams.height = resolution.px2dp2pxHeight(1080);

        // A new bitmap is decoded on every getView, including for reused views. A reused view's
        // previous bitmap leaves bitmaps; the rest stay until recycleBitmaps is called.
        Bitmap bitmap = ImageUtils.decodeFileScaled(bookDir + File.separator + pages.get(position).getPageImg(), pageImagelayoutParams.width, pageImagelayoutParams.height);
        if (currentHolder.bitmap != null) bitmaps.remove(currentHolder.bitmap);
        bitmaps.add(bitmap);
        // Kept in the holder so the next reuse of this view can take it out of bitmaps.
        currentHolder.bitmap = bitmap;
        currentHolder.pageImage.setImageBitmap(bitmap);
        //设置角色标题
        if(pages.get(position).getRoles() !=null && pages.get(position).getRoles().size()>0 ){
            // One TextView per role; its tag is the role index that onClick reports, and because
            // it is added in loop order it becomes child i+1.
            for (int i = 0; i < pages.get(position).getRoles().size(); i++) {
                TextView textView = new TextView(context);
                textView.setOnClickListener(this);
                textView.setTag(i);
                FrameLayout.LayoutParams layoutParams =
                        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                currentHolder.rootLayout.addView(textView, layoutParams);
                if(englishMode){
                    textView.setTypeface(Typeface.createFromAsset(context.getAssets(),"fonts/okido_en.otf"));
                    textView.setText(pages.get(position).getRoles().get(i).getTitleEn());
                    // Font size and position are the role's values times 2 * 1.44 = 2.88 before
                    // conversion, and x is shifted left by 2.5 first; for example an xEn of 100
                    // gives 97.5 * 2.88 = 280.8 design units.
                    textView.setTextSize(resolution.px2sp2px(pages.get(position).getRoles().get(i).getFontSizeEn() * 2 * 1.44f));
                    textView.setX(resolution.px2dp2pxWidth((pages.get(position).getRoles().get(i).getxEn() - 2.5f) * 2 * 1.44f));
                    textView.setY(resolution.px2dp2pxHeight(pages.get(position).getRoles().get(i).getyEn() * 2 * 1.44f));
                    // English line spacing uses a 1.15 multiplier above font size 14 and 1.4
                    // otherwise, so a size of exactly 14 gets 1.4.
                    if (pages.get(position).getRoles().get(i).getFontSizeEn() > 14) {
                        textView.setLineSpacing(0, 1.15f);
                    } else {
                        textView.setLineSpacing(0, 1.4f);
                    }
                }else{
                    textView.setTypeface(Typeface.createFromAsset(context.getAssets(),"fonts/okido_cn.otf"));
                    textView.setText(pages.get(position).getRoles().get(i).getTitleCn());
                    textView.setTextSize(resolution.px2sp2px(pages.get(position).getRoles().get(i).getFontSizeCn() * 2 * 1.44f));
                    textView.setX(resolution.px2dp2pxWidth((pages.get(position).getRoles().get(i).getxCn() - 2.5f) * 2 * 1.44f) );
                    textView.setY(resolution.px2dp2pxHeight(pages.get(position).getRoles().get(i).getyCn() * 2 * 1.44f) );
                    // Chinese text always uses a 1.5 line-spacing multiplier, whatever the font
                    // size.
                    textView.setLineSpacing(0, 1.5f);
                }
                // Color is set only when fontColor is non-empty after trimming; the rendered
                // string goes to Color.parseColor, which throws IllegalArgumentException if it
                // cannot parse it.
                if (!TextUtil.isEmpty(pages.get(position).getRoles().get(i).getFontColor().trim())) {
                    textView.setTextColor(Color.parseColor(TextUtil.renderColors(pages.get(position).getRoles().get(i).getFontColor().trim(),"#0087ad")));
                }
                // Alignment 1 centers each role's text horizontally; any other value keeps the
                // TextView's default gravity.
                if(pages.get(position).getAlignment() == 1){
                    textView.setGravity(Gravity.CENTER_HORIZONTAL);
                }
            }
        }
        return view;
    }

    static class PageViewHolder{
        ImageLoadView pageImage;
        FrameLayout rootLayout;
        Bitmap bitmap;
    }

    /**
     * Restores one role's own font color. It returns when no view exists for that role: with 3
     * role views (4 children), roles 0 to 2 are handled and role 3 returns.
     */
    public void resetRoleColor(int currentPage, View view, int currentRole) {
        Log.i("奥趣多绘本","resetRoleView  -----> currentPage = " + currentPage + " ,currentRole = " + currentRole);
        PageViewHolder holder = (PageViewHolder) view.getTag();
        Log.i("奥趣多绘本","resetRoleView  -----> getChildCount = " + holder.rootLayout.getChildCount());
        if(currentRole >= holder.rootLayout.getChildCount()-1){
            return;
        }
        TextView textView = (TextView) holder.rootLayout.getChildAt(currentRole + 1);

        if(textView != null  && !TextUtil.isEmpty(pages.get(currentPage).getRoles().get(currentRole).getFontColor()))
            textView.setTextColor(Color.parseColor(TextUtil.renderColors(pages.get(currentPage).getRoles().get(currentRole).getFontColor(),"#0087ad")));
    }

    /**
     * Restores every role view on the page to its own font color, reading role i from child i+1.
     */
    public void resetPageTextColors(int currentPage, View view) {
        Log.i("奥趣多绘本","resetCurrentPageView -----> pageIndex = " + currentPage);
        PageViewHolder holder = (PageViewHolder) view.getTag();
        Log.i("奥趣多绘本","resetCurrentPageView -----> getChildCount = " + holder.rootLayout.getChildCount());
        for (int i = 0; i < holder.rootLayout.getChildCount()-1; i++) {
            TextView textView = (TextView) holder.rootLayout.getChildAt(i + 1);

            // Stops the whole loop, not just one step, once the page index or the role index falls
            // outside the page data.
            if(currentPage >= pages.size()){
                return;
            }

            if(i >= pages.get(currentPage).getRoles().size()){
                return;
            }

            if(textView != null  && !TextUtil.isEmpty(pages.get(currentPage).getRoles().get(i).getFontColor().trim())) {
                textView.setTextColor(Color.parseColor(TextUtil.renderColors(pages.get(currentPage).getRoles().get(i).getFontColor().trim(),"#0087ad")));
            }
        }
    }

    public void setPages(List<OkidoBookPageEntity> pages) {
        this.pages = pages;
        notifyDataSetChanged();
    }

    /**
     * Highlights role currentRole with the given color, which must be a string Color.parseColor
     * accepts, and restores the role before it to its own color. For example, currentRole 2 colors
     * child 3 and restores child 2, which is role 1.
     */
    public void updateRoleView(int currentPage, View view, int currentRole, String color) {
        Log.i("奥趣多绘本","updateView ------> currentPage = " + currentPage + " ,currentRole = " + currentRole);
        PageViewHolder holder = (PageViewHolder) view.getTag();
        Log.i("奥趣多绘本","updateView ------> getChildCount = " + holder.rootLayout.getChildCount());
        TextView currentTextView = (TextView) holder.rootLayout.getChildAt(currentRole + 1);
        if(currentRole > 0){
            TextView lastTextView = (TextView) holder.rootLayout.getChildAt(currentRole);
            if(currentTextView != null  && !TextUtil.isEmpty(color)) {
                currentTextView.setTextColor(Color.parseColor(color));
            }

            if(lastTextView != null)
                if(!TextUtil.isEmpty(pages.get(currentPage).getRoles().get(currentRole - 1).getFontColor()))
                    lastTextView.setTextColor(Color.parseColor(TextUtil.renderColors(pages.get(currentPage).getRoles().get(currentRole - 1).getFontColor(),"#0087ad")));
        }else{
            if(currentTextView != null  && !TextUtil.isEmpty(color)) {
                currentTextView.setTextColor(Color.parseColor(color));
            }
        }
    }

    /**
     * Changing the flag and notifying makes getView rebuild the visible pages' role views in the
     * chosen language.
     */
    public void setEnglishMode(List<View> views, boolean isView) {
        this.englishMode = isView;
        notifyDataSetChanged();
    }

    /**
     * Recycles each tracked bitmap not already recycled, then empties the list; a recycled bitmap
     * can no longer be drawn, so this belongs after the pages stop being shown.
     */
    public void recycleBitmaps(){
        if(bitmaps !=null && bitmaps.size()>0){
            for (int i = 0; i < bitmaps.size(); i++) {
                Bitmap bitmap = bitmaps.get(i);
                if(bitmap != null && !bitmap.isRecycled()){
                    bitmap.recycle();
                }
            }
            bitmaps.clear();
        }
    }

    @Override
    public void onClick(View v) {
        // The view's tag is the role index set in getView, so receivers learn which role was
        // tapped.
        EventBus.getDefault().post(new EventPlayMessage(TAG,CLICK_EVENT_TYPE,(int)v.getTag()));

    }
}
