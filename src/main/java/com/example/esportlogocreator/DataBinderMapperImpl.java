package com.example.esportlogocreator;

import android.util.SparseIntArray;

import i.k.a;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends a {

    static {
        SparseIntArray intArray = new SparseIntArray(0);

    }

    @Override
    public List<a> a() {
        // The capacity of 2 matches the two mappers added: the library base adapters one and the
        // core module one.
        ArrayList<a> result = new ArrayList<a>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.example.esportlogocreator.core.DataBinderMapperImpl());
        return result;
    }
}
