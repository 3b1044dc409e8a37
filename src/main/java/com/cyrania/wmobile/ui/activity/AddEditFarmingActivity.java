/*
 * Drives the screen for adding or editing one farming operation on a field. initParam reads the
 * intent extras, and initData copies them into the view model. In edit mode initData also preloads
 * the form and media lists from a FieldFarmingRecord, then prepares a MediaPlayer drawn on a
 * SurfaceView. initViewObservable turns view-model events into a date dialog, the gallery picker,
 * the recording screen, full-screen previews and step radio buttons. onActivityResult gets an
 * upload token, uploads the media through QiNiuUtils and adds keys and local paths to parallel
 * view-model lists. viewModel.isLookPic marks an open preview, and both back paths close it before
 * closing the screen.
 */
package com.cyrania.wmobile.ui.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.databinding.Observable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cyrania.wmobile.BR;
import com.cyrania.wmobile.R;
import com.cyrania.wmobile.common.Constants;
import com.cyrania.wmobile.data.AppApiserviceManager;
import com.cyrania.wmobile.databinding.ActivityAddEditFarmingBinding;
import com.cyrania.wmobile.entity.CropInfo;
import com.cyrania.wmobile.entity.FieldFarmingRecord;
import com.cyrania.wmobile.ui.viewmodel.AddEditFarmingActivityViewModel;
import com.cyrania.wmobile.ui.viewmodel.FarmingOperationImageItemViewModel;
import com.cyrania.wmobile.ui.viewmodel.FarmingOperationVideoItemViewModel;
import com.cyrania.wmobile.util.QiNiuUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import top.zibin.luban.Luban;

