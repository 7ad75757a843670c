/*
 * Saves, updates and deletes projects through the app repository backed by Room, then reads them
 * back through Logos.saved, which takes a predicate the expected list must meet. A second test
 * checks how a LogoModel is flattened into its stored row.
 */
package com.example.esportlogocreator;

import static org.junit.Assert.assertEquals;

import app.logo.entity.LogoEntity;
import app.logo.ui.LogoSpecMapper;
import app.model.LogoModel;
import app.repository.impl.AppRepositoryApi;
import app.repository.impl.AppRepositoryDelegate;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** Projects saved, read back, updated and deleted through App's own component chain and Room. */
@RunWith(RobolectricTestRunner.class)
public class RepositoryTest {

    @Test
    public void savesLoadsUpdatesAndDeletesProjects() throws InterruptedException {
        // Wraps the repository that the app component builds, so the test exercises the same
        // dependency chain the app uses.
        AppRepositoryApi repository = new AppRepositoryDelegate(Logos.component().getRepository());
        LogoModel first = Logos.project(1, "ONE", 0xFFFFEB3B, 0xFF1A237E);
        LogoModel second = Logos.project(2, "TWO", 0xFF00FF00, 0xFF0000FF);
        repository.saveLogo(first);
        repository.saveLogo(second);
        // The list comes back in id order, first then second.
        assertEquals(Arrays.asList(first, second), Logos.saved(list -> list.size() == 2));

        LogoModel changed = Logos.project(1, "CHANGED", 0xFFFFFFFF, 0xFF000000);
        // updateLogo is a suspend function, so it is called from Java inside runBlocking, with the
        // continuation passed as its last argument.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.updateLogo(changed, continuation));
        List<LogoModel> updated = Logos.saved(list -> list.size() == 2 && list.get(0).equals(changed));
        assertEquals(Arrays.asList(changed, second), updated);

        // Deletion is by project id, so only the project with id 2 is removed.
        repository.deleteLogo(2);
        assertEquals(Arrays.asList(changed), Logos.saved(list -> list.size() == 1));
    }

    @Test
    public void matricesAndColoursKeepTheirPlacesInTheStoredRow() {
        LogoEntity row = LogoSpecMapper.toLogoSpec(Logos.project(3, "GG", 0xFFFFEB3B, 0xFF1A237E));
        // A matrix is stored as its nine values, comma-separated in row order. Here the drawable
        // has scale 0.5 and translation (60, 20).
        assertEquals("0.5,0.0,60.0,0.0,0.5,20.0,0.0,0.0,1.0", row.dMatrix);
        // The text matrix stores scale 0.8 and translation (30, 180) in the same order.
        assertEquals("0.8,0.0,30.0,0.0,0.8,180.0,0.0,0.0,1.0", row.tMatrix);
        assertEquals(0xFFFFEB3B, row.tColor);
        assertEquals(0xFF1A237E, row.tStrokeColor);
    }
}
