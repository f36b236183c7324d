package com.bumptech.glide.load.p.h;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/**
 * A transcoder that turns drawables into bytes: bitmap drawables are wrapped and handed to the
 * bitmap transcoder, GIF drawables are handed to the GIF transcoder.
 */
public final class c_2 implements ResourceTranscoder<Drawable, byte[]> {
  private final BitmapPool a;
  private final ResourceTranscoder<Bitmap, byte[]> b;
  private final ResourceTranscoder<GifDrawable, byte[]> c;

  public c_2(
      BitmapPool bitmapPool,
      ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder,
      ResourceTranscoder<GifDrawable, byte[]> gifTranscoder) {
    this.a = bitmapPool;
    this.b = bitmapTranscoder;
    this.c = gifTranscoder;
  }

  @Override
  public Resource<byte[]> transcode(Resource<Drawable> toTranscode, Options options) {
    // The drawable is read once and routed by its runtime type. Any drawable that is neither kind
    // yields null, so callers must accept a null result.
    Drawable drawable = toTranscode.get();
    if (drawable instanceof BitmapDrawable) {
      return b.transcode(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), a), options);
    } else if (drawable instanceof GifDrawable) {
      // The same resource object is passed on under a narrower type. The instanceof check above is
      // what makes this cast hold.
      return c.transcode(b(toTranscode), options);
    } else {
      // We can only handle Bitmap and Gif Drawables right now.
      return null;
    }
  }

  // This is "safe" because we confirm that the resource we're given holds, in
  // fact, a GIF drawable by looking at the type of the Drawable.
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static Resource<GifDrawable> b(Resource<Drawable> toCast) {
    return (Resource<GifDrawable>) (Resource) toCast;
  }
}
