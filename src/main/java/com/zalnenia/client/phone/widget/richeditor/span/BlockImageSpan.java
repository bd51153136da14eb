package com.zalnenia.client.phone.widget.richeditor.span;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.widget.richeditor.callback.OnImageClickListener;
import com.zalnenia.client.phone.widget.richeditor.model.BlockImageSpanVm;
import com.zalnenia.client.phone.widget.richeditor.model.IBlockImageSpanObtainObject;

import app.binding.RichEditorImageBinding;

/**
 * 独占一行的图片/视频块 span：把 rich_editor_image 布局(图片、删除按钮、视频标)画成一张图；
 * 记下最近一次绘制的位置，供编辑框判断点在图片还是删除按钮上
 */
public class BlockImageSpan extends ImageSpan {
    private final BlockImageSpanVm<IBlockImageSpanObtainObject> blockImageSpanVm;
    private final OnImageClickListener onImageClickListener;
    /**
     * 删除按钮在图片内的位置
     */
    private final Rect deleteRect;
    /**
     * 最近一次绘制时图片在编辑框内容中的位置
     */
    private final RectF drawnRect = new RectF();

    public BlockImageSpan(Context context, Bitmap image, BlockImageSpanVm<IBlockImageSpanObtainObject> vm, OnImageClickListener listener) {
        this(context, image, vm, listener, new Rect[1]);
    }

    /**
     * renderBlock 在调用父类构造前执行，把删除按钮位置写进 deleteHolder
     */
    private BlockImageSpan(Context context, Bitmap image, BlockImageSpanVm<IBlockImageSpanObtainObject> vm, OnImageClickListener listener, Rect[] deleteHolder) {
        super(context, renderBlock(context, image, vm, deleteHolder));
        this.deleteRect = deleteHolder[0];
        this.blockImageSpanVm = vm;
        this.onImageClickListener = listener;
    }

    private static Bitmap renderBlock(Context context, Bitmap image, BlockImageSpanVm<IBlockImageSpanObtainObject> vm, Rect[] outDelete) {
        RichEditorImageBinding binding = RichEditorImageBinding.inflate(LayoutInflater.from(context));
        binding.image.setImageBitmap(image);
        binding.videoIcon.setVisibility(vm.isVideo() ? View.VISIBLE : View.GONE);
        binding.gifMark.setVisibility(View.GONE);
        View root = binding.getRoot();
        root.measure(View.MeasureSpec.makeMeasureSpec(vm.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(vm.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, vm.getWidth(), vm.getHeight());
        outDelete[0] = new Rect(binding.deleteIcon.getLeft(), binding.deleteIcon.getTop(), binding.deleteIcon.getRight(), binding.deleteIcon.getBottom());
        Bitmap bitmap = Bitmap.createBitmap(vm.getWidth(), vm.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    public BlockImageSpanVm<IBlockImageSpanObtainObject> getBlockImageSpanVm() {
        return blockImageSpanVm;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        super.draw(canvas, text, start, end, x, top, y, bottom, paint);
        int height = getDrawable().getBounds().height();
        float drawTop = bottom - height;
        drawnRect.set(x, drawTop, x + getDrawable().getBounds().width(), bottom);
    }

    /**
     * 内容坐标(x, y)落在本图片上时回调点击，点在删除按钮上 type 为 1，否则为 0
     *
     * @return 是否点在本图片上
     */
    public boolean performClick(float x, float y) {
        if (!drawnRect.contains(x, y)) {
            return false;
        }
        int type = deleteRect.contains((int) (x - drawnRect.left), (int) (y - drawnRect.top)) ? 1 : 0;
        if (onImageClickListener != null) {
            onImageClickListener.onClick(this, type);
        }
        return true;
    }
}
