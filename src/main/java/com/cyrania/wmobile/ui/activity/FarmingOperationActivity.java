/*
 * Lists fields page by page, each shown with its farming records in an expandable list, and lets
 * the user add a record for a field. requestData fetches one page of fields for the current page
 * index and userId, keeping every field in fieldEntityList and its name in items for the field
 * picker. It then asks the server for each field's records, and only fields that get records go
 * into the adapter's list. Pull-to-refresh restarts at page 1 and load-more appends the next page.
 * For station users a search box looks up users as the text changes, and picking a suggestion
 * reloads the fields for that user.
 */
package com.cyrania.wmobile.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cyrania.wmobile.R;
import com.cyrania.wmobile.common.Constants;
import com.cyrania.wmobile.adapter.ExpandableItemAdapter;
import com.cyrania.wmobile.data.AppApiserviceManager;
import com.cyrania.wmobile.entity.FieldEntity;
import com.cyrania.wmobile.entity.FieldFarmingRecord;
import com.cyrania.wmobile.entity.User;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.luck.picture.lib.decoration.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseEntity;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 描述： 生产操作
 */
public class FarmingOperationActivity extends AppCompatActivity implements TextView.OnEditorActionListener{

    private EditText mSearchUserEdit;
    private FrameLayout filterLayout;
    private ImageView mSearchUserCloseImg;
    private ListView mFilterListView;
    private StringFilterAdapter stringFilterAdapter;
    public TextView mMidTextView;
    private RelativeLayout mSearchLayout;
    private TextView addBtn;
    private RecyclerView mRecyclerView;
    private TwinklingRefreshLayout refreshLayout;
    /**
     * Sent with every field request. "N" is the value used while no user has been picked; a
     * suggestion click replaces it with that user's id.
     */
    private String userId;
    /**
     * Items of the expandable adapter: only fields whose farming request returned records, added
     * in the order those callbacks run.
     */
    private ArrayList<MultiItemEntity> list = new ArrayList<>();
    /**
     * Field names for the add dialog, kept index-aligned with fieldEntityList because both are
     * appended together in requestData and cleared together.
     */
    private ArrayList<String> items = new ArrayList<>();
    private List<FieldEntity> fieldEntityList = new ArrayList<>();
    private ExpandableItemAdapter adapter;
    /**
     * True makes the next reply clear the lists before adding; load-more sets it false so that the
     * new page is appended.
     */
    private boolean isRefresh = true;
    /**
     * The suggestion adapter holds this same list object as both data and copyData, so refilling
     * it in place updates the suggestions.
     */
    private ArrayList<User> userArrayList = new ArrayList<>();
    /**
     * 1-based page number sent to getFieldList. It is reset to 1 on refresh, on clearing the
     * search and on picking a user, and goes up by one on each load-more.
     */
    private int index = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_farming_operation);
        initView();
        // Runs after initView because the reply touches refreshLayout and mRecyclerView, which
        // initView looks up.
        requestData();
    }

    /**
     * 初始化View
     */
    private void initView(){
        mSearchLayout = this.findViewById(R.id.search_layout_user1);
        // Only station users get the user search box; for everyone else it stays hidden and userId
        // keeps its initial value.
        if(Constants.STATIONUSER.equals(SPUtils.getInstance().getString("is_station_user"))){
            mSearchLayout.setVisibility(View.VISIBLE);
        }else {
            mSearchLayout.setVisibility(View.GONE);
        }
        userId = "N";
        refreshLayout = findViewById(R.id.twinklingRefreshLayout);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                isRefresh = true;
                index = 1;
                requestData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Keeps the current lists and asks for the next page, which requestData then
                // appends.
                isRefresh = false;
                index++;
                requestData();
            }
        });

        mRecyclerView = this.findViewById(R.id.farming_operation_user_item0_re);
        addBtn = this.findViewById(R.id.add_farming_operation_btn);
        addBtn.setOnClickListener(view ->{
            //站点用户先选择用户，其余用户直接选择地块
            if(Constants.STATIONUSER.equals(SPUtils.getInstance().getString("is_station_user"))){
                Bundle bundle = new Bundle();
                bundle.putString("field_second_view_select", "field_select_farmingrecord");
                Intent intent = new Intent(this, SelectUserActivity.class);
                intent.putExtras(bundle);
                this.startActivity(intent);
            }else {
                //选择地块
                MaterialDialogUtils.showSingleListDialog(FarmingOperationActivity.this, getString(R.string.please_select_field), items)
                        .onPositive((dialog, which) -> {
                            // The selected index points into items, and items is filled in the
                            // same order as fieldEntityList, so index 2 picks the third field of
                            // fieldEntityList.
                            Bundle bundle = new Bundle();
                            bundle.putString("field_name",fieldEntityList.get(dialog.getSelectedIndex()).getName());
                            bundle.putString("category",fieldEntityList.get(dialog.getSelectedIndex()).getPlantCategoryId());
                            bundle.putString("field",fieldEntityList.get(dialog.getSelectedIndex()).getFieldId());
                            Intent intent = new Intent(this, SelectFarmingTimeActivity.class);
                            intent.putExtras(bundle);
                            this.startActivity(intent);
                        })
                        .show();
            }


        });

        this.findViewById(R.id.iv_farming_back).setOnClickListener(view -> this.finish());
        mSearchUserEdit = this.findViewById(R.id.search_edit_user1);
        mSearchUserCloseImg = this.findViewById(R.id.search_close_iamge_user1);
        mSearchUserCloseImg.setOnClickListener(view -> {
                // Clearing the text runs the watcher's empty branch, which hides the suggestions
                // and shows the field list again. The fields then reload from page 1 with no user
                // selected.
                mSearchUserEdit.setText("");
                isRefresh = true;
                index = 1;
                userId = "N";
                requestData();
            }
        );
        filterLayout = this.findViewById(R.id.filterLayout);
        mSearchUserEdit.setOnEditorActionListener(this);
        mSearchUserEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change starts a user-list request. A reply for text that has since
                // changed is dropped, so a late reply cannot show users for an older query.
                if (!StringUtils.isEmpty(mSearchUserEdit.getText())) {
                    // Captured now so the reply can be compared with whatever text is in the box
                    // when it arrives.
                    String query = mSearchUserEdit.getText().toString();
                    mSearchUserCloseImg.setVisibility(View.VISIBLE);
                    filterLayout.setVisibility(View.VISIBLE);
                    // While there is text, the suggestion list takes the place of the field list
                    // on screen.
                    refreshLayout.setVisibility(View.GONE);
                    ApiDisposableObserver getUserListObserver = new ApiDisposableObserver<List<User>>(){

                        @Override
                        public void onResult(List<User> users, String message) {
                            // An empty reply clears the suggestions; a null reply keeps them in place.
                            if (users != null && query.equals(mSearchUserEdit.getText().toString())){
                                userArrayList.clear();
                                for (User u : users){
                                    userArrayList.add(u);
                                }
                                // stringFilterAdapter is created at the end of initView, after
                                // this watcher is attached; it only has to exist by the time a
                                // reply arrives.
                                stringFilterAdapter.notifyDataSetChanged();
                            }
                        }
                    };
                    AppApiserviceManager.getInstance().getUserList(getUserListObserver,query);
                } else {
                    // Empty text hides the suggestions and brings the field list back without
                    // reloading it.
                    mSearchUserCloseImg.setVisibility(View.GONE);
                    filterLayout.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mFilterListView = findViewById(R.id.filterListView);
        stringFilterAdapter = new StringFilterAdapter(this,userArrayList);
        mFilterListView.setAdapter(stringFilterAdapter);
        // Turns on the ListView's text filter, which goes through the adapter's Filter from
        // getFilter.
        mFilterListView.setTextFilterEnabled(true);
        mFilterListView.getTextFilter();

    }

    /**
     * 获取地块信息（包括种植信息、播种、施肥信息）
     */
    public void requestData(){
        // Each call requests page index, of up to Constants.LIMIT_50 fields, for userId. The reply
        // updates the field lists and sends one farming-record request per field.
        ApiDisposableObserver getFieldListObserver = new ApiDisposableObserver<BaseEntity<List<FieldEntity>>>(){
            @Override
            public void onResult(BaseEntity<List<FieldEntity>> fieldEntities, String data) {
                // An empty page also clears the lists on a refresh and sets the load-more state; the
                // loading spinners stop below in any case.
                if (fieldEntities != null && fieldEntities.getRecords() != null) {
                    if (isRefresh){
                        list.clear();
                        fieldEntityList.clear();
                        items.clear();
                    }
                    // Load-more stays on only while pages remain: with 3 pages, current 1 or 2
                    // enables it and current 3 turns it off.
                    if (fieldEntities.getPages() > fieldEntities.getCurrent()) {
                        refreshLayout.setEnableLoadmore(true);
                    } else {
                        refreshLayout.setEnableLoadmore(false);
                    }
                    // A new adapter over the same list is created and set on every reply. The
                    // farming callbacks read the adapter field when they run, so they refresh the
                    // adapter that is currently on screen.
                    adapter = new ExpandableItemAdapter(FarmingOperationActivity.this, list);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FarmingOperationActivity.this);
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    // The divider goes in once, on the first reply.
                    if (mRecyclerView.getItemDecorationCount() == 0) {
                        mRecyclerView.addItemDecoration(new RecycleViewDivider(FarmingOperationActivity.this, LinearLayoutManager.VERTICAL));//设置分割线
                    }
                    mRecyclerView.setLayoutManager(linearLayoutManager);
                    mRecyclerView.setAdapter(adapter);

                    for (int i = 0; i < fieldEntities.getRecords().size(); i++) {
                        // linearRing holds space-separated "lng,lat" pairs, e.g. "120.2,30.1
                        // 120.4,30.3" gives two points. Null, empty and "null" are skipped, and so
                        // are pairs with fewer than two parts.
                        if (fieldEntities.getRecords().get(i).getLinearRing() != null &&
                                !"".equals(fieldEntities.getRecords().get(i).getLinearRing()) &&
                                !"null".equals(fieldEntities.getRecords().get(i).getLinearRing())) {
                            String[] points = fieldEntities.getRecords().get(i).getLinearRing().split(" ");
                            if (points.length > 0) {
                                ArrayList<FieldEntity.CoordinatesBean> coordinates = new ArrayList<>();
                                for (String point : points) {
                                    String[] lonLat = point.split(",");
                                    if (lonLat.length >= 2) {
                                        coordinates.add(new FieldEntity.CoordinatesBean(lonLat[0], lonLat[1]));
                                    }
                                }
                                fieldEntities.getRecords().get(i).setCoordinatess(coordinates);
                            }

                        }
                        // Every field of the page goes into fieldEntityList and items, whether or
                        // not it has coordinates or records.
                        fieldEntityList.add(fieldEntities.getRecords().get(i));
                        items.add(fieldEntities.getRecords().get(i).getName());

                        // A final copy of i for the callback, which looks the field up in this
                        // reply's records.
                        int finalI = i;
                        ApiDisposableObserver getFarmingListObserver = new ApiDisposableObserver<List<FieldFarmingRecord>>(){
                            @Override
                            public void onResult(List<FieldFarmingRecord> data, String str) {
                                // A field with no records never enters list, so it never shows in
                                // the expandable view, although it can still be chosen in the add
                                // dialog.
                                if (data != null && data.size()>0){
                                    for (FieldFarmingRecord record : data){
                                        fieldEntities.getRecords().get(finalI).addSubItem(record);
                                    }
                                    list.add(fieldEntities.getRecords().get(finalI));
                                    // refresh and then expandAll redraw the list with each field's
                                    // records already open.
                                    adapter.refresh();
                                    adapter.expandAll();
                                }
                            }
                        };
                        AppApiserviceManager.getInstance().getFarmingList(getFarmingListObserver,fieldEntities.getRecords().get(i).getFieldId());
                    }

                }
                // Both spinners stop on every reply, whichever of refresh or load-more started it,
                // and also when the reply carried no records.
                refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();
            }
        };
        // userId goes with every page request, so a picked user narrows the list until the search
        // is cleared.
        AppApiserviceManager.getInstance().getFieldList(getFieldListObserver,index,Constants.LIMIT_50,userId);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // && binds tighter than ||, so the Enter key counts only when event is non-null and it is
        // a key-down.
        if (actionId == EditorInfo.IME_ACTION_SEND
                || actionId == EditorInfo.IME_ACTION_DONE
                || event != null
                && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                && KeyEvent.ACTION_DOWN == event.getAction()) {
            // Non-blank text only closes the suggestions and shows the field list; it does not
            // start a new field request.
            if (!TextUtils.isEmpty(mSearchUserEdit.getText().toString().trim())) {

                filterLayout.setVisibility(View.GONE);
                mSearchUserEdit.clearFocus();
                refreshLayout.setVisibility(View.VISIBLE);

            } else {
                // 如果输入为空
                ToastUtils.showShort(getString(R.string.please_input_search_content));
            }

        }
        // Returning false leaves the event unconsumed, so the default editor action still runs.
        return false;
    }

    /**
     * Moves the caret to the end by setting a zero-length selection at the text's length; text
     * that is not Spannable is left alone.
     */
    private void cursor(EditText editText) {
        CharSequence text = editText.getText();
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }
    }

    /**
     * Backs the suggestion ListView. Server replies refill the shared userArrayList, while the
     * Filter can point data at a narrowed list and copyData keeps the full one.
     */
    class StringFilterAdapter extends BaseAdapter implements Filterable {
        // 用于存放数据源
        private ArrayList<User> data;
        // 原始数据源，用于过滤
        private ArrayList<User> copyData;
        private Context context;

        // 自定义Filter类
        private Filter myFilter;

        /**
         * data and copyData start as the same list object, the activity's userArrayList.
         */
        public StringFilterAdapter(Context context, ArrayList<User> data) {
            this.context = context;
            this.data = data;
            copyData = data;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position is used as the id, so rows have no stable ids.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are inflated once and reused. The text and the click listener are set on every
            // call, so a reused row shows and picks its new user.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.search_dim_layout, null);
            }
            mMidTextView = convertView.findViewById(R.id.search_dim_name);
            // Username and nickname are joined by an underscore, e.g. username "u01" and nickname
            // "Field A" give "u01_Field A".
            mMidTextView.setText(data.get(position).getUsername() + "_" + data.get(position).getNickname());
            convertView.findViewById(R.id.search_dim_word_layout).setOnClickListener(view -> {
                // Setting the text fires the watcher, which shows the suggestion layout and starts
                // a user lookup; the next lines hide that layout again, so this order matters.
                getActivity().mSearchUserEdit.setText(data.get(position).getUsername());
                getActivity().filterLayout.setVisibility(View.GONE);
                getActivity().refreshLayout.setVisibility(View.VISIBLE);
                getActivity().mSearchUserEdit.requestFocus();
                cursor(getActivity().mSearchUserEdit);
                // The picked user's fields replace the current ones. The lists are emptied here,
                // so the reply appends to empty lists whatever isRefresh holds, and the adapter
                // refresh clears the old rows until that reply arrives.
                getActivity().userId = data.get(position).getUserId();
                getActivity().index = 1;
                getActivity().list.clear();
                getActivity().fieldEntityList.clear();
                getActivity().items.clear();
                if (getActivity().adapter != null) {
                    getActivity().adapter.refresh();
                }
                getActivity().requestData();
            });
            return convertView;
        }

        private FarmingOperationActivity getActivity() {
            return FarmingOperationActivity.this;
        }

        @Override
        public Filter getFilter() {
            // One Filter is created on first use and reused after that.
            if (myFilter == null) {
                myFilter = new MyFilter();
            }
            return myFilter;
        }

        class MyFilter extends Filter {

            /**
             * Runs off the UI thread, as the Filter contract requires. It keeps usernames that
             * contain the trimmed text, ignoring case, e.g. "li" keeps "Alice" and drops "Bob"; a
             * null or blank constraint returns copyData itself.
             */
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                ArrayList<User> mList = new ArrayList<>();

                if (constraint != null && constraint.toString().trim().length() > 0) {
                    String s = constraint.toString().trim().toLowerCase();
                    for (User u : copyData) {
                        if (u.getUsername().toLowerCase().indexOf(s) != -1) {
                            mList.add(u);
                        }
                    }
                } else {
                    mList = copyData;
                }

                FilterResults results = new FilterResults();
                results.values = mList;
                results.count = mList.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // Runs on the UI thread and points data at the matched list. copyData is not
                // reassigned, so later filtering still starts from the full list.
                data = (ArrayList<User>) results.values;
                // An empty match invalidates the list view; otherwise the view redraws with the
                // matches.
                if (results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }

            }
        }

    }
}
