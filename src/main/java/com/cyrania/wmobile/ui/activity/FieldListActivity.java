/*
 * Lists fields, and the mode is set by the intent extra "field_second_view_select". In
 * "field_select_farmingrecord" mode the list is limited to the passed user id, the add button is
 * hidden and pages hold 10 items. Otherwise station users get 50 per page and a user search box,
 * other users get 10. Typing in the search box requests matching users and swaps the field list
 * for a suggestion list. Picking a suggestion sets viewModel.userId and reloads. The view model
 * signals back through observable fields and live data, which finish refresh animations, toggle
 * load-more, confirm deletes and open the add screens. The list reloads on every resume.
 */
package com.cyrania.wmobile.ui.activity;

import android.content.Context;
import android.databinding.Observable;
import android.os.Bundle;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cyrania.wmobile.BR;
import com.cyrania.wmobile.R;
import com.cyrania.wmobile.common.Constants;
import com.cyrania.wmobile.data.AppApiserviceManager;
import com.cyrania.wmobile.databinding.ActivityFieldListBinding;
import com.cyrania.wmobile.entity.User;
import com.cyrania.wmobile.ui.viewmodel.FieldListActivityViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 地块列表
 */
public class FieldListActivity extends BaseActivity<ActivityFieldListBinding, FieldListActivityViewModel> implements TextView.OnEditorActionListener {

    private TwinklingRefreshLayout refreshLayout;
    private Button addBtn;
    private StringFilterAdapter stringFilterAdapter;
    /**
     * The same list object is given to StringFilterAdapter, so clearing and refilling it here
     * changes what the suggestion list shows.
     */
    private ArrayList<User> userArrayList = new ArrayList<>();
    private EditText mSearchUserEdit;
    private ImageView mSearchUserCloseImg;
    private ListView mFilterListView;
    public TextView mMidTextView;
    private FrameLayout filterLayout;
    private String mSelectView;
    private String mUserId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_field_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    @Override
    public void initParam() {
        mSelectView = getIntent().getStringExtra("field_second_view_select");
        mUserId = getIntent().getStringExtra("field_select_byuser");
    }

    @Override
    public void initData() {
        setSupportActionBar(binding.include.toolbar);
        initView();
        // The extra must be present. A missing value makes equals throw NullPointerException.
        if (mSelectView.equals("field_select_farmingrecord")) { //选择地块
            viewModel.isStationUserVisibility.set(View.GONE);
            viewModel.userId.set(mUserId);
            addBtn.setVisibility(View.GONE);
            viewModel.limit=Constants.LIMIT_10;
        } else {
            if (Constants.STATIONUSER.equals(SPUtils.getInstance().getString("is_station_user"))) {
                viewModel.limit=Constants.LIMIT_50;
                viewModel.isStationUserVisibility.set(View.VISIBLE);
            } else {
                viewModel.limit=Constants.LIMIT_10;
                viewModel.isStationUserVisibility.set(View.GONE);
            }
            // Both non-select modes reset userId to "N". The close button does the same, while
            // select mode keeps the id from the intent.
            viewModel.userId.set("N");
        }
        viewModel.initToolbar();
        viewModel.selectView.set(mSelectView);
    }

