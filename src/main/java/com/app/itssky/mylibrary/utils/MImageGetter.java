/*
 * Supplies the images of HTML text. Html asks getDrawable for each image source and gets back an
 * empty placeholder at once. Glide then loads the bitmap in the background, and its callback fills
 * in the placeholder and asks the TextView to lay out again.
 */
package com.app.itssky.mylibrary.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * Loads the images of an HTML text with Glide and redraws the TextView when each one is ready.
 */
public class MImageGetter implements Html.ImageGetter {

    private final TextView textView;
    private final Context context;

    public MImageGetter(TextView textView, Context context) {
        this.textView = textView;
        this.context = context;
    }

    @Override
    public Drawable getDrawable(String source) {
        // With no levels added yet, this drawable draws nothing and has zero bounds, so the text
        // first lays out without the image.
        final LevelListDrawable drawable = new LevelListDrawable();
        Glide.with(context).load(source).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                // The bitmap becomes level 1, and its size sets the bounds: a 300×200 bitmap takes
                // 300×200 pixels in the text.
                drawable.addLevel(1, 1, new BitmapDrawable(context.getResources(), resource));
                drawable.setBounds(0, 0, resource.getWidth(), resource.getHeight());
                drawable.setLevel(1);
                // Setting the same text again makes the TextView lay out and draw again, now using
                // the new bounds of the drawable it already holds.
                textView.setText(textView.getText());
            }
        });
        return drawable;
    }
}
