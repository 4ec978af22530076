package com.teltavik.onreading.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Fragment基类
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment {

    /**
     * Inflated reflectively in onCreateView from the class's binding type argument, so it is set
     * before onViewCreated runs. It stays null if inflation fails.
     */
    protected T mBinding;

    public BaseFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding class needs a static inflate(LayoutInflater, ViewGroup, boolean); the root
        // is not attached here, the fragment manager adds it to the container.
        Class<T> clazz = bindingClass();
        if (clazz != null) {
            try {
                Method method = clazz.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                mBinding = (T) method.invoke(null, inflater, container, false);
                return mBinding.getRoot();
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Walks up from the concrete class to BaseFragment and takes the first type argument that is a
     * ViewBinding class, so both Fragment -> BaseFragment<X> and Fragment -> LazyFragment<X> ->
     * BaseFragment<T> resolve to X.
     */
    private Class<T> bindingClass() {
        Class<?> c = getClass();
        while (c != null && c != BaseFragment.class) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                        return (Class<T>) arg;
                    }
                }
            }
            c = c.getSuperclass();
        }
        return null;
    }
}