    private void initView() {
        refreshLayout = binding.twinklingRefreshLayout;
        addBtn = binding.addBtn;

        mSearchUserEdit = binding.searchEditUser;
        mSearchUserCloseImg = binding.searchCloseIamgeUser;
        // Setting empty text also runs onTextChanged's empty branch, which hides the suggestions.
        // The user id is then reset and page one is reloaded.
        mSearchUserCloseImg.setOnClickListener(view -> {
            mSearchUserEdit.setText("");
            viewModel.userId.set("N");
            viewModel.onRefreshCommand.execute();
            addBtn.setVisibility(View.VISIBLE);
        });
        filterLayout = binding.filterLayout;
        mSearchUserEdit.setOnEditorActionListener(this);
        mSearchUserEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Each non-empty keystroke sends a new user search and swaps the field list for
                // the suggestion list. Responses may come back out of order, so only the one for
                // the text now in the box is shown.
                if (!StringUtils.isEmpty(mSearchUserEdit.getText())) {
                    mSearchUserCloseImg.setVisibility(View.VISIBLE);
                    filterLayout.setVisibility(View.VISIBLE);
                    addBtn.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.GONE);
                    final String userName = mSearchUserEdit.getText().toString();
                    ApiDisposableObserver<List<User>> apiDisposableObserver = new ApiDisposableObserver<List<User>>() {
                        @Override
                        public void onResult(List<User> result, String message) {
                            // A null result leaves the earlier suggestions shown; an empty one
                            // clears them.
                            if (result != null && userName.equals(mSearchUserEdit.getText().toString())) {
                                // The list is cleared and refilled in place rather than replaced,
                                // because the adapter holds this same reference.
                                userArrayList.clear();
                                for (User user : result) {
                                    userArrayList.add(user);
                                }
                                stringFilterAdapter.notifyDataSetChanged();
                            }
                        }
                    };
                    AppApiserviceManager.getInstance().getUserList(apiDisposableObserver, userName);
                } else {
                    // Empty text restores the field list and the add button but leaves
                    // viewModel.userId unchanged.
                    mSearchUserCloseImg.setVisibility(View.GONE);
                    filterLayout.setVisibility(View.GONE);
                    addBtn.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mFilterListView = binding.filterListView;
        stringFilterAdapter = new StringFilterAdapter(this, userArrayList);
        mFilterListView.setAdapter(stringFilterAdapter);
        // With text filtering on, the ListView sends text typed into it to the adapter's Filter.
        mFilterListView.setTextFilterEnabled(true);
    }

