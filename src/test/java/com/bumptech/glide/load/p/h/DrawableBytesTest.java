package com.bumptech.glide.load.p.h;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.UnitTransformation;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.BitmapBytesTranscoder;
import com.bumptech.glide.load.resource.transcode.GifDrawableBytesTranscoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawableBytesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final BitmapPool pool = new BitmapPoolAdapter();
    private final c_2 transcoder = new c_2(pool, new BitmapBytesTranscoder(), new GifDrawableBytesTranscoder());

    private byte[] transcode(Drawable drawable) {
        return transcoder.transcode(new SimpleResource<>(drawable), new Options()).get();
    }

    @Test
    public void aBitmapDrawableGivesTheEncodedBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(5, 7, Bitmap.Config.ARGB_8888);
        byte[] bytes = transcode(new BitmapDrawable(context.getResources(), bitmap));
        Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertEquals(5, decoded.getWidth());
        assertEquals(7, decoded.getHeight());
    }

    @Test
    public void aGifDrawableGivesTheGifsBytes() throws Exception {
        byte[] gif;
        try (InputStream in = context.getAssets().open("test.gif")) {
            gif = in.readAllBytes();
        }
        StandardGifDecoder decoder = new StandardGifDecoder(new GifBitmapProvider(pool));
        decoder.read(gif);
        decoder.advance();
        GifDrawable drawable = new GifDrawable(context, decoder, UnitTransformation.get(), 8, 8, decoder.getNextFrame());
        assertArrayEquals(gif, transcode(drawable));
    }

    @Test
    public void anyOtherDrawableGivesNull() {
        assertNull(transcoder.transcode(new SimpleResource<>(new ColorDrawable(Color.RED)), new Options()));
    }
}
