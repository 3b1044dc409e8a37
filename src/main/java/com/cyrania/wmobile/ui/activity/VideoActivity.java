/*
 * Records short video in press-and-hold sections with PLShortVideoRecorder, draws section
 * breakpoints on a progress bar, and lets the user delete the last section or concatenate all of
 * them. The concatenated file path is returned to the caller with result code 1004. Two stacks
 * hold a running total per section: one in wall-clock ms and one in video ms scaled by the record
 * speed. A finger lift pushes onto both stacks and onSectionDecreased pops from both. Recorder
 * callbacks post view changes through runOnUiThread. Rotation metadata follows the device only
 * while nothing is recorded.
 */
package com.cyrania.wmobile.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.hardware.SensorManager;
import android.media.AudioFormat;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cyrania.wmobile.R;
import com.cyrania.wmobile.util.SectionProgressBar;
import com.qiniu.pili.droid.shortvideo.PLAudioEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLCameraSetting;
import com.qiniu.pili.droid.shortvideo.PLMicrophoneSetting;
import com.qiniu.pili.droid.shortvideo.PLRecordSetting;
import com.qiniu.pili.droid.shortvideo.PLRecordStateListener;
import com.qiniu.pili.droid.shortvideo.PLShortVideoRecorder;
import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;

import java.util.Stack;

import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 录制页面, 提供开始录制、停止录制、拼接视频等基本操作接口
 */
public class VideoActivity extends AppCompatActivity implements PLRecordStateListener, PLVideoSaveListener {
    // 录制存放的目录
    public final static String VIDEO_STORAGE_DIR = Environment.getExternalStorageDirectory() + "/ShortVideo/";
    // 录制内容存放的临时文件
    public final static String RECORD_FILE_PATH = VIDEO_STORAGE_DIR + "record.mp4";

    /**
     * Time of the last percentage update; 0 means there has been none yet, so the first update is
     * never throttled.
     */
    private long mLastRecordingPercentageViewUpdateTime = 0;

    private PLRecordSetting mRecordSetting;
    private PLVideoEncodeSetting videoEncodeSetting;

    /**
     * Each entry is the cumulative wall-clock time up to the end of one section, so the top is the
     * total so far; for example, sections of 2000 and 1500 ms give [2000, 3500].
     */
    private Stack<Long> mDurationRecordStack = new Stack<>();
    /**
     * Same running totals, but each section's time is divided by mRecordSpeed; at speed 1.0 they
     * match mDurationRecordStack.
     */
    private Stack<Double> mDurationVideoStack = new Stack<>();

    private PLShortVideoRecorder mShortVideoRecorder;
    private double mRecordSpeed;
    /**
     * True from a successful beginSection on press until endSection on release. It blocks a second
     * begin and freezes the rotation metadata.
     */
    private boolean mSectionBegan;

    private OrientationEventListener mOrientationListener;

    private SectionProgressBar mSectionProgressBar;

