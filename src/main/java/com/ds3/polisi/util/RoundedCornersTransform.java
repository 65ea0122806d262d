/*
 * Rounds the corners of each bitmap Picasso loads, by drawing it through a shader into a new
 * bitmap of the same size.
 */
package com.ds3.polisi.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that rounds the bitmap's corners, with a radius of an eighth of its
 * shorter side.
 */
public class RoundedCornersTransform implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        // The radius scales with the image: a 200 by 120 bitmap gets corners of 120 / 8 = 15
        // pixels.
        float radius = Math.min(width, height) / 8f;

        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP on both axes paints the source pixel for pixel into the rectangle, which has the
        // same size as the source.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(output).drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // Picasso requires the source to be recycled when a transformation returns a different
        // bitmap.
        source.recycle();
        return output;
    }

    @Override
    public String key() {
        // Picasso adds this key to its cache key, so rounded and plain versions of the same image
        // are cached apart.
        return "rounded_corners";
    }
}
