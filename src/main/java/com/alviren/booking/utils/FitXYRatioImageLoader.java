/*
 * Glide loads the URL into a custom target instead of straight into the view, so that when the
 * drawable arrives the code can first set the view's height from its current width and the image's
 * intrinsic size, and only then show it.
 */
package com.alviren.booking.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads a banner image to the full width of its view, with the height that keeps the image's
 * aspect ratio.
 */
public final class FitXYRatioImageLoader {

    private FitXYRatioImageLoader() {
    }

    public static void load(Context context, String url, final ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        Glide.with(context).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                int width = imageView.getWidth();
                // A view not yet laid out has width 0 and keeps its height. A drawable without a
                // positive intrinsic width is not divided by. For example, width 1080 and a
                // 1200x400 image give a height of 1080*400/1200 = 360.
                if (width > 0 && resource.getIntrinsicWidth() > 0) {
                    ViewGroup.LayoutParams params = imageView.getLayoutParams();
                    params.height = Math.round(width * resource.getIntrinsicHeight() / (float) resource.getIntrinsicWidth());
                    imageView.setLayoutParams(params);
                }
                // FIT_XY stretches to the view's bounds, which now share the image's ratio, so
                // nothing is distorted.
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setImageDrawable(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                // Glide clears the load here, so the view has to stop showing the old drawable.
                imageView.setImageDrawable(placeholder);
            }
        });
    }
}
