/*
 * Stand-in for the CropImageView library com.cesards.cropimageview (not served by any registry):
 * only the members the app calls.
 */
package com.cesards.cropimageview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that, once a crop type is set, scales the image to cover the view (as centerCrop)
 * but keeps the named side or corner of the image in view instead of its centre.
 */
public class CropImageView extends ImageView {

    public enum CropType {
        LEFT_TOP(0f, 0f),
        LEFT_CENTER(0f, 0.5f),
        LEFT_BOTTOM(0f, 1f),
        CENTER_TOP(0.5f, 0f),
        CENTER_BOTTOM(0.5f, 1f),
        RIGHT_TOP(1f, 0f),
        RIGHT_CENTER(1f, 0.5f),
        RIGHT_BOTTOM(1f, 1f);

        /** Share of the overflow cut from the left and from the top. */
        final float horizontal;
        final float vertical;

        CropType(float horizontal, float vertical) {
            this.horizontal = horizontal;
            this.vertical = vertical;
        }
    }

    private CropType cropType;

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCropType(CropType cropType) {
        this.cropType = cropType;
        setScaleType(ScaleType.MATRIX);
        updateMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    private void updateMatrix() {
        Drawable drawable = getDrawable();
        if (cropType == null || drawable == null) {
            return;
        }
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        int imageWidth = drawable.getIntrinsicWidth();
        int imageHeight = drawable.getIntrinsicHeight();
        if (viewWidth <= 0 || viewHeight <= 0 || imageWidth <= 0 || imageHeight <= 0) {
            return;
        }
        float scale = Math.max((float) viewWidth / imageWidth, (float) viewHeight / imageHeight);
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((viewWidth - imageWidth * scale) * cropType.horizontal,
                (viewHeight - imageHeight * scale) * cropType.vertical);
        setImageMatrix(matrix);
    }
}
