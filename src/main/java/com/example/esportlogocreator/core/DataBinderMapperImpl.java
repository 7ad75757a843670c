package com.example.esportlogocreator.core;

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
        // The capacity of 1 matches the single mapper added, the library base adapters one.
        ArrayList<a> result = new ArrayList<a>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
