/*
 * Reads files bundled in the app's assets through the held Context. It offers two suspending entry
 * points whose work is handed to coroutine objects that yield a Flow of Result. readAssetFile is
 * static and takes the reader as an argument.
 */
package app.config;

import android.content.Context;

import app.catalog.CategoryList;
import app.catalog.LogoList;
import app.result.Result;

import java.io.IOException;
import java.io.InputStream;

import kotlin.coroutines.Continuation;
import kotlin.text.Charsets;
import kotlinx.coroutines.flow.Flow;

public final class AssetReader {

    public AssetReader(Context context) {
        this.context = context;
    }

    // Reads an asset as UTF-8 text; returns null when it cannot be read.
    public static final String readAssetFile(AssetReader reader, String jsonFile) {
        String ret;
        try {
            InputStream stream = reader.context.getAssets().open(jsonFile);
            // The buffer is sized from available() and filled by one read call, then decoded as
            // UTF-8; an IOException prints its stack trace instead of propagating.
            byte[] buffer = new byte[stream.available()];
            stream.read(buffer);
            stream.close();
            ret = new String(buffer, Charsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            ret = null;
        }
        return ret;
    }

    public final Context context;

    // Suspending call: the categories of assets/category.json.
    public final Object getCategories(Continuation<? super Flow<? extends Result<CategoryList>>> continuation) {
        // Returns Object as Kotlin suspending calls do: either the result or the marker saying the
        // call suspended.
        return new FetchCategoryCoroutine(this).invoke(continuation);
    }

    // Suspending call: the logos of assets/<categoryName>.json.
    public final Object getLogoByCategory(String categoryName, Continuation<? super Flow<? extends Result<LogoList>>> continuation) {
        return new FetchLogoCoroutine(this, categoryName).invoke(continuation);
    }
}
