// Stand-in for the mvvmhabit framework's BaseActivity: binds the layout to a view model made from the second type argument.
package me.goldze.mvvmhabit.base;

import android.app.ProgressDialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = createViewModel();
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        // Registered in this order, so a start request set before a finish is carried out first.
        viewModel.startActivityEvent.observe(this, request -> startActivity(request.clz, request.bundle));
        viewModel.finishEvent.observe(this, v -> finish());
        initData();
        initViewObservable();
    }

    /**
     * Always takes the model class from the second type argument, or BaseViewModel, where
     * mvvmhabit first asks the activity's initViewModel hook, which this stub lacks.
     */
    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        Class<?> modelClass = BaseViewModel.class;
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) type).getActualTypeArguments();
            if (args.length > 1 && args[1] instanceof Class) {
                modelClass = (Class<?>) args[1];
            }
        }
        return (VM) ViewModelProviders.of(this).get((Class<BaseViewModel>) modelClass);
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showDialog(String title) {
        runOnUiThread(() -> {
            if (dialog == null) {
                dialog = new ProgressDialog(this);
                dialog.setCancelable(false);
            }
            dialog.setMessage(title);
            if (!isFinishing()) {
                dialog.show();
            }
        });
    }

    public void dismissDialog() {
        runOnUiThread(() -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
    }
}
