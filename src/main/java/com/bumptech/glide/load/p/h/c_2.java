package com.bumptech.glide.load.p.h;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.i;
import com.bumptech.glide.load.n.v;
import com.bumptech.glide.load.p.c.d_2;

/**
 * A transcoder that turns drawables into bytes: bitmap drawables are wrapped and handed to the
 * bitmap transcoder, GIF drawables are handed to the GIF transcoder.
 */
public final class c_2 implements e<Drawable, byte[]> {
  private final com.bumptech.glide.load.n.a0.e a;
  private final e<Bitmap, byte[]> b;
  private final e<com.bumptech.glide.load.p.g.c_2, byte[]> c;

  public c_2(
      com.bumptech.glide.load.n.a0.e bitmapPool,
      e<Bitmap, byte[]> bitmapTranscoder,
      e<com.bumptech.glide.load.p.g.c_2, byte[]> gifTranscoder) {
    this.a = bitmapPool;
    this.b = bitmapTranscoder;
    this.c = gifTranscoder;
  }

  @Override
  public v<byte[]> a(v<Drawable> toTranscode, i options) {
    // The drawable is read once and routed by its runtime type. Any drawable that is neither kind
    // yields null, so callers must accept a null result.
    Drawable drawable = toTranscode.get();
    if (drawable instanceof BitmapDrawable) {
      return b.a(d_2.b(((BitmapDrawable) drawable).getBitmap(), a), options);
    } else if (drawable instanceof com.bumptech.glide.load.p.g.c_2) {
      // The same resource object is passed on under a narrower type. The instanceof check above is
      // what makes this cast hold.
      return c.a(b(toTranscode), options);
    } else {
      // We can only handle Bitmap and Gif Drawables right now.
      return null;
    }
  }

  // This is "safe" because we confirm that the resource we're given holds, in
  // fact, a GIF drawable by looking at the type of the Drawable.
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static v<com.bumptech.glide.load.p.g.c_2> b(v<Drawable> toCast) {
    return (v<com.bumptech.glide.load.p.g.c_2>) (v) toCast;
  }
}
