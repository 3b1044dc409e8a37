// Stand-in for PLDroid ShortVideo's PLShortVideoRecorder: no camera/encoder; clock-timed sections, a placeholder file.
package com.qiniu.pili.droid.shortvideo;

import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class PLShortVideoRecorder {
    private static final long TICK_MS = 100;
    private static final int ERROR_NO_SECTIONS = 1;
    private static final int ERROR_IO = 2;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Long> sections = new ArrayList<>();
    private PLRecordStateListener listener;
    private PLRecordSetting recordSetting;
    private boolean ready;
    private long sectionStartMs = -1;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (sectionStartMs < 0) {
                return;
            }
            long section = System.currentTimeMillis() - sectionStartMs;
            if (total() + section >= recordSetting.getMaxRecordDuration()) {
                endSection();
                if (listener != null) {
                    listener.onRecordCompleted();
                }
                return;
            }
            if (listener != null) {
                listener.onSectionRecording(section, total() + section, sections.size() + 1);
            }
            main.postDelayed(this, TICK_MS);
        }
    };

    public void setRecordStateListener(PLRecordStateListener listener) {
        this.listener = listener;
    }

    /**
     * Only the record setting is kept. The preview view and the camera, microphone and encode
     * settings are ignored, so nothing is drawn on the GLSurfaceView, whereas the SDK shows the
     * camera preview there.
     */
    public void prepare(GLSurfaceView preview, PLCameraSetting cameraSetting, PLMicrophoneSetting microphoneSetting,
                        PLVideoEncodeSetting videoEncodeSetting, PLAudioEncodeSetting audioEncodeSetting,
                        PLRecordSetting recordSetting) {
        this.recordSetting = recordSetting;
    }

    /** Like opening the camera: once prepared, onReady follows on the main thread. */
    public void resume() {
        if (recordSetting == null) {
            return;
        }
        main.post(() -> {
            ready = true;
            if (listener != null) {
                listener.onReady();
            }
        });
    }

    /** Like closing the camera: a section being recorded is ended. */
    public void pause() {
        if (sectionStartMs >= 0) {
            endSection();
        }
        ready = false;
    }

    public void destroy() {
        main.removeCallbacksAndMessages(null);
        sectionStartMs = -1;
        ready = false;
    }

    public boolean beginSection() {
        if (!ready || sectionStartMs >= 0 || total() >= recordSetting.getMaxRecordDuration()) {
            return false;
        }
        sectionStartMs = System.currentTimeMillis();
        if (listener != null) {
            listener.onRecordStarted();
        }
        main.postDelayed(tick, TICK_MS);
        return true;
    }

    public boolean endSection() {
        if (sectionStartMs < 0) {
            return false;
        }
        long duration = Math.min(System.currentTimeMillis() - sectionStartMs, recordSetting.getMaxRecordDuration() - total());
        sectionStartMs = -1;
        main.removeCallbacks(tick);
        if (listener != null) {
            listener.onRecordStopped();
        }
        if (duration <= 0) {
            if (listener != null) {
                listener.onDurationTooShort();
            }
            return true;
        }
        sections.add(duration);
        if (listener != null) {
            listener.onSectionIncreased(duration, total(), sections.size());
        }
        return true;
    }

    public boolean deleteLastSection() {
        if (sectionStartMs >= 0 || sections.isEmpty()) {
            return false;
        }
        long duration = sections.remove(sections.size() - 1);
        if (listener != null) {
            listener.onSectionDecreased(duration, total(), sections.size());
        }
        return true;
    }

    /** Writes the recording file at the record setting's video path (a text placeholder listing the sections). */
    public void concatSections(PLVideoSaveListener saveListener) {
        main.post(() -> {
            if (sections.isEmpty()) {
                saveListener.onSaveVideoFailed(ERROR_NO_SECTIONS);
                return;
            }
            File file = new File(recordSetting.getVideoFilepath());
            StringBuilder text = new StringBuilder("stand-in recording, sections ms:");
            for (long section : sections) {
                text.append(' ').append(section);
            }
            text.append("\ntotal ms: ").append(total()).append('\n');
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(text.toString().getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                saveListener.onSaveVideoFailed(ERROR_IO);
                return;
            }
            // Progress is reported only once, at 1, after the file is written; the SDK reports it
            // as the merge goes on.
            saveListener.onProgressUpdate(1f);
            saveListener.onSaveVideoSuccess(file.getPath());
        });
    }

    private long total() {
        long total = 0;
        for (long section : sections) {
            total += section;
        }
        return total;
    }
}
