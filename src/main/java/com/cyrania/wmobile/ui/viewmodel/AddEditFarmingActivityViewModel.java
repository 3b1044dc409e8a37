/*
 * Backs the screen that records a new farming operation or edits an existing one on a field.
 * requestData fills the period, input and unit drop-downs from one service call and keeps the
 * operation steps that match operStep. Picking an input other than "无" shows the count and brand
 * rows and reloads brands through requestBrandList. Selections are kept as key/value strings and
 * photos as matching entries in imageList and observableImageList. The save command checks time,
 * input, count, unit and brand, then commitData checks photos and remark, builds a
 * FieldFarmingRecord and closes the screen once the service answers; the view reacts to flags
 * toggled in uc.
 */
package com.cyrania.wmobile.ui.viewmodel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.view.View;

import com.cyrania.wmobile.BR;
import com.cyrania.wmobile.R;
import com.cyrania.wmobile.common.Constants;
import com.cyrania.wmobile.data.AppApiserviceManager;
import com.cyrania.wmobile.entity.CropInfo;
import com.cyrania.wmobile.entity.FieldFarmingOperationEntity;
import com.cyrania.wmobile.entity.FieldFarmingRecord;
import com.cyrania.wmobile.entity.PlantKindEntity;
import com.cyrania.wmobile.entity.SpinnerItemData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.binding.viewadapter.spinner.IKeyAndValue;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Callers set farmingType, operStep, cropInfo, field, fieldName and, when editing, fmId and userId
 * before calling requestData or saving, because the network callbacks and commitData read these
 * fields directly.
 */
public class AddEditFarmingActivityViewModel extends ToolbarViewModel {

