package com.example.esportlogocreator;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.di.AppComponentImpl;
import app.model.CategoryModel;
import app.model.DrawableModel;
import app.model.LogoModel;
import app.model.StrokeModel;
import app.model.TextModel;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Test data and access to the app's own component chain. */
final class Logos {
    private Logos() {
    }

    /** A project as the editor saves it: matrices in pixels. */
    static LogoModel project(int id, String text, int textColor, int strokeColor) {
        return new LogoModel(id, 1, 0xFF263238, "esport_shield.png",
                new DrawableModel(10, 20, 30, 40, new float[]{0.5f, 0, 60, 0, 0.5f, 20, 0, 0, 1}, true, false, 15, 0.5, 0),
                new TextModel(text, 40, 1.5f, 0.1f, 200, "DejaVuSerif-Bold.ttf", strokeColor, 4f, textColor,
                        new float[]{0.8f, 0, 30, 0, 0.8f, 180, 0, 0, 1}, false, true, 5, 0.8, 1),
                new StrokeModel(0xFFFFFFFF, 8f));
    }

    /** The app's component, as App builds it. */
    static AppComponentImpl component() {
        return (AppComponentImpl) ((App) RuntimeEnvironment.getApplication()).appComponent.getValue();
    }

    /** The first template of the Esport category, read through the app's appComponent. */
    static LogoModel template() {
        LiveData<app.core.data.Result<List<LogoModel>>> logos = FlowLiveDataConversions.asLiveData(
                component().getRepository().loadLogosByCategory(new CategoryModel(1, "Esport", "category_esport.png")));
        List<LogoModel> result = new ArrayList<>();
        logos.observeForever(r -> {
            if (r instanceof app.core.data.Result.Success) {
                result.clear();
                result.addAll((List<LogoModel>) r.value);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return result.get(0);
    }

    /** The saved projects, read through the app's appComponent once they meet the condition. */
    static List<LogoModel> saved(java.util.function.Predicate<List<LogoModel>> condition) {
        LiveData<List<LogoModel>> logos = FlowLiveDataConversions.asLiveData(component().getRepository().loadLogos());
        List<LogoModel> result = new ArrayList<>();
        boolean[] emitted = {false};
        androidx.lifecycle.Observer<List<LogoModel>> observer = list -> {
            result.clear();
            result.addAll(list);
            emitted[0] = true;
        };
        logos.observeForever(observer);
        idleUntil(() -> emitted[0] && condition.test(result), 200);
        logos.removeObserver(observer);
        return result;
    }

    /** Idles the main looper, giving Room's threads time, until the condition holds or tries run out. */
    static void idleUntil(java.util.function.BooleanSupplier condition, int tries) {
        for (int i = 0; i < tries && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