    @Override
    public void initViewObservable() {

        //关闭刷新动画
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.twinklingRefreshLayout.finishRefreshing();
            }
        });
        //关闭加载更多动画
        viewModel.uc.finishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });

        //没有更多数据了
        viewModel.uc.noMoreData.observe(this, o -> {
            // Load-more is switched off when the view model reports the last page, and switched
            // back on below when more data is reported.
            binding.twinklingRefreshLayout.setEnableLoadmore(false);
        });
        //有更多数据了
        viewModel.uc.hasMoreData.observe(this, o -> {
            binding.twinklingRefreshLayout.setEnableLoadmore(true);
        });

        //删除地块前弹出确认框
        viewModel.deleteItemLiveData.observe(this, model -> {
            // The message is hint_front + field name + hint_back. The negative button does
            // nothing.
            MaterialDialogUtils.showBasicDialog(FieldListActivity.this, getString(R.string.hint), getString(R.string.hint_front) + model.entity.get().getName() + getString(R.string.hint_back))
                    .onNegative((dialog, which) -> {

                    })
                    .onPositive((dialog, which) -> {
                        ApiDisposableObserver apiDisposableObserver = new ApiDisposableObserver() {
                            @Override
                            public void onResult(Object result, String message) {
                                // The item is removed from the view model only in the delete
                                // request's result callback, after the server call returns a
                                // result.
                                viewModel.deleteItem(model);
                            }
                        };
                        AppApiserviceManager.getInstance().deleteField(apiDisposableObserver, model.entity.get().getFieldId());
                    })
                    .show();
        });


        //添加地块
        viewModel.uc.addFieldObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                //站点用户先选择用户，普通用户直接添加地块
                if (Constants.STATIONUSER.equals(SPUtils.getInstance().getString("is_station_user"))) {
                    Bundle bundle = new Bundle();
                    bundle.putString("field_second_view_select", "field_select_field");
                    startActivity(SelectUserActivity.class, bundle);
                } else {
                    startActivity(AddFieldActivity.class);
                }
            }
        });
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Matches the Send or Done IME actions, or a hardware Enter key-down. Every path returns
        // false, so the editor's default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEND
                || actionId == EditorInfo.IME_ACTION_DONE
                || (keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode()
                && KeyEvent.ACTION_DOWN == keyEvent.getAction())) {
            // Non-blank text only hides the suggestions and shows the list. It neither changes
            // viewModel.userId nor reloads.
            if (!TextUtils.isEmpty(mSearchUserEdit.getText().toString().trim())) {
                filterLayout.setVisibility(View.GONE);
                mSearchUserEdit.clearFocus();
                addBtn.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            } else {
                ToastUtils.showShort(getString(R.string.please_input_search_content));
                return false;
            }
        }
        return false;
    }


    // 将光标定位到EditText的末尾
    private void cursor(EditText etContent) {
        // Used after setText, which would otherwise leave the cursor at the start. The selection
        // is set only when the text is a Spannable.
        CharSequence text = etContent.getText();
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Data is requested on every resume, so returning from add or select screens shows a fresh
        // list from the first page.
        viewModel.onRefreshCommand.execute();
    }

    /****
     * Adapter that filters when an input string is given.
     */
    class StringFilterAdapter extends BaseAdapter implements Filterable {
        /**
         * data and copyData start as the same list as userArrayList. publishResults later replaces
         * data with the filtered list.
         */
        private ArrayList<User> data; //adapter中当前显示的数据
        private ArrayList<User> copyData; //adapter中的所有数据
        private MyFilter myFilter;
        private Context context;

        public StringFilterAdapter(Context context, ArrayList<User> data) {
            this.context = context;
            this.data = data;
            this.copyData = data;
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
            // The row position doubles as the item id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused. A new row is inflated without a parent.
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(context);
                convertView = inflater.inflate(R.layout.search_dim_layout, null);
            }
            // This field is overwritten on every bind, so it holds the last bound row's text view.
            // Rows show "username_nickname", for example "u1_North plot".
            mMidTextView = convertView.findViewById(R.id.search_dim_name);
            mMidTextView.setText(data.get(position).getUsername() + "_" + data.get(position).getNickname());
            // A new listener is set on each bind, so it captures the row's current position.
            convertView.findViewById(R.id.search_dim_word_layout).setOnClickListener(v -> {
                mSearchUserEdit.setText(data.get(position).getUsername());
                // These lines must follow setText. setText runs onTextChanged, which shows the
                // suggestions, hides the list and starts another user search; these lines undo the
                // visibility changes.
                filterLayout.setVisibility(View.GONE);
                addBtn.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                mSearchUserEdit.requestFocus();
                cursor(mSearchUserEdit);
                viewModel.userId.set(data.get(position).getUserId());
                // The old rows are cleared before the refresh so the chosen user's fields load
                // from an empty list.
                viewModel.observableList.clear();
                viewModel.onRefreshCommand.execute();
            });
            return convertView;
        }


        @Override
        public Filter getFilter() {
            // One Filter is created lazily and reused.
            if (myFilter == null) {
                myFilter = new MyFilter();
            }
            return myFilter;
        }


        class MyFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<User> newData = new ArrayList<>();
                // The match is a trimmed, lower-cased substring test on username. For example, "
                // Ab " becomes "ab" and matches "cabin". A blank constraint returns copyData
                // itself.
                if (constraint != null && constraint.toString().trim().length() > 0 /* While constraint not Empty */) {
                    constraint = constraint.toString().trim().toLowerCase(); //Fix case in searching strategy.
                    for (int i = 0; i < copyData.size(); i++) { //Check all of the elements in this to see if they meet requirement.
                        if (copyData.get(i).getUsername().toLowerCase().indexOf(constraint.toString()) != -1) {
                            //If element meets requirement.
                            newData.add(copyData.get(i));
                        }
                    }
                } else { //if constraint is Empty.
                    newData = copyData;
                }
                FilterResults result = new FilterResults();
                result.values = newData;
                result.count = newData.size();
                return result;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                //Complete constraint requirement.
                data = (ArrayList<User>) results.values;
                // A non-empty result notifies a data change. An empty one invalidates the list
                // instead.
                if (results.count > 0) { //If new data meets requirement.
                    notifyDataSetChanged();
                } else {  //If data is Empty.
                    notifyDataSetInvalidated();
                }
            }
        }
    }


}
