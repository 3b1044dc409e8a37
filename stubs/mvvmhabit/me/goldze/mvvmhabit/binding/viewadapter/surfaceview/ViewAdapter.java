// Stand-in for the mvvmhabit framework's SurfaceView binding adapter: draws the video's first frame as its thumbnail.
package me.goldze.mvvmhabit.binding.viewadapter.surfaceview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.Map;
import java.util.WeakHashMap;

public class ViewAdapter {
    private static final Map<SurfaceView, SurfaceHolder.Callback> CALLBACKS = new WeakHashMap<>();

    public static void setImageUri(SurfaceView surfaceView, final String url) {
        SurfaceHolder.Callback old = CALLBACKS.remove(surfaceView);
        if (old != null) {
            surfaceView.getHolder().removeCallback(old);
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        SurfaceHolder.Callback callback = new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                drawFrame(holder, url);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                drawFrame(holder, url);
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }
        };
        CALLBACKS.put(surfaceView, callback);
        surfaceView.getHolder().addCallback(callback);
    }

    private static void drawFrame(SurfaceHolder holder, String url) {
        Bitmap frame = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(url);
            frame = retriever.getFrameAtTime(0);
        } catch (RuntimeException e) {
            // not a readable video: the surface is only cleared
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        Canvas canvas = holder.lockCanvas();
        if (canvas == null) {
            return;
        }
        canvas.drawColor(Color.BLACK);
        if (frame != null) {
            canvas.drawBitmap(frame, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
        }
        holder.unlockCanvasAndPost(canvas);
    }
}
