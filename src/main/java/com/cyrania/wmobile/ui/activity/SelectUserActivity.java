/*
 * Lets the user pick another user by typing in a search box. Every edit queries getUserList with
 * the typed text, and the replies fill userArrayList. The adapter shows that list in an overlay
 * that replaces the refreshable list while the box has text. Tapping a suggestion puts its
 * username in the box. It then opens FieldListActivity or AddFieldActivity, depending on the
 * operation type from the intent, passing that type and the chosen user id. The view model's
 * refresh events only finish the refresh or load-more animation.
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
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cyrania.wmobile.BR;
import com.cyrania.wmobile.R;
import com.cyrania.wmobile.data.AppApiserviceManager;
import com.cyrania.wmobile.databinding.ActivitySelectUserBinding;
import com.cyrania.wmobile.entity.User;
import com.cyrania.wmobile.ui.viewmodel.SelectUserActivityViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SelectUserActivity extends BaseActivity<ActivitySelectUserBinding, SelectUserActivityViewModel> implements TextView.OnEditorActionListener {
    /**
     * Read from the field_second_view_select extra. It decides where a tapped suggestion leads and
     * is forwarded under the same key.
     */
    private String operaType;
    private TwinklingRefreshLayout refreshLayout;
    private EditText mSearchUserEdit;
    private ImageView mSearchUserCloseImg;
    private FrameLayout filterLayout;
    private ListView mFilterListView;
    private StringFilterAdapter stringFilterAdapter;
    /**
     * This list is the same object the adapter starts with as both data and copyData, so filling
     * it here changes what the adapter shows.
     */
    private ArrayList<User> userArrayList = new ArrayList<>();
    /**
     * Reassigned in every getView call, so it refers to the text view of the row bound most
     * recently.
     */
    public TextView mMidTextView;

    @Override
    public void initParam() {
        operaType = getIntent().getStringExtra("field_second_view_select");
    }

    @Override
    public void initData() {
        setSupportActionBar(binding.include.toolbar);
        viewModel.operaType.set(operaType);
        viewModel.initToolbar();
        initView();
    }

    private void initView() {
        refreshLayout = binding.twinklingRefreshLayout;
        mSearchUserEdit = binding.searchEditUser1;
        mSearchUserCloseImg = binding.searchCloseIamgeUser1;
        // Clearing the text also runs onTextChanged with an empty box, which hides the overlay and
        // shows the list again before the refresh command runs.
        mSearchUserCloseImg.setOnClickListener(v -> {
            mSearchUserEdit.setText("");
            viewModel.onRefreshCommand.execute();
        });
        filterLayout = binding.filterLayout;
        mSearchUserEdit.setOnEditorActionListener(this);
        mSearchUserEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit fires its own user-list request, and no older request is cancelled, so
                // a reply is shown only while its text is still the one in the box.
                if (!StringUtils.isEmpty(mSearchUserEdit.getText())) {
                    mSearchUserCloseImg.setVisibility(View.VISIBLE);
                    filterLayout.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                    // The text is captured now so the reply can be compared with whatever is in
                    // the box when it arrives.
                    final String userName = mSearchUserEdit.getText().toString();
                    ApiDisposableObserver<List<User>> disposableObserver = new ApiDisposableObserver<List<User>>() {
                        @Override
                        public void onResult(List<User> models, String message) {
                            // A null result leaves the earlier suggestions on screen; an empty
                            // one clears them.
                            if (models != null && userName.equals(mSearchUserEdit.getText().toString())) {
                                // The shared list is emptied and refilled in place rather than
                                // replaced, which keeps the adapter pointing at the same list.
                                userArrayList.clear();
                                for (User user : models) {
                                    userArrayList.add(user);
                                }
                                stringFilterAdapter.notifyDataSetChanged();
                            }
                        }


                    };
                    AppApiserviceManager.getInstance().getUserList(disposableObserver, userName);
                } else {
                    // An empty box only swaps the views back; no request is sent.
                    mSearchUserCloseImg.setVisibility(View.GONE);
                    filterLayout.setVisibility(View.GONE);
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
        mFilterListView.setTextFilterEnabled(true);
        mFilterListView.getTextFilter();
    }

    /**
     * Moves the caret to the end of the text. An EditText holds an Editable, which is a Spannable,
     * so the branch applies to it.
     */
    private void cursor(EditText view) {
        // 让光标移到文本末尾
        CharSequence text = view.getText();
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // The send and done actions and a key-down Enter all start a search; returning false
        // lets the editor carry on with its default handling.
        if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || (null != event && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
            // Blank or whitespace-only text gets a toast. Otherwise the overlay is closed, the box
            // loses focus and the main list is shown; no request is sent from here.
            if (!TextUtils.isEmpty(mSearchUserEdit.getText().toString().trim())) {
                {
                    filterLayout.setVisibility(View.GONE);
                    mSearchUserEdit.clearFocus();
                    refreshLayout.setVisibility(View.VISIBLE);
                }
            } else {
                ToastUtils.showShort(getString(R.string.please_input_search_content));
            }
        }
        return false;
    }


    /**
     * Adapter for the suggestion overlay. data is what the rows show, and copyData is the
     * unfiltered source for filtering. Both start as the list passed in.
     */
    class StringFilterAdapter extends BaseAdapter implements Filterable {
        private ArrayList<User> copyData;
        private ArrayList<User> data;
        private Context context;
        private MyFilter myFilter;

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
            // Positions double as ids, so ids are not stable when the list changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Inflates a row only when no recycled view is given; recycled rows are rebound
                // below.
                convertView = LayoutInflater.from(context).inflate(R.layout.search_dim_layout, null);
            }
            mMidTextView = convertView.findViewById(R.id.search_dim_name);
            // Each row reads as username, an underscore, then nickname.
            mMidTextView.setText(data.get(position).getUsername() + "_" + data.get(position).getNickname());
            convertView.findViewById(R.id.search_dim_word_layout).setOnClickListener(v -> {
                // Setting the text fires onTextChanged again, which sends one more request for
                // this username.
                mSearchUserEdit.setText(data.get(position).getUsername());
                mSearchUserEdit.requestFocus();
                cursor(mSearchUserEdit);
                Bundle bundle = new Bundle();
                bundle.putString("field_second_view_select", operaType);
                bundle.putString("field_select_byuser", data.get(position).getUserId());
                // operaType must be non-null here, since equals is called on it. Any value other
                // than the two checked ones opens nothing.
                if (operaType.equals("field_select_farmingrecord")) {
                    viewModel.startActivity(FieldListActivity.class, bundle);
                } else if (operaType.equals("field_select_field")) {
                    viewModel.startActivity(AddFieldActivity.class, bundle);
                }
            });
            return convertView;
        }

        @Override
        public Filter getFilter() {
            // Created once on first request and reused afterwards.
            if (myFilter == null) {
                myFilter = new MyFilter();
            }
            return myFilter;
        }

        class MyFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence prefix) {
                // Runs the match against copyData, not the currently shown data.
                FilterResults results = new FilterResults();
                List<User> newValues = new ArrayList<User>();
                // An empty or whitespace-only prefix returns copyData itself, so the full list is
                // shown again.
                if (prefix == null || prefix.toString().trim().length() <= 0) {
                    newValues = copyData;
                } else {
                    // Case-insensitive substring match on the username. For example, a prefix of "
                    // Ab " becomes the key ab and matches the username xaBy.
                    String key = prefix.toString().trim().toLowerCase();
                    for (User user : copyData) {
                        if (user.getUsername().toLowerCase().indexOf(key) != -1) {
                            newValues.add(user);
                        }
                    }
                }
                results.values = newValues;
                results.count = newValues.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Replaces the shown list with the result. With no matches the adapter is
                // invalidated instead of just refreshed.
                data = (ArrayList<User>) results.values;
                if (results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        }
    }

    @Override
    public void initViewObservable() {

        // Each property change only ends the refresh animation; loading itself is handled by the
        // view model.
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.twinklingRefreshLayout.finishRefreshing();
            }
        });


        // Likewise, each change ends the load-more animation on the same layout.
        viewModel.uc.finishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_user;
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }
}