    private View mRecordBtn;        //开始录像
    private View mDeleteBtn;
    private View mConcatBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.immersive(this);
        // requestWindowFeature has to run before setContentView, which is why init is called last.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);// 隐藏标题
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);// 设置全屏
        setContentView(R.layout.activity_video);
        init();
    }

    /**
     * Delete and concat start disabled; onSectionCountChanged enables them once sections exist.
     */
    private void init() {
        mSectionProgressBar = findViewById(R.id.record_progressbar);

        GLSurfaceView preview = findViewById(R.id.preview);

        mRecordBtn = findViewById(R.id.record);
        mDeleteBtn = findViewById(R.id.delete);
        mConcatBtn = findViewById(R.id.concat);

        mDeleteBtn.setEnabled(false);
        mConcatBtn.setEnabled(false);

        mShortVideoRecorder = new PLShortVideoRecorder();
        mShortVideoRecorder.setRecordStateListener(this);

        //倍速录制
        mRecordSpeed = 1.0;

        PLCameraSetting cameraSetting = new PLCameraSetting();
        cameraSetting.setCameraId(PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK);
        cameraSetting.setCameraPreviewSizeRatio(PLCameraSetting.CAMERA_PREVIEW_SIZE_RATIO.RATIO_4_3);
        cameraSetting.setCameraPreviewSizeLevel(PLCameraSetting.CAMERA_PREVIEW_SIZE_LEVEL.PREVIEW_SIZE_LEVEL_1200P);

        PLMicrophoneSetting microphoneSetting = new PLMicrophoneSetting();
        microphoneSetting.setChannelConfig(AudioFormat.CHANNEL_IN_STEREO);

        videoEncodeSetting = new PLVideoEncodeSetting(this);
        videoEncodeSetting.setEncodingSizeLevel(PLVideoEncodeSetting.VIDEO_ENCODING_SIZE_LEVEL.VIDEO_ENCODING_SIZE_LEVEL_1088P_2);
        // 8192 * 1000 is 8,192,000 bits per second.
        videoEncodeSetting.setEncodingBitrate(8192 * 1000);
        videoEncodeSetting.setEncodingFps(25);
        videoEncodeSetting.setHWCodecEnabled(true);
        videoEncodeSetting.setConstFrameRateEnabled(true);

        PLAudioEncodeSetting audioEncodeSetting = new PLAudioEncodeSetting();
        audioEncodeSetting.setHWCodecEnabled(true);
        audioEncodeSetting.setChannels(2);

        mRecordSetting = new PLRecordSetting();
        mRecordSetting.setRecordSpeedVariable(true);      //变速
        // A 10 s cap, also used as the progress bar's total and as the ceiling in
        // onSectionIncreased and the percentage calculation.
        mRecordSetting.setMaxRecordDuration(10 * 1000L);
        mRecordSetting.setVideoCacheDir(VIDEO_STORAGE_DIR);
        mRecordSetting.setVideoFilepath(RECORD_FILE_PATH);
        // The orientation listener later changes videoEncodeSetting, the same object passed in
        // here.
        mShortVideoRecorder.prepare(preview, cameraSetting, microphoneSetting, videoEncodeSetting, audioEncodeSetting, mRecordSetting);
        mSectionProgressBar.setProceedingSpeed(mRecordSpeed);
        mSectionProgressBar.setTotalTime(this, mRecordSetting.getMaxRecordDuration());
        // The 3 s mark matches the threshold at which onSectionCountChanged enables concatenation.
        mSectionProgressBar.setFirstPointTime(3 * 1000L);

        //按住录制
        mRecordBtn.setOnTouchListener(new View.OnTouchListener() {
            // Wall-clock start of the open section, set on a successful press.
            private long mSectionBeginTSMs;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                //开始录制
                if (action == MotionEvent.ACTION_DOWN) {
                    // A failed beginSection, or a press while a section is already open, only
                    // shows a toast.
                    if (!mSectionBegan && mShortVideoRecorder.beginSection()) {
                        mSectionBegan = true;
                        mSectionBeginTSMs = System.currentTimeMillis();
                        mSectionProgressBar.setCurrentState(SectionProgressBar.State.START);
                        updateRecordingBtns(true);
                    } else {
                        ToastUtils.showShort("无法开始视频段录制");
                    }
                } else if (action == MotionEvent.ACTION_UP) {
                    //结束录制
                    if (mSectionBegan) {
                        long sectionDurationMs = System.currentTimeMillis() - mSectionBeginTSMs;
                        long videoDurationBefore = mDurationRecordStack.isEmpty() ? 0 : mDurationRecordStack.peek();
                        long videoDurationMs = sectionDurationMs + videoDurationBefore;
                        // For example, with stack tops of 2000 and a 1500 ms hold at speed 1.0,
                        // both stacks get 3500; at speed 2.0 the video total would be 750 + 2000 =
                        // 2750.
                        double videoDurationD = sectionDurationMs / mRecordSpeed + (mDurationVideoStack.isEmpty() ? 0 : mDurationVideoStack.peek());

                        mDurationRecordStack.push(new Long(videoDurationMs));
                        mDurationVideoStack.push(new Double(videoDurationD));

                        // init enables variable speed, so the breakpoint uses the speed-scaled
                        // total.
                        if (mRecordSetting.IsRecordSpeedVariable()) {
                            mSectionProgressBar.addBreakPointTime((long) videoDurationD);
                        } else {
                            mSectionProgressBar.addBreakPointTime(videoDurationMs);
                        }

                        mSectionProgressBar.setCurrentState(SectionProgressBar.State.PAUSE);

                        mShortVideoRecorder.endSection();
                        // Resetting the flag lets the next press begin a new section and lets
                        // rotation follow the device again if nothing is recorded.
                        mSectionBegan = false;
                    }
                }

                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs.
                return false;
            }
        });

        mOrientationListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {
                int rotation = getScreenRotation(orientation);
                // Once a section exists or one is open, rotation stays fixed, so every section
                // carries the same orientation metadata.
                if (mSectionProgressBar.isRecorded() || mSectionBegan) {
                    return;
                }
                videoEncodeSetting.setRotationInMetadata(rotation);
            }
        };

        if (mOrientationListener.canDetectOrientation()) {
            mOrientationListener.enable();
        }
    }

    /**
     * 获取屏幕旋转角度
     */
    private int getScreenRotation(int orientation) {
        boolean isNaturalPortrait = (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT);

        // For example, 100 degrees with a portrait configuration gives 90, and with a landscape
        // configuration gives 180; -1, the unknown-orientation value, is below 45 and so falls
        // into this first branch.
        if (orientation >= 315 || orientation < 45) {
            // Portrait
            return (isNaturalPortrait) ? 0 : 90;
        } else if (orientation >= 45 && orientation < 135) {
            // Landscape (Left)
            return (isNaturalPortrait) ? 90 : 180;
        } else if (orientation >= 135 && orientation < 225) {
            // Upside Down
            return (isNaturalPortrait) ? 180 : 270;
        } else {
            // -90
            return (isNaturalPortrait) ? 270 : 0;
        }
    }

    private void updateRecordingBtns(boolean isRecording) {
        mRecordBtn.setActivated(isRecording);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mRecordBtn.setEnabled(false);   //ready之前不允许点击
        mShortVideoRecorder.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears the recording indicator, since a held section cannot carry on while the recorder
        // is paused.
        updateRecordingBtns(false);
        mShortVideoRecorder.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops sensor callbacks before the recorder is released.
        mOrientationListener.disable();
        mShortVideoRecorder.destroy();
    }

    //删除视频片段
    public void onClickDelete(View v) {
        // The stacks and breakpoints are changed in onSectionDecreased, not here.
        if (!mShortVideoRecorder.deleteLastSection()) {
            ToastUtils.showShort("回删视频段失败");
        }
    }

    //拼接所有片段
    public void onClickConcat(View v) {
        // The result comes back through this activity's PLVideoSaveListener methods.
        mShortVideoRecorder.concatSections(this);
    }

    @Override
    public void onReady() {
        // The button is re-enabled only here, after onResume disabled it.
        runOnUiThread(() -> mRecordBtn.setEnabled(true));
    }

    @Override
    public void onError(int code) {
        runOnUiThread(() -> ToastUtils.showShort("视频录制出错: " + code));
    }

    @Override
    public void onDurationTooShort() {
        runOnUiThread(() -> ToastUtils.showShort("该视频段太短了"));
    }

    @Override
    public void onRecordStarted() {

    }

    @Override
    public void onRecordStopped() {
        runOnUiThread(() -> updateRecordingBtns(false));
    }

    @Override
    public void onSectionRecording(long sectionDurationMs, long videoDurationMs, int sectionCount) {
        // The recorder's total video time feeds the throttled percentage update.
        updateRecordingPercentageView(videoDurationMs);
    }

    @Override
    public void onSectionIncreased(long incDuration, long totalDuration, int sectionCount) {
        //当前正在拍摄的视频段时常+已存在视频总时常
        double currentSection = mDurationVideoStack.isEmpty() ? 0 : mDurationVideoStack.peek();
        // For example, inc 1500 at speed 1.0 with a stack top of 2000 gives 3500. Below the 10 000
        // ms cap, realTime is the stack top, 2000, and at or above the cap it is 10 000.
        double currentDuration = incDuration / mRecordSpeed + currentSection;

        long realTime = currentDuration >= mRecordSetting.getMaxRecordDuration() ? mRecordSetting.getMaxRecordDuration() : (long) currentSection;
        onSectionCountChanged(sectionCount, realTime);
    }

    @Override
    public void onSectionDecreased(long decDuration, long totalDuration, int sectionCount) {
        // Both stacks are popped to match the deleted section; the empty checks keep an extra
        // callback from throwing EmptyStackException.
        mSectionProgressBar.removeLastBreakPoint();
        if (!mDurationVideoStack.isEmpty()) {
            mDurationVideoStack.pop();
        }
        if (!mDurationRecordStack.isEmpty()) {
            mDurationRecordStack.pop();
        }

        // The new total is the new top, or 0 when no section is left; for example, [2000, 3500]
        // becomes 2000.
        long duration = (long) (mDurationVideoStack.isEmpty() ? 0 : mDurationVideoStack.peek());
        onSectionCountChanged(sectionCount, duration);
        updateRecordingPercentageView(duration);
    }

    @Override
    public void onRecordCompleted() {
        runOnUiThread(() -> ToastUtils.showShort("已达到拍摄总时长"));
    }

    /**
     * 视频拼接 --- 加载进度
     *
     * @param percentage
     */
    @Override
    public void onProgressUpdate(float percentage) {
        runOnUiThread(() -> {
        });
    }

    @Override
    public void onSaveVideoSuccess(String filePath) {	//拼接视频成功
        // The intent carries the file path under "video_path". setResult with 1004 delivers it to
        // whichever activity started this one for a result.
        Intent intent = new Intent(this, AddEditFarmingActivity.class);
        intent.putExtra("video_path", filePath);
        setResult(1004, intent);
        finish();
    }

    @Override
    public void onSaveVideoFailed(int errorCode) {	//拼接视频失败
        runOnUiThread(() -> ToastUtils.showShort("拼接视频段失败: " + errorCode));
    }

    @Override
    public void onSaveVideoCanceled() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    private void updateRecordingPercentageView(final long duration) {
        // For example, 2500 ms of a 10 000 ms cap gives 25.
        final long percentage = 100 * duration / mRecordSetting.getMaxRecordDuration();
        long currentTime = System.currentTimeMillis();
        // Calls less than 100 ms after the last recorded update are dropped.
        if (mLastRecordingPercentageViewUpdateTime != 0 && currentTime - mLastRecordingPercentageViewUpdateTime < 100) {
            return;
        }
        // The timestamp is written on the UI thread, so the throttle takes effect only once this
        // runs.
        runOnUiThread(() -> mLastRecordingPercentageViewUpdateTime = currentTime);
    }

    private void onSectionCountChanged(final int count, final long totalTime) {
        runOnUiThread(() -> {
            // Delete needs at least one section, and concat needs a total of at least 3000 ms, the
            // same as the progress bar's first point.
            mDeleteBtn.setEnabled(count > 0);
            mConcatBtn.setEnabled(totalTime >= 3 * 1000);
        });
    }
}
