package app.core.data.source;

import app.core.data.source.dao.LogoDao;
import app.logo.entity.LogoEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;

/**
 * Holds the logo DAO given at construction. The field is final and never replaced.
 */
public final class LocalDataSource {
    public final LogoDao appDao;

    public LocalDataSource(LogoDao logoDao) {
        Intrinsics.checkNotNullParameter(logoDao, "appDao");
        this.appDao = logoDao;
    }

    /**
     * Inserts the logo and returns once it is stored; a row with the same id is replaced.
     */
    public final void saveLogo(LogoEntity logo) {
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> appDao.insertLogo(logo, continuation));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    // Suspending call: writes the logo, replacing a row with the same id.
    public final Object updateLogo(LogoEntity logo, Continuation<? super Unit> continuation) {
        return appDao.insertLogo(logo, continuation);
    }

    public final List<Integer> getLogoById(int id) {
        return appDao.findIdsById(id);
    }

    public final void deleteLogo(int id) {
        appDao.deleteById(id);
    }

    public final Flow<List<LogoEntity>> loadLogos() {
        return appDao.getAllLogos();
    }
}