    /**
     * Compared against Constants.FARMING_ADD and Constants.FARMING_EDIT: add mode seeds default
     * spinner entries and hides the count rows, while edit mode also sends fmId and userId with
     * the record.
     */
    public int farmingType; //1：登记农事，2：编辑农事
    public SingleLiveEvent<FarmingOperationImageItemViewModel> imageItemLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<FarmingOperationVideoItemViewModel> videoItemLiveData = new SingleLiveEvent<>();
    //作业时间
    public ObservableField<String> seedDate = new ObservableField<>();
    /**
     * fmId and userId are copied into the record only when farmingType is FARMING_EDIT.
     */
    public String fmId;//农事记录id
    public String userId;
    public String field;
    public String fieldName;
    public String fieldTime;
    public CropInfo cropInfo;
    //投入品数量
    public ObservableField<String> count = new ObservableField<>();
    //备注文本
    public ObservableField<String> added = new ObservableField<>();
    /**
     * The four lists hold the period, input, unit and brand choices, in that order, matching how
     * commitData reads spinner1 to spinner4.
     */
    public ObservableList<IKeyAndValue> spinnerList1 = new ObservableArrayList<>();
    public ObservableList<IKeyAndValue> spinnerList2 = new ObservableArrayList<>();
    public ObservableList<IKeyAndValue> spinnerList3 = new ObservableArrayList<>();
    public ObservableList<IKeyAndValue> spinnerList4 = new ObservableArrayList<>();
    //当前选择的下拉数据
    public String spinner1Key, spinner1Value;
    public String spinner2Key, spinner2Value;
    public String spinner3Key, spinner3Value;
    public String spinner4Key, spinner4Value;
    /**
     * Step codes to keep from the service's OPER_STEP list; their order decides the order of
     * plantKindEntities, and it must be non-null when a response carries steps.
     */
    public String[] operStep;
    public ObservableField<String> stepName = new ObservableField<>();
    /**
     * Image references, index-aligned with observableImageList so deleteItem can remove both by
     * one position; commitData needs at least one and joins them with commas.
     */
    public ObservableList<String> imageList = new ObservableArrayList<>();
    /**
     * Joined with commas and sent as the record's video URL only when non-empty.
     */
    public ObservableList<String> videoKeyList = new ObservableArrayList<>();
    public ObservableList<String> videoUrlList = new ObservableArrayList<>();
    public ArrayList<String> imagePathList = new ArrayList<>();
    /**
     * Filled by requestData with the matching steps, after which uc.stepObservable is toggled so
     * the view can read it.
     */
    public ArrayList<PlantKindEntity> plantKindEntities;
    /**
     * Both hold View.GONE or View.VISIBLE and are set together whenever the input choice changes.
     */
    public ObservableInt countVisibility = new ObservableInt();
    public ObservableInt farmingTypeVisibility = new ObservableInt();
    public ObservableBoolean isLookPic = new ObservableBoolean();
    //图片和视频列表的绑定属性
    public ItemBinding<FarmingOperationImageItemViewModel> imageItemBinding = ItemBinding.of(BR.viewmodel, R.layout.layout_farmingoperation_camera_item);
    public ObservableList<FarmingOperationImageItemViewModel> observableImageList = new ObservableArrayList<>();
    public ItemBinding<FarmingOperationVideoItemViewModel> videoItemBinding = ItemBinding.of(BR.viewmodel, R.layout.layout_farmingoperation_video_item);
    public ObservableList<FarmingOperationVideoItemViewModel> observableVideoList = new ObservableArrayList<>();
    //下拉选择事件
    public BindingCommand<IKeyAndValue> onSpinner1ItemSelectCommand = new BindingCommand<>(new BindingConsumer<IKeyAndValue>() {
        @Override
        public void call(IKeyAndValue keyAndValue) {
            spinner1Key = keyAndValue.getKey();
            spinner1Value = keyAndValue.getValue();
        }
    });
    public BindingCommand<IKeyAndValue> onSpinner2ItemSelectCommand = new BindingCommand<>(new BindingConsumer<IKeyAndValue>() {
        @Override
        public void call(IKeyAndValue keyAndValue) {
            spinner2Key = keyAndValue.getKey();
            spinner2Value = keyAndValue.getValue();
            // The "无" input needs no count or brand, so both rows are hidden and no brand request
            // is made.
            if ("无".equals(spinner2Key)) {
                countVisibility.set(View.GONE);
                farmingTypeVisibility.set(View.GONE);
            } else {
                countVisibility.set(View.VISIBLE);
                farmingTypeVisibility.set(View.VISIBLE);
                // Brands are looked up by the input's value, not its key; the result replaces
                // spinnerList4.
                requestBrandList(keyAndValue.getValue());
            }
        }
    });
    public BindingCommand<IKeyAndValue> onSpinner3ItemSelectCommand = new BindingCommand<>(new BindingConsumer<IKeyAndValue>() {
        @Override
        public void call(IKeyAndValue keyAndValue) {
            spinner3Key = keyAndValue.getKey();
            spinner3Value = keyAndValue.getValue();
        }
    });
    public BindingCommand<IKeyAndValue> onSpinner4ItemSelectCommand = new BindingCommand<>(new BindingConsumer<IKeyAndValue>() {
        @Override
        public void call(IKeyAndValue keyAndValue) {
            spinner4Key = keyAndValue.getKey();
            spinner4Value = keyAndValue.getValue();
        }
    });
    public UIChangeObservable uc = new UIChangeObservable();
    //作业时间点击事件
    public BindingCommand showFarmingOperationDateClickCommand = new BindingCommand(() -> {
        // Each click inverts the flag, so its value changes every time; an ObservableBoolean only
        // notifies on change, and setting true twice would reach the view once.
        uc.seedDateObservable.set(!uc.seedDateObservable.get());
    });
    //上传图片
    public BindingCommand selectPicClickCommand = new BindingCommand(() -> {
        uc.showPicSelectObservable.set(!uc.showPicSelectObservable.get());
    });
    //上传视频
    public BindingCommand selectVideoClickCommand = new BindingCommand(() -> {
        uc.showVideoSelectObservable.set(!uc.showVideoSelectObservable.get());
    });
    //保存农事
    public BindingCommand saveFarmingOperationBtnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Checks run in a fixed order, time, then input, then count, unit and brand, and only
            // the first failure is shown as a toast.
            if (!StringUtils.isEmpty(seedDate.get())) {
                if (!StringUtils.isEmpty(spinner2Value)) {
                    // With input "无" the count, unit and brand checks are skipped, since those
                    // rows are hidden.
                    if ("无".equals(spinner2Key)) {
                        commitData();
                    } else {
                        if (!StringUtils.isEmpty(count.get())) {
                            if (!StringUtils.isEmpty(spinner3Value)) {
                                if (!StringUtils.isEmpty(spinner4Value)) {
                                    commitData();
                                } else {
                                    ToastUtils.showShort(getApplication().getString(R.string.please_select_brand));
                                }
                            } else {
                                ToastUtils.showShort(getApplication().getString(R.string.please_select_unit));
                            }
                        } else {
                            ToastUtils.showShort(getApplication().getString(R.string.please_select_count));
                        }
                    }
                } else {
                    ToastUtils.showShort(getApplication().getString(R.string.please_select_input));
                }
            } else {
                ToastUtils.showShort(getApplication().getString(R.string.please_select_operation_time));
            }
        }
    });
    public AddEditFarmingActivityViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void leftIconOnClick() {
        uc.backObservable.set(!uc.backObservable.get());
    }

    public void initToolbar() {
        setTitleText(getApplication().getString(R.string.farming_operations));
        setLeftIconVisible(View.VISIBLE);
        setRightIconVisible(View.GONE);
        //默认作业时间为当前时间
        Calendar instance = Calendar.getInstance();
        int nowYear = instance.get(Calendar.YEAR);
        int nowMonth = instance.get(Calendar.MONTH);
        int nowDay = instance.get(Calendar.DAY_OF_MONTH);
        int hour = instance.get(Calendar.HOUR_OF_DAY);
        int minute = instance.get(Calendar.MINUTE);
        int second = instance.get(Calendar.SECOND);
        // Calendar months count from zero, so the month is shifted by one; fields are not
        // zero-padded, so 9:07:03 is written as 9:7:3.
        seedDate.set(nowYear + "-" + (nowMonth + 1) + "-" + nowDay + " " + hour + ":" + minute + ":" + second);
    }

    //加载下拉列表数据

    public void requestData(String plantType) {
        // In add mode each list starts with a default entry before the service data is appended.
        if (farmingType == Constants.FARMING_ADD) {
            spinnerList1.add(new SpinnerItemData("无", ""));
            // The default input is "无" with value "5", so the input check passes without a
            // selection and count, unit and brand are not required.
            spinnerList2.add(new SpinnerItemData("无", "5"));
            // The unit default has an empty value, so selecting it still fails the unit check when
            // an input is chosen.
            spinnerList3.add(new SpinnerItemData("请选择", ""));
            countVisibility.set(View.GONE);
            farmingTypeVisibility.set(View.GONE);
        }
        ApiDisposableObserver<FieldFarmingOperationEntity> farmingOperationObserver = new ApiDisposableObserver<FieldFarmingOperationEntity>() {
            @Override
            public void onResult(FieldFarmingOperationEntity result, String message) {
                // Service entries are appended after any default entries; a null or empty list
                // leaves the spinner as it was.
                if (result.getPERIOD() != null && result.getPERIOD().size() > 0) {
                    for (PlantKindEntity plantKindEntity : result.getPERIOD()) {
                        spinnerList1.add(new SpinnerItemData(plantKindEntity.getDescr(), plantKindEntity.getValue()));
                    }
                }
                if (result.getINPUTS() != null && result.getINPUTS().size() > 0) {
                    if (farmingType == Constants.FARMING_ADD) {
                        // In add mode the brand list is loaded up front for the first input the
                        // service returns.
                        requestBrandList(result.getINPUTS().get(0).getValue());
                    }
                    for (PlantKindEntity plantKindEntity : result.getINPUTS()) {
                        spinnerList2.add(new SpinnerItemData(plantKindEntity.getDescr(), plantKindEntity.getValue()));
                    }
                }
                if (result.getUNIT() != null && result.getUNIT().size() > 0) {
                    for (PlantKindEntity plantKindEntity : result.getUNIT()) {
                        spinnerList3.add(new SpinnerItemData(plantKindEntity.getDescr(), plantKindEntity.getValue()));
                    }
                }
                if (result.getOPER_STEP() != null && result.getOPER_STEP().size() > 0) {
                    plantKindEntities = new ArrayList<>();
                    // Keeps the first OPER_STEP entry whose value equals each operStep code, in
                    // operStep order; for codes {"b","a"} and step values a, b, c the result is
                    // [b, a], and codes with no match are skipped.
                    for (int i = 0; i < operStep.length; i++) {
                        for (int j = 0; j < result.getOPER_STEP().size(); j++) {
                            if (operStep[i].equals(result.getOPER_STEP().get(j).getValue())) {
                                plantKindEntities.add(result.getOPER_STEP().get(j));
                                break;
                            }
                        }
                    }
                    uc.stepObservable.set(!uc.stepObservable.get());
                }
            }
        };
        AppApiserviceManager.getInstance().getFieldFarmingOperationList(farmingOperationObserver, plantType);
    }

    //加载品牌数据

    public void requestBrandList(String inputValue) {
        ApiDisposableObserver<List<PlantKindEntity>> brandListObserver = new ApiDisposableObserver<List<PlantKindEntity>>() {
            @Override
            public void onResult(List<PlantKindEntity> result, String message) {
                // A null or empty answer leaves the previous brand list in place, because clearing
                // happens only when there is something to show.
                if (result != null && result.size() > 0) {
                    spinnerList4.clear();
                    if (farmingType == Constants.FARMING_ADD) {
                        // Add mode starts the brand list with an entry whose value is empty, so
                        // the brand check fails until a real brand is picked.
                        spinnerList4.add(new SpinnerItemData("请选择", ""));
                    }
                    for (PlantKindEntity plantKindEntity : result) {
                        spinnerList4.add(new SpinnerItemData(plantKindEntity.getDescr(), plantKindEntity.getValue()));
                    }
                }
            }
        };
        AppApiserviceManager.getInstance().getInputList(brandListObserver, inputValue);
    }

    //删除图片
    public void deleteItem(FarmingOperationImageItemViewModel farmingOperationImageItemViewModel) {
        // The position is taken before the item leaves observableImageList, and the item must be
        // in that list; removing it first would yield -1.
        imageList.remove(getItemPosition(farmingOperationImageItemViewModel));
        observableImageList.remove(farmingOperationImageItemViewModel);
    }

    //保存农事
    public void commitData() {
        // Photos are checked before the remark, and only one message is shown per attempt.
        if (imageList.size() != 0) {
            if (!StringUtils.isEmpty(added.get())) {
                //提交数据
                FieldFarmingRecord fieldFarmingRecord = new FieldFarmingRecord();
                fieldFarmingRecord.setFieldId(field);
                fieldFarmingRecord.setFieldName(fieldName);
                // Without fmId the service receives a record with no id for an existing operation,
                // so edit mode must set fmId.
                if (farmingType == Constants.FARMING_EDIT) {
                    fieldFarmingRecord.setFmId(fmId);
                    fieldFarmingRecord.setUserId(userId);
                }
                fieldFarmingRecord.setOperDate(seedDate.get());
                // The period picked in the first spinner; with none picked, the crop's period. cropInfo
                // must be set before saving or this line throws.
                fieldFarmingRecord.setFarmingPeriod(StringUtils.isEmpty(spinner1Value) ? cropInfo.getFarmingPeriod() : spinner1Value);
                fieldFarmingRecord.setInputs(spinner2Value);
                // The "无" input hides count, unit and brand, so they go empty with it.
                fieldFarmingRecord.setRuralCapital("无".equals(spinner2Key) ? "" : count.get());
                fieldFarmingRecord.setUnit("无".equals(spinner2Key) ? "" : spinner3Value);
                fieldFarmingRecord.setBrand("无".equals(spinner2Key) ? "" : spinner4Value);
                // A blank step name is sent as an empty string rather than null.
                if (!StringUtils.isEmpty(stepName.get())) {
                    fieldFarmingRecord.setOperStep(stepName.get());
                } else {
                    fieldFarmingRecord.setOperStep("");
                }
                // cropInfo must be non-null here as well, since its id links the record to the
                // crop.
                fieldFarmingRecord.setCiId(cropInfo.getId());

                // Joins the images with commas and no trailing comma: ["a","b","c"] becomes
                // "a,b,c", and a single image stays as it is.
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < imageList.size(); i++) {
                    if (i == imageList.size() - 1) {
                        sb.append(imageList.get(i));
                    } else {
                        sb.append(imageList.get(i) + ",");
                    }
                }
                fieldFarmingRecord.setImgUrl(sb.toString());
                if (videoKeyList != null && videoKeyList.size() > 0) {
                    StringBuffer sbv = new StringBuffer();
                    for (int i = 0; i < videoKeyList.size(); i++) {
                        if (i == videoKeyList.size() - 1) {
                            sbv.append(videoKeyList.get(i));
                        } else {
                            sbv.append(videoKeyList.get(i) + ",");
                        }
                    }
                    fieldFarmingRecord.setVideoUrl(sbv.toString());
                }
                fieldFarmingRecord.setRemark(added.get());
                ApiDisposableObserver<String> addFarmingObserver = new ApiDisposableObserver<String>() {
                    @Override
                    public void onResult(String result, String message) {
                        // The screen closes only on a result; a failed call leaves it open with
                        // the entered data.
                        finish();
                    }
                };
                AppApiserviceManager.getInstance().addFarmingOperation(addFarmingObserver, fieldFarmingRecord);
            } else {
                ToastUtils.showShort(getApplication().getString(R.string.please_input_remark));
            }
        } else {
            ToastUtils.showShort(getApplication().getString(R.string.please_select_picture));
        }
    }

    /**
     * Returns -1 when the item is not in observableImageList.
     */
    public int getItemPosition(FarmingOperationImageItemViewModel item) {
        return observableImageList.indexOf(item);
    }

    /**
     * Same lookup for videos, returning -1 when the item is absent.
     */
    public int getVideoItemPosition(FarmingOperationVideoItemViewModel item) {
        return observableVideoList.indexOf(item);
    }

    /**
     * Each flag carries no meaning in its value; the view reacts to every flip, which is why
     * callers always invert rather than set them.
     */
    public class UIChangeObservable {
        //选择作业时间通知
        public ObservableBoolean seedDateObservable = new ObservableBoolean(false);
        public ObservableBoolean showPicSelectObservable = new ObservableBoolean(false);
        public ObservableBoolean showVideoSelectObservable = new ObservableBoolean(false);
        public ObservableBoolean backObservable = new ObservableBoolean(false);
        public ObservableBoolean stepObservable = new ObservableBoolean(false);
    }
}