public class AddEditFarmingActivity extends BaseActivity<ActivityAddEditFarmingBinding, AddEditFarmingActivityViewModel>
        implements RadioGroup.OnCheckedChangeListener,
        EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    /**
     * Request code for the gallery picker; the image branch of onActivityResult matches on it.
     */
    private static final int MEDIA_TYPE_IMAGE = 188;
    /**
     * Request code for the permission request that comes before video recording; the settings
     * dialog in onPermissionsDenied reuses it.
     */
    private static final int RC_CAMERA_AND_LOCATION = 123;
    /**
     * Request code for VideoActivity, whose result Intent carries the recorded file under
     * "video_path".
     */
    private static final int REQUEST_CODE_VIDEOSNAPSHOT = 1004;
    private String field;
    private String category;
    private String fieldName;
    /**
     * Compared with Constants.FARMING_ADD and Constants.FARMING_EDIT in initData; a missing extra
     * gives 0.
     */
    private int farmingType;
    private String fieldTime;
    /**
     * Only assigned in edit mode, from the "edit_farmingoperation" extra.
     */
    private FieldFarmingRecord fieldFarmingRecord;
    private CropInfo cropInfo;
    /**
     * Created in initSurfaceView and shared by the surface callbacks, the video preview, both back
     * paths and surfaceDestroyed, so initData must run before any of them.
     */
    private MediaPlayer mediaPlayer;
    private SurfaceHolder surfaceHolder;
    @Override
    public void initParam() {
        super.initParam();
        field = getIntent().getStringExtra("field");
        category = getIntent().getStringExtra("category");
        fieldName = getIntent().getStringExtra("field_name");
        farmingType = getIntent().getIntExtra("farming_type", 0);
        fieldTime = getIntent().getStringExtra("field_time");
        cropInfo = (CropInfo) getIntent().getSerializableExtra("entity");
    }

    @Override
    public void initData() {
        setSupportActionBar(binding.include.toolbar);
        viewModel.initToolbar();
        viewModel.field = field;
        viewModel.fieldName = fieldName;
        viewModel.farmingType = farmingType;
        viewModel.fieldTime = fieldTime;
        if (cropInfo != null) {
            viewModel.cropInfo = cropInfo;
            // The comma-separated step string becomes an array, for example "a,b" gives two
            // entries.
            viewModel.operStep = cropInfo.getOperStep().split(",");
        }

        // Add mode only loads data for the category; edit mode first copies the record into the
        // view model and then makes the same request.
        if (farmingType == Constants.FARMING_ADD) {
            binding.saveBtn.setText(getResources().getText(R.string.save));
            viewModel.requestData(category);
        }
        if (farmingType == Constants.FARMING_EDIT) {
            binding.saveBtn.setText(getResources().getText(R.string.update));
            // Edit mode needs this extra; without it the next line throws NullPointerException.
            fieldFarmingRecord = (FieldFarmingRecord) getIntent().getSerializableExtra("edit_farmingoperation");
            viewModel.seedDate.set(fieldFarmingRecord.getOperDate());
            viewModel.spinner1Key = fieldFarmingRecord.getFarmingPeriod();
            viewModel.spinner2Key = fieldFarmingRecord.getInputs();
            viewModel.spinner3Key = fieldFarmingRecord.getUnit();
            viewModel.spinner4Key = fieldFarmingRecord.getBrand();
            viewModel.count.set(fieldFarmingRecord.getRuralCapital());
            viewModel.added.set(fieldFarmingRecord.getRemark());
            viewModel.fmId = fieldFarmingRecord.getFmId();
            // stepName decides which radio button setStepRadioButtons builds as checked.
            viewModel.stepName.set(fieldFarmingRecord.getOperStep());
            viewModel.userId = fieldFarmingRecord.getUserId();
            // getUrls and getImgUrl are split separately, so imagePathList and imageList hold
            // entries in the same order only if both strings list the same images. An empty string
            // gives no entries, so a record without images lists none.
            String[] imagePathArray = StringUtils.isEmpty(fieldFarmingRecord.getUrls()) ? new String[0] : fieldFarmingRecord.getUrls().split(",");
            for (String imagePath : imagePathArray) {
                viewModel.imagePathList.add(imagePath);
                // Existing images pass an empty first argument and the path second, while new
                // uploads in onActivityResult pass the local path first and an empty second.
                viewModel.observableImageList.add(new FarmingOperationImageItemViewModel(viewModel, "", imagePath));
            }
            String[] imageArray = StringUtils.isEmpty(fieldFarmingRecord.getImgUrl()) ? new String[0] : fieldFarmingRecord.getImgUrl().split(",");
            for (String imgPath : imageArray) {
                viewModel.imageList.add(imgPath);
            }
            viewModel.requestData(category);
        }
        // Runs in both modes, so mediaPlayer exists before any video preview or back press uses
        // it.
        initSurfaceView();
    }
    /**
     * Builds the MediaPlayer and attaches it to the surface through a holder callback, and anchors
     * a MediaController to the same surface.
     */
    public void initSurfaceView(){
        MediaController mediaController = new MediaController(this);
        mediaPlayer = new MediaPlayer();
        surfaceHolder = binding.surface.getHolder();
        surfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // The display can only be set once the surface exists, so it is done in this
                // callback instead of right after the player is created.
                mediaPlayer.setDisplay(surfaceHolder);
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                // Stops playback when the surface goes away, so the player is not left drawing to
                // a destroyed surface.
                synchronized (surfaceHolder){
                    if (mediaPlayer.isPlaying()){
                        mediaPlayer.stop();
                    }
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {

            }
        });
        mediaController.setMediaPlayer(new MediaController.MediaPlayerControl() {
            @Override
            public void start() {

            }

            @Override
            public void pause() {
            }

            @Override
            public int getDuration() {
                return 0;
            }

            @Override
            public int getCurrentPosition() {
                return 0;
            }

            @Override
            public void seekTo(int pos) {

            }

            @Override
            public boolean isPlaying() {
                return false;
            }

            @Override
            public int getBufferPercentage() {
                return 0;
            }

            @Override
            public boolean canPause() {
                return false;
            }

            @Override
            public boolean canSeekBackward() {
                return false;
            }

            @Override
            public boolean canSeekForward() {
                return false;
            }

            @Override
            public int getAudioSessionId() {
                return 0;
            }
        });
        mediaController.setAnchorView(binding.surface);
    }
    @Override
    public void initViewObservable() {
        // Each seedDateObservable change opens a date picker that starts on today; the time of day
        // is read once, when the dialog opens.
        viewModel.uc.seedDateObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Calendar calendar = Calendar.getInstance();
                int mYear = calendar.get(Calendar.YEAR);
                int mMonth = calendar.get(Calendar.MONTH);
                int mDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                int mHour = calendar.get(Calendar.HOUR_OF_DAY);
                int mMinute = calendar.get(Calendar.MINUTE);
                int mSecond = calendar.get(Calendar.SECOND);
                DatePickerDialog datePickerDialog = new DatePickerDialog(AddEditFarmingActivity.this, (view, year, month, dayOfMonth) -> {
                    // DatePicker months start at zero, hence the +1, and no part is zero-padded:
                    // month index 2, hour 9, minute 5, second 7 give "…-3-<day> 9:5:7".
                    viewModel.seedDate.set(year + "-" + (month + 1) + "-" + dayOfMonth + " " + mHour + ":" + mMinute + ":" + mSecond);
                }, mYear, mMonth, mDayOfMonth);
                datePickerDialog.setMessage(getString(R.string.please_select_date));
                datePickerDialog.show();
            }
        });
        viewModel.uc.showPicSelectObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                                                                              @Override
                                                                              public void onPropertyChanged(Observable sender, int propertyId) {
                                                                                  // The picked images come back in onActivityResult
                                                                                  // under MEDIA_TYPE_IMAGE.
                                                                                  PictureSelector.create(AddEditFarmingActivity.this)
                                                                                          .openGallery(PictureMimeType.ofImage())
                                                                                          .forResult(MEDIA_TYPE_IMAGE);
                                                                              }
                                                                          }
        );
        viewModel.uc.showVideoSelectObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Recording only starts once every permission in Constants.PERMISIONLIST is held;
                // otherwise they are requested, and onPermissionsGranted starts VideoActivity.
                if (!hasPermission()) {
                    EasyPermissions.requestPermissions(AddEditFarmingActivity.this, getString(R.string.defaule_always_message), RC_CAMERA_AND_LOCATION, Constants.PERMISIONLIST);
                } else {
                    startActivityForResult(new Intent(AddEditFarmingActivity.this, VideoActivity.class), REQUEST_CODE_VIDEOSNAPSHOT);
                }
            }
        });
        // The tapped item's position in the view model's list indexes imagePathList, so the two
        // lists must grow together; the form is hidden and isLookPic is set so back closes the
        // preview.
        viewModel.imageItemLiveData.observe(this, model -> {
            binding.image.setVisibility(View.VISIBLE);
            binding.content.setVisibility(View.GONE);
            viewModel.isLookPic.set(true);
            Glide.with(binding.image.getContext()).load(viewModel.imagePathList.get(viewModel.getItemPosition(model)))
                    .apply(new RequestOptions().placeholder(R.drawable.check_report))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            binding.image.setImageDrawable(resource);
                        }
                    });
        });
        // Same as the image preview, but the item's position indexes videoUrlList, and the shared
        // player is reset before it gets the new source.
        viewModel.videoItemLiveData.observe(this, model -> {
            binding.surface.setVisibility(View.VISIBLE);
            binding.content.setVisibility(View.GONE);
            viewModel.isLookPic.set(true);
            if (mediaPlayer.isPlaying()){
                mediaPlayer.stop();
            }
            try {
                // reset returns the player to its idle state, which setDataSource needs even after
                // an earlier clip was played.
                mediaPlayer.reset();
                mediaPlayer.setLooping(true);
                mediaPlayer.setDataSource(viewModel.videoUrlList.get(viewModel.getVideoItemPosition(model)));
                // prepare is synchronous and blocks on the data source; an IOException is logged
                // and shown, and nothing plays.
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtils.showShort(e.getMessage());
            }
        });
        viewModel.uc.backObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                // Back from the toolbar closes the image or video preview, as onBackPressed does.
                if (viewModel.isLookPic.get()){
                    binding.image.setVisibility(View.GONE);
                    binding.surface.setVisibility(View.GONE);
                    binding.content.setVisibility(View.VISIBLE);
                    viewModel.isLookPic.set(false);
                    if (mediaPlayer.isPlaying()){
                        mediaPlayer.stop();
                    }
                }else {
                    finish();
                }

            }
        });
        // Runs when stepObservable fires; the buttons are built first and the listener is attached
        // after them.
        viewModel.uc.stepObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                setStepRadioButtons(binding.farmingOperStepRadiogroup);
                binding.farmingOperStepRadiogroup.setOnCheckedChangeListener(AddEditFarmingActivity.this);
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_VIDEOSNAPSHOT && data != null) {
            final ArrayList<String> stringList = new ArrayList<>();
            // A one-entry list, so that putVideos and the loop in onSuccess can work with a list.
            stringList.add(data.getStringExtra("video_path"));
            ApiDisposableObserver<String> apiDisposabbleObserver = new ApiDisposableObserver<String>() {
                @Override
                public void onResult(String token, String errorMsg) {
                    // An empty token ends the video upload with no message, unlike the image
                    // branch, which shows errorMsg.
                    if (!StringUtils.isEmpty(token)) {
                        showDialog("上传中...");
                        QiNiuUtils.putVideos(AddEditFarmingActivity.this, token, stringList, new QiNiuUtils.QiNiuCallback() {
                            @Override
                            public void onSuccess(List<String> list) {
                                // After a successful upload the record button is hidden; the
                                // returned keys go to videoKeyList, and the local path goes to
                                // videoUrlList and observableVideoList in the same order.
                                binding.recordVideoBtn.setVisibility(View.GONE);
                                for (String key : list) {
                                    viewModel.videoKeyList.add(key);
                                }
                                for (String stringPath : stringList) {
                                    viewModel.videoUrlList.add(stringPath);
                                    viewModel.observableVideoList.add(new FarmingOperationVideoItemViewModel(viewModel, stringPath));
                                }
                                dismissDialog();
                            }
                            @Override
                            public void onError(String message) {
                                dismissDialog();
                                ToastUtils.showShort(message);
                            }
                        });
                    }
                }
            };
            AppApiserviceManager.getInstance().getVideoToken(apiDisposabbleObserver);
            PictureFileUtils.deleteCacheDirFile(this);
        }
        // Each selected picture is compressed first, and only the paths that compressed are
        // uploaded.
        if (resultCode == Activity.RESULT_OK && requestCode == MEDIA_TYPE_IMAGE) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            final ArrayList<String> stringList = new ArrayList<>();
            for (LocalMedia media : selectList) {
                String compressPath = null;
                try {
                    // Compresses each picture; on IOException compressPath stays null and the
                    // picture is left out.
                    compressPath = Luban.with(getApplicationContext()).load(media.getPath()).get(media.getPath()).getPath();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (compressPath != null) {
                    stringList.add(compressPath);
                }
            }
            ApiDisposableObserver<String> apiDisposabbleObserver = new ApiDisposableObserver<String>() {
                @Override
                public void onResult(String token, String errorMsg) {
                    if (!StringUtils.isEmpty(token)) {
                        showDialog("上传中...");
                        QiNiuUtils.putImgs(token, stringList, new QiNiuUtils.QiNiuCallback() {
                            @Override
                            public void onSuccess(List<String> list) {
                                for (String key : list) {
                                    // The returned keys go to imageList and the compressed local
                                    // paths go to imagePathList and observableImageList; the
                                    // preview indexes imagePathList by list position.
                                    viewModel.imageList.add(key);
                                }
                                for (String stringPath : stringList) {
                                    viewModel.imagePathList.add(stringPath);
                                    viewModel.observableImageList.add(new FarmingOperationImageItemViewModel(viewModel, stringPath, ""));
                                }
                                dismissDialog();
                            }

                            @Override
                            public void onError(String message) {
                                dismissDialog();
                                ToastUtils.showShort(message);
                            }
                        });
                    } else {
                        ToastUtils.showShort(errorMsg);
                    }
                }
            };
            AppApiserviceManager.getInstance().getQiniuToken(apiDisposabbleObserver);
            PictureFileUtils.deleteCacheDirFile(this);
        }
    }

    @Override
    public void onBackPressed() {
        if (viewModel.isLookPic.get()){
            binding.image.setVisibility(View.GONE);
            binding.surface.setVisibility(View.GONE);
            binding.content.setVisibility(View.VISIBLE);
            viewModel.isLookPic.set(false);
            if (mediaPlayer.isPlaying()){
                mediaPlayer.stop();
            }
        }else {
            super.onBackPressed();
        }
    }

    /**
     * Adds one radio button for each plantKindEntities entry, in rows of three. Each row is a
     * horizontal LinearLayout with weightSum 3, and each button has width 0 and weight 1. For
     * example, 7 entries give rows of 3, 3 and 1, and the last button fills a third of its row.
     */
    public void setStepRadioButtons(RadioGroup group) {
        float scale = getResources().getDisplayMetrics().density;
        RadioGroup.LayoutParams ll = new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        // Top and bottom margins are 4 dp converted to pixels, so a density of 2.0 gives 8 px; the
        // left and right 10 are raw pixels.
        ll.setMargins(10, (int) (4 * scale), 10, (int) (4 * scale));    //top/buttom间隔,scale--屏幕尺寸的逻辑密度
        int index = 0;   //控制选项的索引
        int tempX = 0;

        while (index < viewModel.plantKindEntities.size()) {
            LinearLayout mLinearLayout = new LinearLayout(AddEditFarmingActivity.this);
            LinearLayout.LayoutParams lln = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
            mLinearLayout.setLayoutParams(lln);
            mLinearLayout.setWeightSum(3);

            tempX = 0;
            while (tempX < 3 && index < viewModel.plantKindEntities.size()) {
                // A button starts checked only when stepName equals the entry's value; an empty
                // stepName leaves every button unchecked.
                if (StringUtils.isEmpty(viewModel.stepName.get())) {
                    mLinearLayout.addView(getStepRadio(viewModel.plantKindEntities.get(index).getDescr(), index, false),ll);
                } else if (viewModel.stepName.get().equals(viewModel.plantKindEntities.get(index).getValue()))
                    mLinearLayout.addView(getStepRadio(viewModel.plantKindEntities.get(index).getDescr(), index, true),ll);
                else
                    mLinearLayout.addView(getStepRadio(viewModel.plantKindEntities.get(index).getDescr(), index, false),ll);

                index++;
                tempX++;
            }
            group.addView(mLinearLayout);
        }
    }

    /**
     * The button's id is its index in plantKindEntities, which lets onCheckedChanged look the
     * entry up. The round indicator is replaced with a transparent drawable, so the background
     * drawable shows the state. White text is only set for a button that starts checked.
     */
    private RadioButton getStepRadio(String stepText, int index, boolean checked) {
        RadioButton mRadioButton = new RadioButton(AddEditFarmingActivity.this);
        mRadioButton.setGravity(Gravity.CENTER);
        mRadioButton.setId(index);
        mRadioButton.setChecked(checked);
        if (checked) {
            mRadioButton.setTextColor(getResources().getColor(R.color.white));
        }
        mRadioButton.setButtonDrawable(android.R.color.transparent);
        mRadioButton.setBackground(getResources().getDrawable(R.drawable.field_details_btnbg_select));
        mRadioButton.setText(stepText);
        return mRadioButton;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // checkedId is the index assigned in getStepRadio.
        viewModel.stepName.set(viewModel.plantKindEntities.get(checkedId).getValue());
    }

    /**
     * Checks the same list that showVideoSelectObservable requests.
     */
    private boolean hasPermission() {
        return EasyPermissions.hasPermissions(this, Constants.PERMISIONLIST);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == RC_CAMERA_AND_LOCATION) {
            // Once the permissions are granted, recording starts the same way as when they were
            // already held.
            startActivityForResult(new Intent(this, VideoActivity.class), REQUEST_CODE_VIDEOSNAPSHOT);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only permissions denied for good lead to the system settings dialog; any other denial
        // does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("提示")
                    .setRationale(getString(R.string.defaule_always_message))
                    .setRequestCode(RC_CAMERA_AND_LOCATION)
                    .build()
                    .show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the results on to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_edit_farming;
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }
}
